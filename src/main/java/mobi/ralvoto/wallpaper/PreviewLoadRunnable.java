/*
 * Sends a share request for the previewer's tag with a new PreviewNetworkListener. Its thread then
 * sleeps ten seconds and sets canSave to true, so saving is re-enabled even if no callback ever
 * arrives.
 */
package mobi.ralvoto.wallpaper;

import mobi.ralvoto.wallpaper.api.WallpaperSharer;

final class PreviewLoadRunnable implements Runnable {
	
	PreviewLoadRunnable(ImagePreviewer previewer){
		super();
		this.previewer = previewer;
	}
	
	public final void run() {
		WallpaperSharer wsir = WallpaperSharer.getInstance(previewer.context);
		wsir.share(new PreviewNetworkListener(previewer, (byte)0), previewer.tagName);
		try {
			Thread.sleep(10000);
		} catch ( InterruptedException e ) {
			e.printStackTrace();
		}
		previewer.canSave = true;
	}
	
	final ImagePreviewer previewer;
}
