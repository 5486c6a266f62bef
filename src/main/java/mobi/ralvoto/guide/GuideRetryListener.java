/*
 * Click listener that calls the guide activity's launchTarget again; unlike the cancel listener,
 * it does not cancel the progress dialog.
 */
package mobi.ralvoto.guide;

import android.view.View;

final class GuideRetryListener implements View.OnClickListener {

	final Guide_Activity activity;

	GuideRetryListener(Guide_Activity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.launchTarget();
	}
}
