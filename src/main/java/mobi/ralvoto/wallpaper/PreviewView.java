/*
 * A View whose onDraw hands its canvas first to WallpaperOnlineActivity's static previewCallback
 * and then to OnlineGalleryActivity's. Each callback is called only when it is set and the shared
 * ImagePreviewer reports previewing, so both may draw on the same canvas.
 */
package mobi.ralvoto.wallpaper;

import android.content.Context;
import android.graphics.Canvas;
import android.view.View;

final class PreviewView extends View {
	final ImagePreviewer previewer;
	
	public PreviewView(ImagePreviewer previewer, Context context) {
		super(context);
		this.previewer = previewer;
	}
	
	@Override
	protected final void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		if (previewer.previewing && WallpaperOnlineActivity.previewCallback != null)
			WallpaperOnlineActivity.previewCallback.showPreview(canvas, this);
		if (previewer.previewing && OnlineGalleryActivity.previewCallback != null)
			OnlineGalleryActivity.previewCallback.showPreview(canvas,this);
	}
}
