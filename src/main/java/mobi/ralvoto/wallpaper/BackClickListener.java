/*
 * Click handler that closes the WallpaperOnlineActivity it was given by finishing it when tapped.
 */
package mobi.ralvoto.wallpaper;

import android.view.View;

final class BackClickListener implements View.OnClickListener {
	final WallpaperOnlineActivity activity;
	BackClickListener(WallpaperOnlineActivity activity) { 
		this.activity = activity;
	}
	
	public final void onClick(View v) {
		activity.finish();
	}
}
