package mobi.ralvoto.locker.settings2;

import android.graphics.drawable.Drawable;
import android.os.Bundle;

/**
 * What the lock screen's theme and receivers ask of the locker (LockerController).
 */
public interface LockScreenHost {

    /** Full unlock. */
    void fullUnlock();

    /** Half unlock: the lock view goes away while the passcode stays due. */
    void halfUnlock();

    /** Half unlock ahead of dialEmergency(). */
    void prepareEmergencyDial();

    /** Screen on. */
    void onScreenOn();

    /** Screen off: locks. */
    void onScreenOff();

    void sendBatteryOkay(Object data);

    void sendMessage(int what, int arg1, int arg2, Bundle data, long delayMillis);

    /** Is the password lock on. */
    boolean isPasswordLockEnabled();

    Drawable getWallpaper();

    void broadcastScreenLocked(boolean locked);

    /** Is the passcode asked now. */
    boolean isPasscodeRequired();

    /** Is the device charging. */
    boolean isCharging();

    /** Dials the emergency number. */
    void dialEmergency();

    void setPasscodeActivated(boolean activated);

    /** Sets the unlock error count. */
    void setUnlockErrorCount(int count);

    void setPasscodeActivateTime(Long time);

    /** Sets the end of the lockout. */
    void setLockoutEnd(long time);

    void resetErrorCountSet();

    /** Called when the lockout has run out. */
    void onLockoutFinished();

    Long getPasscodeActivateTime(Long defaultTime);

    Long getRequirePasscodeTime(Long defaultTime);

    /** The end of the lockout. */
    Long getLockoutEnd(Long defaultTime);

    Long getUnlockTime(Long defaultTime);

    boolean isPasscodeActivated();

    /** The unlock error count. */
    int getUnlockErrorCount();

    int getLockMode();

    /** The passcode. */
    String getPasscode();

    /** Starts the camera. */
    void startCamera();

    /** Is the camera shortcut shown. */
    boolean isCameraShortcutShown();
}
