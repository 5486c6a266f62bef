/*
 * Row that lets the user override the carrier name. onClick records the context and opens a dialog
 * with a single-line field limited to 16 characters. The field is pre-filled from the saved
 * preference or, if none exists, from a name resolved through TelephonyManager and CarrierUtils.
 * Save hands the preferences and the field to OperatorsSaveListener, which stores the text; Cancel
 * just closes the dialog.
 */
package mobi.ralvoto.locker.settings.settingcb;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.telephony.TelephonyManager;
import android.text.InputFilter;
import android.widget.EditText;

import cn.belrotor.ioslikeui.CommonSettingInfo;
import cn.belrotor.ioslikeui.CommonSettingInfo.SettingCallback;
import cn.belrotor.ioslikeui.IPhoneDialog;

import mobi.ralvoto.locker.R;
import mobi.ralvoto.locker.statusbar.CarrierUtils;

import cn.belrotor.usage.util.AppUtils;

public class OperatorsNameCb implements SettingCallback {

	/**
	 * Set by onClick and used by resolveOperatorName, so onClick must run before
	 * showOperatorsDialog.
	 */
	private Context context;

	@Override
	public void updateStatus(Context context, CommonSettingInfo info, Object value) {

	}

	@Override
	public void onClick(Context context, CommonSettingInfo info, Object value) {
		this.context = context;
		showOperatorsDialog(context);
	}

	@Override
	public Object getValue(Context context, CommonSettingInfo info) {
		return AppUtils.getAppVersionName(context);
	}

	public void showOperatorsDialog(Context context) {
		final int OPERATOR_MAX_LENGTH = 16;

		final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
		// The fallback argument is evaluated before getString runs, so resolveOperatorName is
		// queried on every open even when a saved name exists.
		String operatorName = prefs.getString("operates_settings", resolveOperatorName());

		final IPhoneDialog.BuilderEx builder = new IPhoneDialog.BuilderEx(context);
		builder.setTitle(R.string.settings_operates_name);
	    final EditText input = new EditText(context);
	    input.setSingleLine();
	    builder.setView(input);
	    // The filter caps input at 16 characters, so a longer saved name is cut when it is set
	    // into the field.
	    input.setFilters(new InputFilter[]{new InputFilter.LengthFilter(OPERATOR_MAX_LENGTH)});
	    input.setText(operatorName);
	    // Dialog height is three lines' worth of text size, e.g. 14px text gives 42.
	    builder.setViewHeight(3 * (int)(input.getTextSize()));
	    input.setFocusable(true);
	    input.setFocusableInTouchMode(true);
	    input.requestFocus();
	    if (null != operatorName) {
	    	// Keeps the cursor within the filtered text: a 20-character saved name leaves the
	    	// cursor at 16, and a 5-character name at 5.
	    	input.setSelection(operatorName.length() > OPERATOR_MAX_LENGTH ? OPERATOR_MAX_LENGTH : operatorName.length());
	    }

	    builder.setPositiveButton(R.string.save, new OperatorsSaveListener(this, prefs, input));

	    builder.setNegativeButton(R.string.cancle, null);
	    builder.show();
	    // Read only after show(), because the current dialog exists only once it has been shown.
	    IPhoneDialog.BuilderEx.getCurrentDialog().setCanceledOnTouchOutside(true);
	}

	private String resolveOperatorName(){
		// 1. 获取operate name
		TelephonyManager tm = (TelephonyManager) this.context.getSystemService(Context.TELEPHONY_SERVICE);
		String resultStr = tm.getNetworkOperatorName();

		// An empty or null network operator name goes straight to the default string.
		if ("".equals(resultStr) || resultStr == null) {
			resultStr = this.context.getResources().getString(R.string.operate_name_default);
		} else {
			// 2. 获取MCC+MNC是否有对应的名称
			int mccMnc = -1;
			try {
				// The SIM operator digits are parsed as an int, so "01234" becomes 1234. A
				// non-numeric or empty string throws here and returns the default.
				mccMnc = Integer.parseInt(tm.getSimOperator());
			} catch (NumberFormatException e) {
				e.printStackTrace();
				// 3. 没有取默认值
				return this.context.getResources().getString(R.string.operate_name_default);
			}


            // A zero resource id means the code has no table entry, and the raw network name is
            // used instead.
            int resID = CarrierUtils.getOperatorNameRes(mccMnc);
            if (resID != 0) {
				resultStr = this.context.getResources().getString(resID);
			} else {
				// 运营商名称未包含在表中
				resultStr = tm.getNetworkOperatorName();
				// Also covers a literal "null" string; an empty string passes through unchanged.
				if (resultStr == null || "null".equalsIgnoreCase(resultStr)) {
				    // 3. 没有取默认值
					resultStr = this.context.getResources().getString(R.string.operate_name_default);
				}
			}
		}
		return resultStr;
	}
}
