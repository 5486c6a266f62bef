/*
 * Stores boolean flags in shared preferences under hashed text. The file name, each key and each
 * value are the String.hashCode of the device's Android ID joined to the plain text, so what is
 * stored only matches on a device with that same ID. isFlagSet counts anything other than the
 * hashed form of "true" as false, including a missing key.
 */
package mobi.ralvoto.utils;

import android.content.Context;
import android.content.SharedPreferences;

import mobi.ralvoto.license2.DeviceInfo;

public final class AlarmPrefs {

	public static final String PREF_FILE = "alarm";

	/**
	 * The result is the decimal form of an int hash and may be negative, for example "-123456".
	 */
	public static String hashKey(Context context, String key) {
		return String.valueOf((DeviceInfo.getAndroidId(context) + key)
				.hashCode());
	}

	public static boolean isFlagSet(Context context, String name) {

		String key = hashKey(context, name);
		String value = hashKey(context, Boolean.toString(false));

		SharedPreferences pres = context.getSharedPreferences(
				hashKey(context, PREF_FILE), 0);
		String state = pres.getString(key, value);

		if (state.equals(hashKey(context, Boolean.toString(true)))) {
			return true;
		} else {
			return false;
		}
	}

	public static void setFlag(Context context, String name, boolean flag) {

		String key = hashKey(context, name);
		String value = hashKey(context, Boolean.toString(flag));

		SharedPreferences.Editor editor = context.getSharedPreferences(
				hashKey(context, PREF_FILE), 0).edit();
		editor.putString(key, value);
		editor.commit();
	}
}
