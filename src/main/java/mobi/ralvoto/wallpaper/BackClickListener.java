package mobi.ralvoto.wallpaper;

import android.view.View;

/**
 * Click handler that closes the activity it was built with.
 */
final class BackClickListener implements View.OnClickListener {
	final WallpaperOnlineActivity activity;
	BackClickListener(WallpaperOnlineActivity a) { 
		this.activity = a;
	}
	
	public final void onClick(View v) {
		activity.finish();
	}
}
