/*
 * Finishes TaskUI when its dialog is dismissed. That leads to TaskUI.onDestroy, which runs the
 * recorded button action or requeues the dialog.
 */
package mobi.ralvoto.utils;

import android.content.DialogInterface;

final class DismissListener implements DialogInterface.OnDismissListener {
	
	final TaskUI activity;
	
	DismissListener(TaskUI activity) {
		this.activity = activity;
	}
	
	@Override
	public final void onDismiss(DialogInterface dialog) {
		activity.finish();
	}
}
