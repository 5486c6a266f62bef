/*
 * Callback run by LicenseManager when a license flow ends through exit or stop-without-init.
 */
package mobi.ralvoto.license;

public interface CheckListener {
    void onCheck();
}
