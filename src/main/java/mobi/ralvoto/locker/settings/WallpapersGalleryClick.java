/*
 * Opens the online gallery to choose a lock-screen wallpaper and asks for the chosen picture to be
 * cropped to the screen size.
 */
package mobi.ralvoto.locker.settings;

import android.content.Intent;
import android.view.View;

import mobi.ralvoto.locker.settings2.LockSettings;
import mobi.ralvoto.wallpaper.OnlineGalleryActivity;

final class WallpapersGalleryClick implements android.view.View.OnClickListener {
	final SetWallPapers settings;
	
	WallpapersGalleryClick(SetWallPapers settings){
		this.settings = settings;
	}

	@Override
	public final void onClick(View view) {
		// The preview callback is registered before the gallery starts, so previews are drawn by
		// this SetWallPapers screen.
		OnlineGalleryActivity.setIShowPreview(new WallpapersPreviewCallback(this));
		Intent intent = new Intent(settings.context, OnlineGalleryActivity.class);
		intent.putExtra("online_wallpaper_tag_name", "V1OnlinePictures");
		intent.putExtra("custom_pic_name", "lockscreen-wallpaper.png");
		
		// Passes the broadcast action for the gallery to use when the custom wallpaper changes.
		intent.putExtra("refresh_action", "mobil.ralvoto.launcher.screenlocker.REFRESH_CUSTOM_WALLPAPER");
		intent.putExtra("custom_pic_temp_name", "lockscreen-wallpaper-temp.png");
		intent.putExtra("cut_pic_by_custom", true);
		// The crop size comes from the screen dimensions stored in LockSettings, so the saved
		// picture matches the display.
		int screenWidth = LockSettings.getScreenWidth(settings.context);
		int screenHeight = LockSettings.getScreenHeight(settings.context);
		intent.putExtra("custom_cut_pic_width", screenWidth);
		intent.putExtra("custom_cut_pic_height", screenHeight);
		settings.context.startActivity(intent);
	}
}
