package cn.belrotor.ioslikeui;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import mobi.ralvoto.locker.R;

/**
 * iOS-like dialog: title, message or a custom view, and up to three buttons, side by side
 * (type 1) or stacked (type 2). Built with BuilderEx.
 */
public class IPhoneDialog extends Dialog {

	public static final int TYPE_SHORT_BUTTON = 1;
	public static final int TYPE_LONG_BUTTON = 2;

	public IPhoneDialog(Context context) {
		super(context, R.style.IPhoneDialog);
	}

	/** Runs a button's listener, then closes the dialog. */
	static final class ButtonClickListener implements View.OnClickListener {
		final IPhoneDialog dialog;
		final View.OnClickListener listener;

		ButtonClickListener(IPhoneDialog dialog, View.OnClickListener listener) {
			this.dialog = dialog;
			this.listener = listener;
		}

		@Override
		public void onClick(View v) {
			if (listener != null) {
				listener.onClick(v);
			}
			dialog.dismiss();
		}
	}

	public static class BuilderEx {

		private static IPhoneDialog currentDialog;

		private final Context context;
		private final int type;
		private CharSequence title;
		private CharSequence message;
		private int messageGravity = Gravity.LEFT;
		private int messageHeight;
		private boolean showIcon = true;
		private boolean cancelable = true;
		private View view;
		private int viewHeight;
		private final int[] buttonTexts = new int[3];
		private final View.OnClickListener[] buttonListeners = new View.OnClickListener[3];

		public BuilderEx(Context context) {
			this(context, TYPE_SHORT_BUTTON);
		}

		public BuilderEx(Context context, int type) {
			this.context = context;
			this.type = type;
		}

		/** The dialog made by the last show(). */
		public static IPhoneDialog getCurrentDialog() {
			return currentDialog;
		}

		public BuilderEx setTitle(int titleId) {
			return setTitle(context.getString(titleId));
		}

		public BuilderEx setTitle(CharSequence title) {
			this.title = title;
			return this;
		}

		public BuilderEx setMessage(int messageId) {
			return setMessage(context.getString(messageId));
		}

		public BuilderEx setMessage(CharSequence message) {
			this.message = message;
			return this;
		}

		public BuilderEx setMessageGravity(int gravity) {
			messageGravity = gravity;
			return this;
		}

		public BuilderEx setMessageHeight(int height) {
			messageHeight = height;
			return this;
		}

		public BuilderEx setShowIcon(boolean show) {
			showIcon = show;
			return this;
		}

		public BuilderEx setCancelable(boolean cancelable) {
			this.cancelable = cancelable;
			return this;
		}

		public BuilderEx setView(View view) {
			this.view = view;
			return this;
		}

		public BuilderEx setViewHeight(int height) {
			viewHeight = height;
			return this;
		}

		/** A null listener only closes the dialog; so do the others. */
		public BuilderEx setPositiveButton(int textId, View.OnClickListener listener) {
			return setButton(0, textId, listener);
		}

		public BuilderEx setNegativeButton(int textId, View.OnClickListener listener) {
			return setButton(1, textId, listener);
		}

		public BuilderEx setNeutralButton(int textId, View.OnClickListener listener) {
			return setButton(2, textId, listener);
		}

		private BuilderEx setButton(int index, int textId, View.OnClickListener listener) {
			buttonTexts[index] = textId;
			buttonListeners[index] = listener;
			return this;
		}

		public IPhoneDialog show() {
			IPhoneDialog dialog = new IPhoneDialog(context);
			dialog.setContentView(R.layout.iphone_dlg);
			dialog.findViewById(R.id.custom_icon).setVisibility(showIcon ? View.VISIBLE : View.GONE);
			((TextView) dialog.findViewById(R.id.title_view)).setText(title);

			TextView messageView = (TextView) dialog.findViewById(R.id.content_txt_view);
			if (message != null) {
				messageView.setVisibility(View.VISIBLE);
				messageView.setText(message);
				messageView.setGravity(messageGravity);
				if (messageHeight > 0) {
					messageView.setHeight(messageHeight);
				}
			}
			if (view != null) {
				ViewGroup frame = (ViewGroup) dialog.findViewById(R.id.frame_container);
				frame.setVisibility(View.VISIBLE);
				frame.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
						viewHeight > 0 ? viewHeight : ViewGroup.LayoutParams.WRAP_CONTENT));
			}

			LinearLayout buttons = (LinearLayout) dialog.findViewById(R.id.button_layout);
			buttons.setOrientation(type == TYPE_LONG_BUTTON ? LinearLayout.VERTICAL : LinearLayout.HORIZONTAL);
			int[] buttonIds = { R.id.positive_button, R.id.negative_button, R.id.neutral_button };
			for (int i = 0; i < buttonIds.length; i++) {
				Button button = (Button) dialog.findViewById(buttonIds[i]);
				if (buttonTexts[i] != 0) {
					button.setVisibility(View.VISIBLE);
					button.setText(buttonTexts[i]);
					button.setOnClickListener(new ButtonClickListener(dialog, buttonListeners[i]));
				}
			}

			dialog.setCancelable(cancelable);
			currentDialog = dialog;
			dialog.show();
			return dialog;
		}
	}
}
