/*
 * Opens the online gallery to pick the slide-lock picture, passing a tag and custom file names as
 * extras.
 */
package mobi.ralvoto.locker.settings;

import android.content.Intent;
import android.view.View;

import mobi.ralvoto.wallpaper.OnlineGalleryActivity;

final class SlidLockGalleryClick implements android.view.View.OnClickListener {
	final SetSlidLockSettings settings;
	
	SlidLockGalleryClick(SetSlidLockSettings settings){
		this.settings = settings;
	}

	@Override
	public final void onClick(View view) {
		// The preview callback is set statically before the gallery starts, so the gallery draws
		// its previews through this settings screen.
		OnlineGalleryActivity.setIShowPreview(new SlidLockPreviewCallback(this));
		Intent intent = new Intent(settings.context, OnlineGalleryActivity.class); 
		intent.putExtra("online_wallpaper_tag_name", "V1OnlinePictures");
		intent.putExtra("custom_pic_name", "icon.png");
		intent.putExtra("custom_pic_temp_name", "icon-temp.png");
		settings.context.startActivity(intent);
	}
}
