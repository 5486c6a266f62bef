/*
 * Extra-button click: runs the params' extraListener, which must be non-null since it is
 * unchecked, then dismisses the dialog.
 */
package mobi.ralvoto.dialog;

import android.view.View;

final class ExtraClickListener implements View.OnClickListener {
	final IPhoneDialog dialog;

	ExtraClickListener(IPhoneDialog dlg) {
		this.dialog = dlg;
	}

	@Override
	public final void onClick(View v) {
		dialog.params.extraListener.onClick(v);

		dialog.dismiss();
	}

}
