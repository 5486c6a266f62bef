/*
 * Shows queued dialogs one at a time in a dedicated activity. Callers add DialogParams to a static
 * queue and call start. onCreate takes the head of the queue, shows it, and swaps its button
 * listeners for ones that only record the click. When the activity is destroyed the recorded
 * caller action runs. A dialog closed without either button goes back to the head of the queue and
 * the activity is relaunched. With an empty queue the activity finishes and System.exit ends the
 * process.
 */
package mobi.ralvoto.utils;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

import mobi.ralvoto.dialog.DialogBuilder;
import mobi.ralvoto.dialog.DialogParams;

public class TaskUI extends Activity {

	public static void addPendingView(DialogParams dialog) {
		synchronized (TaskUI.pendingViews) {
			pendingViews.add(dialog);
		}
	}

	private static DialogParams takePendingView() {
		DialogParams pending = null;
		synchronized (pendingViews) {
			if (pendingViews.size() > 0) {
				pending = pendingViews.get(0);
				pendingViews.remove(0);
			}
		}
		return pending;
	}

	/**
	 * FLAG_ACTIVITY_NEW_TASK is needed because the caller may pass a non-activity context;
	 * onDestroy passes the application context.
	 */
	public static synchronized void start(Context context) {
		Intent intent = new Intent(context, TaskUI.class);
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		context.startActivity(intent);
	}

	private DialogParams pendingHolder = null;
	boolean positiveClicked = false;
	private android.view.View.OnClickListener positiveListener = new PositiveClickListener(
			this);
	boolean negativeClicked = false;
	private android.view.View.OnClickListener negativeListener = new NegativeClickListener(
			this);
	private View.OnClickListener positiveAction = null;
	private View.OnClickListener negativeAction = null;
	private DialogInterface.OnDismissListener dismissListener = new DismissListener(this);

	/**
	 * Shared by every TaskUI instance, and every access synchronizes on the list itself.
	 */
	private static List<DialogParams> pendingViews = new ArrayList<DialogParams>();

	@Override
	protected void onDestroy() {
		super.onDestroy();

		boolean handled = false;
		// Actions are called with a null View. If both click flags were set, both actions run.
		if (positiveAction != null && positiveClicked) {
			positiveAction.onClick(null);
			handled = true;
		}

		if (negativeAction != null && negativeClicked) {
			negativeAction.onClick(null);
			handled = true;
		}

		if (!handled) {
			if (pendingHolder != null) {
				// The custom view is detached from its old dialog first, because a view that still
				// has a parent cannot be added to the new one.
				View parentView = (View) pendingHolder.customView.getParent();
				if (parentView != null) {
					ViewGroup parent = (ViewGroup) parentView;
					parent.removeView(pendingHolder.customView);
				}

				// Puts the caller's original listeners back. Without this, the next onCreate would
				// treat the recording listeners as the actions to replay.
				pendingHolder.positiveListener = positiveAction;
				pendingHolder.negativeListener = negativeAction;

				DialogParams holder = pendingHolder;
				synchronized (pendingViews) {
					// Index 0 makes this dialog show again before any that were queued in the
					// meantime.
					pendingViews.add(0, holder);
				}

				start(getApplicationContext());
			}
		}

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		DialogParams dialog = takePendingView();

		pendingHolder = dialog;

		if (dialog != null) {
			DialogBuilder builder = new DialogBuilder(this);

			// Only buttons that came with a listener are wrapped, since a button without one has
			// no action to replay.
			if (dialog.positiveListener != null) {
				positiveAction = dialog.positiveListener;
				dialog.positiveListener = positiveListener;
			}

			if (dialog.negativeListener != null) {
				negativeAction = dialog.negativeListener;
				dialog.negativeListener = negativeListener;
			}

			builder.setParams(dialog);
			builder.setOnDismissListener(dismissListener);
			builder.show().setGravityCenter();
		} else {
			// Reached when the queue is empty. System.exit ends the whole process, not only this
			// activity.
			finish();
			moveTaskToBack(true);
			System.exit(0);
		}

	}

}
