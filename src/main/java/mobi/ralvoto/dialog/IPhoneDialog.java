package mobi.ralvoto.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import mobi.ralvoto.license.R;

/**
 * The iPhone-like Dialog that DialogBuilder shows and DialogParams.apply fills: a title, a message,
 * a frame for a custom view and up to four buttons (positive, negative, neutral, extra) in a row
 * (short buttons) or a column (long buttons). Its setters also write into params, which the button
 * click listeners read.
 */
public class IPhoneDialog extends Dialog {

	View contentView;
	DialogParams params;

	private TextView titleView;
	private TextView messageView;
	private FrameLayout customContainer;
	private Button positiveButton;
	private Button negativeButton;
	private Button neutralButton;
	private Button extraButton;

	public IPhoneDialog(Context context, int style, int type) {
		super(context, style);
		params = new DialogParams(context);
		params.setDialog(this);

		contentView = LayoutInflater.from(context).inflate(R.layout.license_iphone_dlg, null);
		titleView = (TextView) contentView.findViewById(R.id.license_title_view);
		messageView = (TextView) contentView.findViewById(R.id.license_content_txt_view);
		customContainer = (FrameLayout) contentView.findViewById(R.id.license_frame_container);
		LinearLayout buttonLayout = (LinearLayout) contentView.findViewById(R.id.license_button_layout);
		buttonLayout.setOrientation(type == DialogBuilder.DIALOG_TYPE_LONG_BUTTON
				? LinearLayout.VERTICAL : LinearLayout.HORIZONTAL);

		int size = context.getResources().getDimensionPixelSize(R.dimen.license_iphone_dlg_promot_btn_size);
		positiveButton = addButton(buttonLayout, type, size, new PositiveClickListener(this));
		negativeButton = addButton(buttonLayout, type, size, new NegativeClickListener(this));
		neutralButton = addButton(buttonLayout, type, size, new NeutralClickListener(this));
		extraButton = addButton(buttonLayout, type, size, new ExtraClickListener(this));

		setContentView(contentView);
		setOnShowListener(new DialogShowListener(this));
		setOnDismissListener(new DialogDismissListener(this));
	}

	private Button addButton(LinearLayout layout, int type, int size, View.OnClickListener listener) {
		Button button = new Button(getContext());
		LinearLayout.LayoutParams lp = type == DialogBuilder.DIALOG_TYPE_LONG_BUTTON
				? new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, size)
				: new LinearLayout.LayoutParams(0, size, 1.0f);
		lp.setMargins(4, 4, 4, 4);
		button.setOnClickListener(listener);
		button.setVisibility(View.GONE);
		layout.addView(button, lp);
		return button;
	}

	/** Called once the dialog is on screen; the builder starts the pop-in animation itself. */
	void onShown() {
	}

	public void setPositiveText(String text, View.OnClickListener listener) {
		params.positiveText = text;
		params.positiveListener = listener;
		if (text != null) {
			positiveButton.setText(text);
		}
	}

	/** The resource text is the fallback: a text given as a string wins. */
	public void setPositiveTextId(int textId, View.OnClickListener listener) {
		params.positiveTextId = textId;
		params.positiveListener = listener;
		if (params.positiveText == null && textId != 0) {
			positiveButton.setText(textId);
		}
	}

	public void setPositiveBackground(int resId) {
		params.positiveBackground = resId;
		positiveButton.setBackgroundResource(resId);
	}

	public void setPositiveTextColor(int color) {
		params.positiveTextColor = color;
		positiveButton.setTextColor(color);
	}

	public void setPositiveVisible(boolean visible) {
		params.hasPositive = visible;
		positiveButton.setVisibility(visible ? View.VISIBLE : View.GONE);
	}

	public void setNegativeText(String text, View.OnClickListener listener) {
		params.negativeText = text;
		params.negativeListener = listener;
		if (text != null) {
			negativeButton.setText(text);
		}
	}

	public void setNegativeTextId(int textId, View.OnClickListener listener) {
		params.negativeTextId = textId;
		params.negativeListener = listener;
		if (params.negativeText == null && textId != 0) {
			negativeButton.setText(textId);
		}
	}

	public void setNegativeBackground(int resId) {
		params.negativeBackground = resId;
		negativeButton.setBackgroundResource(resId);
	}

	public void setNegativeTextColor(int color) {
		params.negativeTextColor = color;
		negativeButton.setTextColor(color);
	}

	public void setNegativeVisible(boolean visible) {
		params.hasNegative = visible;
		negativeButton.setVisibility(visible ? View.VISIBLE : View.GONE);
	}

	public void setNeutralTextId(int textId, View.OnClickListener listener) {
		params.neutralTextId = textId;
		params.neutralListener = listener;
		if (textId != 0) {
			neutralButton.setText(textId);
		}
	}

	public void setNeutralBackground(int resId) {
		params.neutralBackground = resId;
		neutralButton.setBackgroundResource(resId);
	}

	public void setNeutralTextColor(int color) {
		params.neutralTextColor = color;
		neutralButton.setTextColor(color);
	}

	public void setNeutralVisible(boolean visible) {
		params.hasNeutral = visible;
		neutralButton.setVisibility(visible ? View.VISIBLE : View.GONE);
	}

	public void setExtraTextId(int textId, View.OnClickListener listener) {
		params.extraTextId = textId;
		params.extraListener = listener;
		if (textId != 0) {
			extraButton.setText(textId);
		}
	}

	public void setExtraBackground(int resId) {
		params.extraBackground = resId;
		extraButton.setBackgroundResource(resId);
	}

	public void setExtraTextColor(int color) {
		params.extraTextColor = color;
		extraButton.setTextColor(color);
	}

	public void setExtraVisible(boolean visible) {
		params.hasExtra = visible;
		extraButton.setVisibility(visible ? View.VISIBLE : View.GONE);
	}

	/** 0 keeps the layout's colour. */
	public void setMessageColor(int color) {
		params.messageColor = color;
		if (color != 0) {
			messageView.setTextColor(color);
		}
	}

	public void setTitleColor(int color) {
		params.titleColor = color;
		if (color != 0) {
			titleView.setTextColor(color);
		}
	}

	public void setTitleText(String text) {
		params.titleText = text;
		titleView.setText(text);
		titleView.setVisibility(text == null || text.length() == 0 ? View.GONE : View.VISIBLE);
	}

	/** 0 means no title resource and keeps the text title. */
	@Override
	public void setTitle(int titleId) {
		params.titleId = titleId;
		if (titleId != 0) {
			titleView.setText(titleId);
			titleView.setVisibility(View.VISIBLE);
		}
	}

	public void setMessageText(String text) {
		params.messageText = text;
		messageView.setText(text);
		messageView.setVisibility(text == null || text.length() == 0 ? View.GONE : View.VISIBLE);
	}

	public void setMessageGravity(int gravity) {
		params.messageGravity = gravity;
		messageView.setGravity(gravity);
	}

	public void setMessageStyle(int style) {
		params.messageStyle = style;
		messageView.setTypeface(messageView.getTypeface(), style);
	}

	public void setTextSize(float size) {
		params.textSize = size;
		messageView.setTextSize(size);
	}

	public void setCustomView(View view) {
		params.customView = view;
		customContainer.removeAllViews();
		if (view != null) {
			customContainer.addView(view);
		}
	}

	/** The dialog is at least this wide. */
	public void setDialogWidth(int width) {
		params.width = width;
		contentView.setMinimumWidth(width);
	}

	/** 0 to 255. */
	public void setDialogAlpha(int alpha) {
		params.alpha = alpha;
		WindowManager.LayoutParams lp = getWindow().getAttributes();
		lp.alpha = alpha / 255f;
		getWindow().setAttributes(lp);
	}

	/** A dialog that may not be cancelled is not cancelled by a touch outside either. */
	public void setCancelEnabled(boolean enabled) {
		params.cancelable = enabled;
		if (!enabled) {
			setCanceledOnTouchOutside(false);
		}
	}

	public void setCancelOnTouchOutside(boolean cancel) {
		params.canceledOnTouchOutside = cancel;
		setCanceledOnTouchOutside(cancel && params.cancelable);
	}

	/** Puts the dialog in the middle of the screen. */
	public void setGravityCenter() {
		getWindow().setGravity(Gravity.CENTER);
	}

	/** Told by the button listeners before their own action runs. */
	public void setDismissListener(DialogInterface.OnDismissListener listener) {
		params.dismissListener = listener;
	}
}
