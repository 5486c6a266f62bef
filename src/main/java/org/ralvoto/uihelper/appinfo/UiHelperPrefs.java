package org.ralvoto.uihelper.appinfo;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The UI helper's flags, kept in their own preferences file.
 */
public final class UiHelperPrefs {

    private static final String PREFS_NAME = "uihelper";

    private UiHelperPrefs() {
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public static boolean contains(Context context, String key) {
        return prefs(context).contains(key);
    }

    public static void remove(Context context, String key) {
        prefs(context).edit().remove(key).commit();
    }
}
