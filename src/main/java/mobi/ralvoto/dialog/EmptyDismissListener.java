/*
 * Default DialogParams dismiss listener that ignores every dismissal; it keeps the params
 * reference but never reads it.
 */
package mobi.ralvoto.dialog;

import android.content.DialogInterface;

final class EmptyDismissListener implements DialogInterface.OnDismissListener {
	final DialogParams params;

	EmptyDismissListener(DialogParams params) {
		this.params = params;
	}

	@Override
	public final void onDismiss(DialogInterface dialog) {

	}
}
