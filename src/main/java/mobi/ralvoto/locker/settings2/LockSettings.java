package mobi.ralvoto.locker.settings2;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.BatteryManager;
import android.os.PowerManager;
import android.preference.PreferenceManager;
import android.provider.MediaStore;
import android.util.DisplayMetrics;

import mobi.ralvoto.locker.R;

/**
 * The locker's settings, all kept in the default shared preferences (LockerApp listens there for
 * "lock_screen_open"), and the device helpers the lock screen uses.
 */
public final class LockSettings {

    private static final String KEY_LOCK_SCREEN_OPEN = "lock_screen_open";
    private static final String KEY_PASSWORD_LOCK = "password_lock_key";
    private static final String KEY_PASSCODE = "password_to_unlock_key";
    private static final String KEY_PASSCODE_ACTIVATED = "passcode_activated_key";
    private static final String KEY_PASSCODE_ACTIVATE_TIME = "passcode_activate_time_key";
    private static final String KEY_REQUIRE_PASSCODE_TIME = "requier_passcode_key";
    private static final String KEY_UNLOCK_ACTIVATE_TIME = "unlock_activate_time_key";
    private static final String KEY_UNLOCK_ERROR_COUNT = "unlock_error_count_key";
    private static final String KEY_ERROR_COUNT_SET = "error_count_set_key";
    private static final String KEY_CUSTOM_WALLPAPER = "lock_wallpapers_open_key";
    private static final String KEY_WIDGET_OPEN = "lock_widget_open_key";
    private static final String KEY_WIDGET_ID = "lock_widget_select_key";
    private static final String KEY_LOCK_SOUND = "screenlocker_lock_sounds_open_key";
    private static final String KEY_UNLOCK_SOUND = "screenlocker_unlock_sounds_open_key";
    private static final String KEY_CHARGE_SOUND = "screenlocker_charge_sounds_open_key";
    private static final String KEY_CUSTOM_LOCK_SOUND = "screenlocker_custom_lock_sounds_open_key";
    private static final String KEY_CUSTOM_UNLOCK_SOUND = "screenlocker_custom_unlock_sounds_open_key";
    private static final String KEY_CUSTOM_CHARGE_SOUND = "screenlocker_custom_charge_sounds_open_key";
    private static final String KEY_LOCK_SOUND_PATH = "custom_lock_sound_path_key";
    private static final String KEY_UNLOCK_SOUND_PATH = "custom_unlock_sound_path_key";
    private static final String KEY_CHARGE_SOUND_PATH = "custom_charge_sound_path_key";
    private static final String KEY_LOCK_SOUND_URI = "custom_lock_sound_uri_key";
    private static final String KEY_UNLOCK_SOUND_URI = "custom_unlock_sound_uri_key";
    private static final String KEY_CHARGE_SOUND_URI = "custom_charge_sound_uri_key";
    private static final String KEY_SYSTEM_VOICE = "screenlocker_system_voice_key";
    private static final String KEY_SOUND_VOLUME = "screenlocker_custom_voice_key";
    private static final String KEY_SLIDER_STRING = "slider_string_key";
    private static final String KEY_SLID_LOCK = "sild_lock_open_key";
    private static final String KEY_SHOW_HIT_CAMERA = "camera_show_hit_switch_key";

    /** Sound paths and URIs hold this string while none is chosen. */
    private static final String NONE = "null";

    /** The launcher listens for this action to learn whether the plugin is on or off. */
    public static final String ACTION_NOTICE_SWITCH = "com.fm.launcher.ReceiverBroadcastTest";
    public static final int NOTICE_OPEN = 1;
    public static final int NOTICE_CLOSE = 2;

    private static boolean enabled;
    private static PowerManager.WakeLock wakeLock;

    private LockSettings() {
    }

    private static SharedPreferences prefs(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context);
    }

    public static void putBoolean(Context context, String key, boolean value) {
        prefs(context).edit().putBoolean(key, value).commit();
    }

    public static boolean getBoolean2(Context context, String key, boolean def) {
        return prefs(context).getBoolean(key, def);
    }

    public static boolean getBooleanById(Context context, int keyRes, boolean def) {
        return getBoolean2(context, context.getString(keyRes), def);
    }

    public static boolean getBooleanById(Context context, String key, boolean def) {
        return getBoolean2(context, key, def);
    }

    private static void putString(Context context, String key, String value) {
        prefs(context).edit().putString(key, value).commit();
    }

    private static void putInt(Context context, String key, int value) {
        prefs(context).edit().putInt(key, value).commit();
    }

    private static void putLong(Context context, String key, long value) {
        prefs(context).edit().putLong(key, value).commit();
    }

    private static Long getLong(Context context, String key, Long def) {
        SharedPreferences p = prefs(context);
        return p.contains(key) ? Long.valueOf(p.getLong(key, 0L)) : def;
    }

    // lock switch

    public static boolean isLockScreenOpen(Context context) {
        return getBoolean2(context, KEY_LOCK_SCREEN_OPEN, false);
    }

    public static void setLockScreenOpen(Context context, boolean open) {
        putBoolean(context, KEY_LOCK_SCREEN_OPEN, open);
    }

    public static void setEnabled(boolean value) {
        enabled = value;
    }

    /** Tells the launcher whether the lock screen plugin is on or off. */
    public static void sendNoticeSwitchBroadcast(Context context) {
        Intent intent = new Intent(ACTION_NOTICE_SWITCH);
        intent.putExtra("NoticeTypeFlag", isLockScreenOpen(context) ? NOTICE_OPEN : NOTICE_CLOSE);
        intent.putExtra("PluginPkgFlag", context.getPackageName());
        intent.setFlags(Intent.FLAG_INCLUDE_STOPPED_PACKAGES);
        context.sendBroadcast(intent);
    }

    // passcode

    public static boolean isPasswordLockEnabled(Context context) {
        return getBoolean2(context, KEY_PASSWORD_LOCK, false);
    }

    public static void setPasswordLockEnabled(Context context, boolean value) {
        putBoolean(context, KEY_PASSWORD_LOCK, value);
    }

    public static String getPasscode(Context context) {
        return prefs(context).getString(KEY_PASSCODE, "");
    }

    public static void setPasscode(Context context, String passcode) {
        putString(context, KEY_PASSCODE, passcode);
    }

    public static boolean isPasscodeActivated(Context context) {
        return getBoolean2(context, KEY_PASSCODE_ACTIVATED, false);
    }

    public static void setPasscodeActivated(Context context, boolean value) {
        putBoolean(context, KEY_PASSCODE_ACTIVATED, value);
    }

    public static Long getPasscodeActivateTime(Context context, Long def) {
        return getLong(context, KEY_PASSCODE_ACTIVATE_TIME, def);
    }

    public static void setPasscodeActivateTime(Context context, long time) {
        putLong(context, KEY_PASSCODE_ACTIVATE_TIME, time);
    }

    public static Long getRequirePasscodeTime(Context context, Long def) {
        return getLong(context, KEY_REQUIRE_PASSCODE_TIME, def);
    }

    /** A null time removes the setting, so readers get their default again. */
    public static void setRequirePasscodeTime(Context context, Long time) {
        if (time == null) {
            prefs(context).edit().remove(KEY_REQUIRE_PASSCODE_TIME).commit();
        } else {
            putLong(context, KEY_REQUIRE_PASSCODE_TIME, time.longValue());
        }
    }

    public static Long getUnlockActivateTime(Context context, Long def) {
        return getLong(context, KEY_UNLOCK_ACTIVATE_TIME, def);
    }

    public static void setUnlockActivateTime(Context context, long time) {
        putLong(context, KEY_UNLOCK_ACTIVATE_TIME, time);
    }

    public static int getUnlockErrorCount(Context context) {
        return prefs(context).getInt(KEY_UNLOCK_ERROR_COUNT, 0);
    }

    public static void setUnlockErrorCount(Context context, int count) {
        putInt(context, KEY_UNLOCK_ERROR_COUNT, count);
    }

    public static int getErrorCountSet(Context context) {
        return prefs(context).getInt(KEY_ERROR_COUNT_SET, 0);
    }

    public static void setErrorCountSet(Context context, int count) {
        putInt(context, KEY_ERROR_COUNT_SET, count);
    }

    // wallpaper and widget

    public static boolean isCustomWallpaper(Context context) {
        return getBoolean2(context, KEY_CUSTOM_WALLPAPER, false);
    }

    public static void setCustomWallpaper(Context context, boolean value) {
        putBoolean(context, KEY_CUSTOM_WALLPAPER, value);
    }

    public static boolean isWidgetOpen(Context context) {
        return getBoolean2(context, KEY_WIDGET_OPEN, false);
    }

    public static void setWidgetOpen(Context context, boolean value) {
        putBoolean(context, KEY_WIDGET_OPEN, value);
    }

    public static int getWidgetId(Context context) {
        return prefs(context).getInt(KEY_WIDGET_ID, -1);
    }

    public static void setWidgetId(Context context, int id) {
        putInt(context, KEY_WIDGET_ID, id);
    }

    // sounds

    public static boolean isLockSoundEnabled(Context context) {
        return getBoolean2(context, KEY_LOCK_SOUND, false);
    }

    public static void setLockSoundEnabled(Context context, boolean value) {
        putBoolean(context, KEY_LOCK_SOUND, value);
    }

    public static boolean isUnlockSoundEnabled(Context context) {
        return getBoolean2(context, KEY_UNLOCK_SOUND, false);
    }

    public static void setUnlockSoundEnabled(Context context, boolean value) {
        putBoolean(context, KEY_UNLOCK_SOUND, value);
    }

    public static boolean isChargeSoundEnabled(Context context) {
        return getBoolean2(context, KEY_CHARGE_SOUND, false);
    }

    public static void setChargeSoundEnabled(Context context, boolean value) {
        putBoolean(context, KEY_CHARGE_SOUND, value);
    }

    public static boolean isCustomLockSoundEnabled(Context context) {
        return getBoolean2(context, KEY_CUSTOM_LOCK_SOUND, false);
    }

    public static void setCustomLockSoundEnabled(Context context, boolean value) {
        putBoolean(context, KEY_CUSTOM_LOCK_SOUND, value);
    }

    public static boolean isCustomUnlockSoundEnabled(Context context) {
        return getBoolean2(context, KEY_CUSTOM_UNLOCK_SOUND, false);
    }

    public static void setCustomUnlockSoundEnabled(Context context, boolean value) {
        putBoolean(context, KEY_CUSTOM_UNLOCK_SOUND, value);
    }

    public static boolean isCustomChargeSoundEnabled(Context context) {
        return getBoolean2(context, KEY_CUSTOM_CHARGE_SOUND, false);
    }

    public static void setCustomChargeSoundEnabled(Context context, boolean value) {
        putBoolean(context, KEY_CUSTOM_CHARGE_SOUND, value);
    }

    public static String getLockSoundPath(Context context) {
        return prefs(context).getString(KEY_LOCK_SOUND_PATH, NONE);
    }

    public static void setLockSoundPath(Context context, String path) {
        putString(context, KEY_LOCK_SOUND_PATH, path);
    }

    public static String getUnlockSoundPath(Context context) {
        return prefs(context).getString(KEY_UNLOCK_SOUND_PATH, NONE);
    }

    public static void setUnlockSoundPath(Context context, String path) {
        putString(context, KEY_UNLOCK_SOUND_PATH, path);
    }

    public static String getChargeSoundPath(Context context) {
        return prefs(context).getString(KEY_CHARGE_SOUND_PATH, NONE);
    }

    public static void setChargeSoundPath(Context context, String path) {
        putString(context, KEY_CHARGE_SOUND_PATH, path);
    }

    public static String getLockSoundUri(Context context) {
        return prefs(context).getString(KEY_LOCK_SOUND_URI, NONE);
    }

    public static void setLockSoundUri(Context context, String uri) {
        putString(context, KEY_LOCK_SOUND_URI, uri);
    }

    public static String getUnlockSoundUri(Context context) {
        return prefs(context).getString(KEY_UNLOCK_SOUND_URI, NONE);
    }

    public static void setUnlockSoundUri(Context context, String uri) {
        putString(context, KEY_UNLOCK_SOUND_URI, uri);
    }

    public static String getChargeSoundUri(Context context) {
        return prefs(context).getString(KEY_CHARGE_SOUND_URI, NONE);
    }

    public static void setChargeSoundUri(Context context, String uri) {
        putString(context, KEY_CHARGE_SOUND_URI, uri);
    }

    public static boolean isSystemVoiceEnabled(Context context) {
        return getBoolean2(context, KEY_SYSTEM_VOICE, true);
    }

    public static void setSystemVoiceEnabled(Context context, boolean value) {
        putBoolean(context, KEY_SYSTEM_VOICE, value);
    }

    /** The sound volume in percent, 0 to 100. */
    public static int getSoundVolume(Context context) {
        return prefs(context).getInt(KEY_SOUND_VOLUME, 50);
    }

    public static void setSoundVolume(Context context, int volume) {
        putInt(context, KEY_SOUND_VOLUME, volume);
    }

    // slider and camera

    public static String getSliderString(Context context) {
        return prefs(context).getString(KEY_SLIDER_STRING,
                context.getString(R.string.elp_screenlocker_slide_to_unlock));
    }

    public static void setSliderString(Context context, String text) {
        putString(context, KEY_SLIDER_STRING, text);
    }

    public static boolean isSlidLockEnabled(Context context) {
        return getBoolean2(context, KEY_SLID_LOCK, false);
    }

    public static void setSlidLockEnabled(Context context, boolean value) {
        putBoolean(context, KEY_SLID_LOCK, value);
    }

    public static boolean isShowHitCamera(Context context) {
        return getBoolean2(context, KEY_SHOW_HIT_CAMERA, true);
    }

    public static void setShowHitCamera(Context context, boolean value) {
        putBoolean(context, KEY_SHOW_HIT_CAMERA, value);
    }

    // device helpers

    /** Holds a wake lock that turns the screen on until releaseWakeLock. */
    @SuppressWarnings("deprecation")
    public static void acquireWakeLock(Context context) {
        if (wakeLock == null) {
            PowerManager pm = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
            wakeLock = pm.newWakeLock(PowerManager.SCREEN_BRIGHT_WAKE_LOCK
                    | PowerManager.ACQUIRE_CAUSES_WAKEUP, "LockSettings");
        }
        if (!wakeLock.isHeld()) {
            wakeLock.acquire();
        }
    }

    public static void releaseWakeLock() {
        if (wakeLock != null && wakeLock.isHeld()) {
            wakeLock.release();
        }
    }

    public static boolean isCharging(Context context) {
        Intent battery = context.getApplicationContext().registerReceiver(null,
                new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        if (battery == null) {
            return false;
        }
        int status = battery.getIntExtra(BatteryManager.EXTRA_STATUS, -1);
        return status == BatteryManager.BATTERY_STATUS_CHARGING
                || status == BatteryManager.BATTERY_STATUS_FULL;
    }

    /** Opens the emergency dialer. */
    public static void dialEmergency(Context context) {
        Intent intent = new Intent("com.android.phone.EmergencyDialer.DIAL");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (android.content.ActivityNotFoundException e) {
            context.startActivity(new Intent(Intent.ACTION_DIAL).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
    }

    private static Intent cameraIntent() {
        return new Intent(MediaStore.INTENT_ACTION_STILL_IMAGE_CAMERA);
    }

    /** The package of the camera app, or null when there is none. */
    public static String getCameraPackageName(Context context) {
        ResolveInfo info = context.getPackageManager().resolveActivity(cameraIntent(), 0);
        return info == null || info.activityInfo == null ? null : info.activityInfo.packageName;
    }

    public static void startCamera(Context context) {
        ResolveInfo info = context.getPackageManager().resolveActivity(cameraIntent(), 0);
        if (info == null || info.activityInfo == null) {
            return;
        }
        Intent intent = cameraIntent();
        intent.setComponent(new ComponentName(info.activityInfo.packageName, info.activityInfo.name));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    /** The launcher cells {x, y} a widget of this minimum size in pixels takes: 74 n - 2 dp. */
    public static int[] computeCellSpan(Context context, int minWidth, int minHeight) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        return new int[] { cells(minWidth / dm.density), cells(minHeight / dm.density) };
    }

    private static int cells(float dp) {
        return Math.max(1, (int) Math.ceil((dp + 2) / 74f));
    }

    public static Bitmap scaleBitmap(Bitmap bitmap, int width, int height) {
        return Bitmap.createScaledBitmap(bitmap, width, height, true);
    }

    public static Bitmap getRoundedBitmap(Bitmap bitmap, float radius) {
        Bitmap out = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(out);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        Rect rect = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
        canvas.drawRoundRect(new RectF(rect), radius, radius, paint);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(bitmap, rect, rect, paint);
        return out;
    }
}
