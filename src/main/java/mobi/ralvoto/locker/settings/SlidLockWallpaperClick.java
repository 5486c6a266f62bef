/*
 * Click listener that passes the click to the settings screen's startWallpaper and ignores the
 * clicked view.
 */
package mobi.ralvoto.locker.settings;

import android.view.View;

final class SlidLockWallpaperClick implements android.view.View.OnClickListener {
	final SetSlidLockSettings settings;
	
	SlidLockWallpaperClick(SetSlidLockSettings settings){
		this.settings = settings;
	}

	@Override
	public final void onClick(View view) {
		settings.startWallpaper();
	}
}
