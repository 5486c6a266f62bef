/*
 * Default extra-button handler: dismisses the dialog stored in its DialogParams, and does nothing
 * while none is stored.
 */
package mobi.ralvoto.dialog;

import android.view.View;

final class DismissExtraListener implements View.OnClickListener {
	final DialogParams params;

	DismissExtraListener(DialogParams params) {
		this.params = params;
	}

	@Override
	public final void onClick(View v) {
		if (params.dialog != null) {
			params.dialog.dismiss();
		}
	}
}
