/*
 * Positive-button click: calls the dismiss listener with null instead of the dialog, then the
 * positive listener, each only if set, then dismisses.
 */
package mobi.ralvoto.dialog;

import android.view.View;

final class PositiveClickListener implements View.OnClickListener {
	final IPhoneDialog dialog;

	PositiveClickListener(IPhoneDialog dlg) {
		this.dialog = dlg;
	}

	@Override
	public final void onClick(View v) {
		if (dialog.params.dismissListener != null) {
			dialog.params.dismissListener.onDismiss(null);
		}

		if (dialog.params.positiveListener != null) {
			dialog.params.positiveListener.onClick(v);
		}

		dialog.dismiss();
	}

}
