package cn.belrotor.ioslikeui;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

/**
 * Helpers for iOS-style dialogs.
 */
public class IPhoneDialogUtil {

	/** A centered message with one OK button that only closes the dialog. */
	public static void showTipsDialog(Context context, int titleResId, int msgResId) {
		showTipsDialog(context, titleResId, msgResId, null);
	}

	/**
	 * Shows a centered message with one OK button and no icon; listener runs when OK is pressed.
	 */
	public static void showTipsDialog(Context context, int titleResId, int msgResId, View.OnClickListener listener){
		new IPhoneDialog.BuilderEx(context)
		.setTitle(titleResId)
		.setMessage(msgResId)
		.setMessageGravity(Gravity.CENTER)
		.setShowIcon(false)
		.setPositiveButton(android.R.string.ok, listener)
		.show();
	}

	/**
	 * Offers to get a licence: the positive button (positiveTextRes) runs positive, Cancel runs
	 * other.
	 */
	public static void showGetRemoveApphupDialog(Context context, String msg, String title,
			View.OnClickListener positive, View.OnClickListener other, int positiveTextRes) {
		new IPhoneDialog.BuilderEx(context)
		.setTitle(title)
		.setMessage(msg)
		.setMessageGravity(Gravity.CENTER)
		.setShowIcon(false)
		.setPositiveButton(positiveTextRes, positive)
		.setNegativeButton(android.R.string.cancel, other)
		.show();
	}
}
