/*
 * Callbacks a lock-screen theme gets from its host. The host controller comes first through
 * setLockerController, then notification, package, screen, battery, power and lock-state events as
 * they occur.
 */
package mobi.ralvoto.locker.theme;

import android.app.Notification;

import mobi.ralvoto.locker.settings2.LockScreenHost;

public interface ThemeListener {
    void setLockerController(LockScreenHost controller);
    void onNotification(String packageName, Notification notification);
    void onPackageChange(String oldPackageName, String newPackageName);
    void onScreenOn();
    void onScreenOff();
    void onBatteryChange(int current, int max);
    void onBetteryOk();
    void onPowerConnected();
    void onPowerDisConnected();
    void onUnlock();
    void onLock();
    void onForceLock();
    void onHalfUnlock();

}
