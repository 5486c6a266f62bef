/*
 * Negative-button click: calls the dismiss listener with null instead of the dialog, then the
 * negative listener, each only if set, then dismisses.
 */
package mobi.ralvoto.dialog;

import android.view.View;

final class NegativeClickListener implements View.OnClickListener {
	final IPhoneDialog dialog;

	NegativeClickListener(IPhoneDialog dlg) {
		this.dialog = dlg;
	}

	@Override
	public final void onClick(View v) {
		if (dialog.params.dismissListener != null) {
			dialog.params.dismissListener.onDismiss(null);
		}

		if (dialog.params.negativeListener != null) {
			dialog.params.negativeListener.onClick(v);
		}

		dialog.dismiss();
	}

}
