/*
 * Callbacks that LicenseManager fires when the license mode switches between free and normal.
 */
package mobi.ralvoto.license;

public interface StatusListener {
    void onFree();

    void onNormal();
}
