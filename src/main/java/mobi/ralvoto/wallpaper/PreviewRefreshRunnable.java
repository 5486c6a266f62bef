/*
 * Runnable that calls ImagePreviewer.applyWallpaper on its previewer when it runs.
 */
package mobi.ralvoto.wallpaper;

final class PreviewRefreshRunnable implements Runnable {
	
	PreviewRefreshRunnable(ImagePreviewer previewer){
		super();
		this.previewer = previewer;
	}
	
	public final void run() {
		ImagePreviewer.applyWallpaper(previewer);
	}
	
	final ImagePreviewer previewer;
}
