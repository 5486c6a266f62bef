/*
 * Applies the result of a detail bitmap load on the handler's thread, switching between the image
 * view and the rotaLayout progress area. Message codes other than the two shown fall through the
 * switch and change nothing.
 */
package mobi.ralvoto.guide;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import mobi.ralvoto.locker.R;

final class DetailActivityHandler extends Handler {

	final Detail_Activity activity;
	
	DetailActivityHandler(Detail_Activity activity){
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message message) {
		switch (message.what) {
		// Success shows the bitmap already stored in activity.bitmap and hides the progress
		// layout. ImageLoadTask stores the bitmap before it sends this code.
		case Detail_Activity.GET_BITMAP_FINISH:
			activity.detailImage.setVisibility(View.VISIBLE);
			activity.rotaLayout.setVisibility(View.GONE);
			activity.detailImage.setBackgroundColor(android.R.color.transparent);
			activity.detailImage.setImageBitmap(activity.bitmap);

			break;
		// Failure hides the image and keeps the progress layout visible, replacing its text and
		// icon with the download-failure string and drawable.
		case Detail_Activity.GET_BITMAP_FAIL:
			activity.detailImage.setVisibility(View.GONE);
			activity.rotaLayout.setVisibility(View.VISIBLE);
			activity.detailImage.setBackgroundColor(android.R.color.transparent);
			activity.progressText.setText(activity.getResources().getString(
					R.string.eag_failure_download));
			activity.progressImage
					.setBackgroundResource(R.drawable.guide_failed_to_load);
			break;
		}
	}
}
