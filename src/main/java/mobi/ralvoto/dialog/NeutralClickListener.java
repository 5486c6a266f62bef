/*
 * Neutral-button click: runs the params' neutralListener, which must be non-null since it is
 * unchecked, then dismisses the dialog.
 */
package mobi.ralvoto.dialog;

import android.view.View;

final class NeutralClickListener implements View.OnClickListener {
	final IPhoneDialog dialog;

	NeutralClickListener(IPhoneDialog dlg) {
		this.dialog = dlg;
	}

	@Override
	public final void onClick(View v) {
		dialog.params.neutralListener.onClick(v);

		dialog.dismiss();
	}

}
