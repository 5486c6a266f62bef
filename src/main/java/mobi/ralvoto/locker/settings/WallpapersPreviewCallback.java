/*
 * Forwards the gallery's preview-drawing request to the wallpapers settings screen, reached
 * through the click listener that created it.
 */
package mobi.ralvoto.locker.settings;

import android.graphics.Canvas;
import android.view.View;

import mobi.ralvoto.wallpaper.IShowPreview;

final class WallpapersPreviewCallback implements IShowPreview {
	final WallpapersGalleryClick owner;
	
	WallpapersPreviewCallback(WallpapersGalleryClick owner){
		this.owner = owner;
	}

	@Override
	public final void showPreview(Canvas canvas, View workspace) {
		owner.settings.drawWorkspaceOnView(canvas, workspace);
	}
}
