/*
 * Forwards the gallery's preview-drawing request to the slide-lock settings screen, reached
 * through the click listener that created it.
 */
package mobi.ralvoto.locker.settings;

import android.graphics.Canvas;
import android.view.View;

import mobi.ralvoto.wallpaper.IShowPreview;

final class SlidLockPreviewCallback implements IShowPreview {
	final SlidLockGalleryClick owner;
	
	SlidLockPreviewCallback(SlidLockGalleryClick galleryClick){
		owner = galleryClick;
	}

	@Override
	public final void showPreview(Canvas canvas, View workspace) {
		owner.settings.drawWorkspaceOnView(canvas, workspace);
	}
}
