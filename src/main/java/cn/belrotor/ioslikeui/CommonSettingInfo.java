package cn.belrotor.ioslikeui;

import android.content.Context;
import android.content.Intent;

/**
 * A settings row built by SettingsController: its kind (switch, slider, check, or a text row),
 * and the callback or the activity its definition names.
 */
public class CommonSettingInfo extends SettingInfo {

	public static final String KIND_SWITCH = "switch";
	public static final String KIND_SLIDER = "slider";
	public static final String KIND_CHECK = "check";

	/** For check rows, "true" marks the checked row. */
	public String mDesc;

	final String kind;
	final SettingCallback callback;
	final Class activityClass;

	public CommonSettingInfo(String id, String title, String kind, SettingCallback callback, Class activityClass) {
		super(id, title);
		this.kind = kind;
		this.callback = callback;
		this.activityClass = activityClass;
	}

	/** The built-in action of a click on a text row: start its activity or call its callback. */
	final void performClick(Context context) {
		if (kind.length() > 0) {
			return;
		}
		if (activityClass != null) {
			context.startActivity(new Intent(context, activityClass));
		} else if (callback != null) {
			callback.onClick(context, this, null);
		}
	}

	/**
	 * What a row does and shows. The value is a Boolean for switches, an Integer (0..100) for
	 * sliders, and a String foot (or null) for text rows.
	 */
	public static interface SettingCallback {
		void onClick(Context context, CommonSettingInfo info, Object value);

		Object getValue(Context context, CommonSettingInfo info);

		void updateStatus(Context context, CommonSettingInfo info, Object value);
	}
}
