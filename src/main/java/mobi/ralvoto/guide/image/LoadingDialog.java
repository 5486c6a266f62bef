/*
 * Shows a single modal loading dialog with a message and a spinning image. The static instance is
 * reused while the same activity owns it. show builds and sizes the dialog, onWindowFocusChanged
 * starts the spinner, and any key press notifies the static CancelListener and cancels. Cancelling
 * clears the instance, so the next show builds a new dialog. setCancelListener must be called
 * before any key reaches the dialog.
 */
package mobi.ralvoto.guide.image;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.drawable.AnimationDrawable;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import mobi.ralvoto.locker.R;

public final class LoadingDialog extends Dialog {
	/**
	 * These statics are shared by all callers and refer to the views of the current instance.
	 */
	private static LoadingDialog instance;
	private static TextView messageView;
	private static ImageView spinnerView;
	private static CancelListener cancelListener;

	private LoadingDialog(Context context, int theme) {
		super(context, theme);
	}

	@Override
	public void onWindowFocusChanged(boolean hasFocus) { // 获得焦点后启动加载动画
		if (instance != null) {
			// Requires the image's background to be an AnimationDrawable.
			AnimationDrawable spinner = (AnimationDrawable) spinnerView
					.getBackground();
			spinner.start();
		}
	}

	public static LoadingDialog show(Context context, String message) {
		// A dialog owned by a different activity is dropped and rebuilt for the new one.
		if (instance != null && instance.getOwnerActivity() != context) {
			instance = null;
		}
		if (instance == null) {
			instance = new LoadingDialog(context, R.style.rotation_load_dialog);
			// The context must be an Activity, or this cast fails.
			instance.setOwnerActivity((Activity) context);
			instance.setContentView(R.layout.guide_rotation_load_dialog);
			if (instance.getWindow().getAttributes() != null) {
				instance.getWindow().getAttributes().gravity = Gravity.CENTER;

				WindowManager wm = (WindowManager) context
						.getSystemService(Context.WINDOW_SERVICE);
				Display display = wm.getDefaultDisplay();
				WindowManager.LayoutParams lp = instance.getWindow().getAttributes();
				// The width is 61% of the screen, e.g. a 1080 px wide screen gives 658 px.
				lp.width = (int) (0.61 * display.getWidth());

				instance.getWindow().setAttributes(lp);
			}

			messageView = (TextView) instance
					.findViewById(R.id.guide_load_progress_textview);
			spinnerView = (ImageView) instance
					.findViewById(R.id.guide_load_progress_imageview);

			LinearLayout linearLayout = (LinearLayout) instance
					.findViewById(R.id.guide_load_progress_ll);
			DisplayMetrics metric = new DisplayMetrics();
			((Activity) context).getWindowManager().getDefaultDisplay()
					.getMetrics(metric);
			int width = metric.widthPixels;
			int height = metric.heightPixels;

			if (context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
				// In landscape the content is inset on each side by half the width minus height.
				// For example, 1920x1080 gives 420 px margins, leaving 1080 px, the same as the
				// screen height.
				int margin = (width - height) / 2;
				FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) linearLayout
						.getLayoutParams();
				params.setMargins(margin, 0, margin, 0);
				linearLayout.setLayoutParams(params);
			}

		}

		// Not cancelable by default, so key presses are handled only through onKeyDown.
		instance.setCancelable(false);
		if (instance != null && messageView != null) {
			messageView.setText(message);
		}
		// A finishing activity gets no dialog and null is returned, but the built instance stays
		// stored.
		if (!((Activity) context).isFinishing()) {
			instance.show();
		} else {
			return null;
		}
		return instance;
	}

	@Override
	public void cancel() {
		// Clearing the instance first makes the next show build a fresh dialog.
		instance = null;
		super.cancel();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Any key, not only back, reports cancellation and closes the dialog. The listener must
		// have been set, or this call throws.
		cancelListener.onResult(true);
		cancel();
		return true;
	}

	public static void setCancelListener(CancelListener listener) {
		cancelListener = listener;
	}
}
