/*
 * Click listener that passes the click to the wallpapers screen's startWallpaper and ignores the
 * clicked view.
 */
package mobi.ralvoto.locker.settings;

import android.view.View;

final class WallpapersWallpaperClick implements android.view.View.OnClickListener {
	final SetWallPapers settings;
	
	WallpapersWallpaperClick(SetWallPapers settings){
		this.settings = settings;
	}

	
	@Override
	public final void onClick(View view) {
		settings.startWallpaper();
	}
}
