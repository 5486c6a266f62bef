/*
 * Holds the settings for one IPhoneDialog in public fields and pushes them onto that dialog in one
 * pass. A caller fills the fields, directly or through DialogBuilder, then calls setDialog with
 * the target and only then apply, because apply casts the stored dialog to IPhoneDialog. The
 * default button listeners are built with a reference to this object, not to a dialog. So on click
 * they dismiss whatever dialog setDialog stored last.
 */
package mobi.ralvoto.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;

import mobi.ralvoto.license.R;

/**
 * A Object  to contain the Dialog attribute
 *
 */
public final class DialogParams {

	private Context context;
	/**
	 * Set by setDialog and read by apply and the default Dismiss*Listener handlers, which skip
	 * dismissal while it is still null.
	 */
	Dialog dialog;
	public int alpha = 255;
	/**
	 * Feeds the dialog's setCancelable in apply, separately from cancelable, which goes to
	 * setCancelEnabled; the constructor sets it to false.
	 */
	public boolean backCancelable;
	public View customView = null;

	public int width = 120;

	public String positiveText = null;
	public int positiveTextId = R.string.ok_button;
	public int positiveBackground = R.drawable.license_iphone_dlg_btn_positive;
	public int positiveTextColor = Color.WHITE;
	public String negativeText = null;
	public int negativeTextId = R.string.cancel_button;
	public int negativeBackground = R.drawable.license_iphone_dlg_btn_negative;
	public int negativeTextColor = Color.WHITE;
	/**
	 * The neutral and extra buttons have only a text resource id, 0 by default, and stay hidden
	 * unless hasNeutral or hasExtra is set.
	 */
	public int neutralTextId = 0;
	public int neutralBackground = R.drawable.license_iphone_dlg_btn_neutral;
	public int neutralTextColor = Color.WHITE;
	public int extraTextId = 0;
	public int extraBackground = R.drawable.license_iphone_dlg_btn_neutral;
	public int extraTextColor = Color.WHITE;

	/**
	 * These 0 defaults, and those of titleId, titleColor and messageStyle, are handed to
	 * IPhoneDialog as they are; it decides what 0 means.
	 */
	public int messageColor = 0;

	public int titleId = 0;
	public int titleColor = 0;
	public int messageGravity = Gravity.LEFT;
	public int messageStyle = 0;

	public String titleText = "";
	public String messageText = "";

	public boolean hasPositive = false;
	public boolean hasNeutral = false;
	public boolean hasNegative = false;
	/**
	 * The Dialog has a Extra Button, default is false
	 */
	public boolean hasExtra = false;
	/**
	 * Passed to setCancelEnabled; DialogBuilder.setNotCancelable is what clears it.
	 */
	public boolean cancelable = true;
	public float textSize = 16;

	/**
	 * DialogBuilder replaces these defaults only when it is given a non-null listener, so a null
	 * argument keeps dismiss-on-click.
	 */
	public View.OnClickListener positiveListener = new DismissPositiveListener(this);
	public View.OnClickListener negativeListener = new DismissNegativeListener(this);

	public View.OnClickListener neutralListener = new DismissNeutralListener(this);

	public View.OnClickListener extraListener = new DismissExtraListener(this);

	/**
	 * This default does nothing; PositiveClickListener and NegativeClickListener still null-check
	 * it, because setOnDismissListener can store null.
	 */
	public DialogInterface.OnDismissListener dismissListener = new EmptyDismissListener(this);
	public boolean canceledOnTouchOutside = false;

	public DialogInterface.OnCancelListener cancelListener = null;

	public DialogParams(Context context) {
		super();
		this.context = context;

		backCancelable = false;

	}

	public final void setDialog(Dialog dialog) {
		this.dialog = dialog;
	}

	/**
	 * Apply the DialogParams to the target Dialog
	 */
	public final void apply() {
		// Throws ClassCastException for any other Dialog type; if setDialog was never called, dlg
		// is null and the next call throws NullPointerException.
		IPhoneDialog dlg = (IPhoneDialog) dialog;
		// The id text is the fallback: IPhoneDialog shows it only for a button given no string text.
		dlg.setPositiveText(this.positiveText, this.positiveListener);
		dlg.setPositiveTextId(this.positiveTextId, this.positiveListener);

		dlg.setPositiveBackground(this.positiveBackground);
		dlg.setPositiveTextColor(this.positiveTextColor);

		// Each button is fully configured first and then shown or hidden by its has* flag;
		// DialogBuilder.setPositiveButton is what sets hasPositive.
		dlg.setPositiveVisible(this.hasPositive);

		dlg.setNegativeText(this.negativeText, this.negativeListener);
		dlg.setNegativeTextId(this.negativeTextId, this.negativeListener);

		dlg.setNegativeBackground(this.negativeBackground);
		dlg.setNegativeTextColor(this.negativeTextColor);

		dlg.setNegativeVisible(this.hasNegative);

		dlg.setNeutralTextId(this.neutralTextId, this.neutralListener);
		dlg.setNeutralBackground(this.neutralBackground);
		dlg.setNeutralTextColor(this.neutralTextColor);
		dlg.setNeutralVisible(this.hasNeutral);

		dlg.setExtraTextId(this.extraTextId, this.extraListener);
		dlg.setExtraBackground(this.extraBackground);
		dlg.setExtraTextColor(this.extraTextColor);
		dlg.setExtraVisible(this.hasExtra);

		dlg.setMessageColor(this.messageColor);
		dlg.setTitleText(this.titleText);

		dlg.setMessageGravity(this.messageGravity);
		dlg.setMessageStyle(this.messageStyle);

		dlg.setTitle(this.titleId);
		dlg.setMessageText(this.messageText);
		dlg.setCancelEnabled(this.cancelable);
		dlg.setTitleColor(this.titleColor);

		dlg.setOnCancelListener(this.cancelListener);
		// backCancelable, not cancelable, drives setCancelable here.
		dlg.setCancelable(this.backCancelable);

		dlg.setCustomView(this.customView);
		dlg.setDialogWidth(this.width);
		dlg.setDialogAlpha(this.alpha);
		dlg.setTextSize(this.textSize);
		dlg.setCancelOnTouchOutside(this.canceledOnTouchOutside);
		// The same dismiss listener is also invoked directly, with a null argument, by the
		// positive and negative click handlers.
		dlg.setDismissListener(this.dismissListener);

	}

}
