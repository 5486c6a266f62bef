/*
 * Callback through which NotificationsClient reports a package change as the old and new package
 * names received from a service.
 */
package mobi.ralvoto.notificationsclient;

public interface PackageChangeListener {
    void onPackageChanged(String oldPackage, String newPackage);
}
