/*
 * CancelListener that finishes the guide activity only when the result is true; a false result
 * leaves it open.
 */
package mobi.ralvoto.guide;

import mobi.ralvoto.guide.image.CancelListener;

final class GuideFinishCallback implements CancelListener {

	final Guide_Activity activity;

	GuideFinishCallback(Guide_Activity activity) {
		this.activity = activity;
	}

	@Override
	public void onResult(Boolean result) {
		if ( result )
			activity.finish();
	}
}
