package mobi.ralvoto.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;

import mobi.ralvoto.license.R;

/**
 * The Builder class for Dialog
 * 
 */

public final class DialogBuilder {

	static final int ANIMATION_DURATION = 200;
	private static final float ANIMATION_SCALE_LARGE = 1.05f;
	public static final int DIALOG_TYPE_SHORT_BUTTON = 1;
	public static final int DIALOG_TYPE_LONG_BUTTON = 2;
	/**
	 * Static fields shared by every builder; releaseDialog relies on firstDialog being set once
	 * and lastDialog on every show.
	 */
	static IPhoneDialog lastDialog = null;
	static IPhoneDialog firstDialog = null;

	private Context context;
	private DialogParams params;

	private int style;
	private int type;
	/**
	 * Per-builder animation scaling from 30% up to 105% about the view's centre; every show
	 * of this builder resets and reuses this one instance.
	 */
	private final ScaleAnimation scaleInAnimation = new ScaleAnimation(0.3f, ANIMATION_SCALE_LARGE, 0.3f, ANIMATION_SCALE_LARGE, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
	/**
	 * Second phase, scaling back from 105% to 100%, started by SettleAnimationListener when the
	 * scale-in ends.
	 */
	static final ScaleAnimation scaleOutAnimation = new ScaleAnimation(ANIMATION_SCALE_LARGE, 1.0f, ANIMATION_SCALE_LARGE, 1.0f, Animation.RELATIVE_TO_SELF, 0.5f,
			Animation.RELATIVE_TO_SELF, 0.5f);

	/**
	 * Forgets the tracked dialogs: the first one takes the last one's place,
	 * or both are cleared when they were the same.
	 */
	static void releaseDialog() {
		// With a single tracked dialog both fields become null; with two, lastDialog moves into
		// firstDialog and lastDialog is kept.
		if (firstDialog == lastDialog) {
			lastDialog = null;
		}
		firstDialog = firstDialog != lastDialog ? lastDialog : null;
	}

	public DialogBuilder(Context context) {
		// Uses the library's own dialog style; the two-argument constructor is private.
		this(context, R.style.license_IPhoneDialog);
	}

	private DialogBuilder(Context context, int style) {
		super();

		this.context = context;
		this.style = style;

		params = new DialogParams(this.context);
		type = DIALOG_TYPE_SHORT_BUTTON;
	}

	/**
	 * Display the Dialog
	 * @return an IPhoneDialog instance
	 */
	public final IPhoneDialog show() {
		// The dialog is stored in a field so SettleAnimationListener can reach its content view
		// once the first animation ends.
		dialog = new IPhoneDialog(context, style, type);
		// firstDialog is set only while it is empty, so it keeps the earliest dialog until
		// releaseDialog clears it.
		if (firstDialog == null) {
			firstDialog = dialog;
		}
		lastDialog = dialog;

		if (dialog != null) {
			if (params != null) {
				// Params must be bound to the dialog before apply, because apply casts and uses
				// that dialog.
				params.setDialog(dialog);
				params.apply();
			}
		}

		// The dialog is shown before the animation starts, so the content view is attached when it
		// begins to scale.
		dialog.show();

		scaleInAnimation.reset();
		scaleInAnimation.setDuration(ANIMATION_DURATION);
		// Fill-after holds the 105% scale until the settle animation takes over.
		scaleInAnimation.setFillAfter(true);

		scaleInAnimation.setAnimationListener(new SettleAnimationListener(this));
		dialog.contentView.startAnimation(scaleInAnimation);
		return dialog;
	}

	IPhoneDialog dialog;

	/**
	 * Set the positive Button text and listener
	 * @param text
	 * @param listener
	 * @return a DialogBuilder instance
	 */
	public final DialogBuilder setPositiveButton(String text, View.OnClickListener listener) {
		// A null listener keeps the previous one, which by default only dismisses the dialog.
		if (listener != null) {
			params.positiveListener = listener;
		}
		params.positiveText = text;
		// Setting the text also makes the button visible; the text may be null, and apply then
		// still sets the resource id text.
		params.hasPositive = true;
		return this;
	}

	/**
	 * Set the negative Button text and listener
	 * @param text
	 * @param listener
	 * @return a DialogBuilder instance
	 */
	public final DialogBuilder setNegativeButton(String text, View.OnClickListener listener) {
		// A null listener keeps the previous one, which by default only dismisses the dialog.
		if (listener != null) {
			params.negativeListener = listener;
		}
		params.negativeText = text;
		params.hasNegative = true;
		return this;
	}

	/**
	 * Set the message Text's Gravity to center
	 * @return a DialogBuilder instance
	 */
	public final DialogBuilder setGravityCenter() {
		params.messageGravity = Gravity.CENTER;
		return this;
	}

	/**
	 * Set the message text
	 * @param str
	 * @return a DialogBuilder instance
	 */
	public final DialogBuilder setMessage(String str) {
		params.messageText = str;
		return this;
	}

	/**
	 * Set the Dialog to not cancelable
	 * @return a DialogBuilder instance
	 */
	public final DialogBuilder setNotCancelable() {
		params.cancelable = false;
		return this;
	}

	/**
	 * Set a custom View for the Dialog
	 * @param contentView
	 * @return a DialogBuilder instance
	 */
	public final DialogBuilder setCustomView(View contentView) {
		params.customView = contentView;
		return this;
	}

	/**
	 * Set the Dialog's Width
	 * @param size
	 * @return a DialogBuilder instance
	 */
	public final DialogBuilder setWidth(int size) {
		params.width = size;
		return this;
	}

	/**
	 * Set setOnDismissListener for the Dialog
	 * @param dismissListener
	 * @return a DialogBuilder instance
	 */
	public final DialogBuilder setOnDismissListener(DialogInterface.OnDismissListener dismissListener) {
		params.dismissListener = dismissListener;
		return this;
	}

	/**
	 * @param params
	 * @return a DialogBuilder instance
	 */
	public final DialogBuilder setParams(DialogParams params) {
		// Replaces every setting made so far on this builder; later setters write into the given
		// object.
		this.params = params;
		return this;
	}

	/**
	 * @return the DialogParams instance
	 */
	public final DialogParams getParams() {
		return params;
	}
}
