/*
 * Click listener that first cancels the guide activity's progress dialog and then calls
 * launchTarget on that activity.
 */
package mobi.ralvoto.guide;

import android.view.View;

final class CancelDialogClickListener implements View.OnClickListener {

	final Guide_Activity activity;

	CancelDialogClickListener(Guide_Activity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.progressDialog.cancel();
		activity.launchTarget();
	}

}
