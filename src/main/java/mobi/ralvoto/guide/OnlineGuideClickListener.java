package mobi.ralvoto.guide;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import mobi.ralvoto.guide.image.GuideConstants;

/**
 * Opens the full online guide in the browser: the address the fetched guide gives, or the default
 * guide page while none has been fetched.
 */
final class OnlineGuideClickListener implements View.OnClickListener {

	final Guide_Activity activity;

	OnlineGuideClickListener(Guide_Activity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		String url = activity.appManager.getUrlFullGuide();
		if (url == null || "".equals(url)) {
			url = GuideConstants.FOR_DETIALS_URL;
		}
		activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
	}
}
