/*
 * Shows a centred, icon-less tips dialog built with IPhoneDialog.BuilderEx, with its title and
 * message from string resources and an OK button that calls the given listener.
 */
package mobi.ralvoto.wallpaper;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import cn.belrotor.ioslikeui.IPhoneDialog;

public class IPhoneDialogUtil {

	public static void showTipsDialog(Context context, int titleResId, int msgResId, View.OnClickListener listener){
		new IPhoneDialog.BuilderEx(context)
		.setTitle(titleResId)
		.setMessage(msgResId)
		.setMessageGravity(Gravity.CENTER)
		.setShowIcon(false)
		.setPositiveButton(android.R.string.ok, listener)
		.show();
	}

}
