/*
 * Retry button of the JSON-error dialog: a click calls saveBitmap again on the listener's
 * previewer.
 */
package mobi.ralvoto.wallpaper;

import android.view.View;

final class NetworkJsonErrorRetryListener implements android.view.View.OnClickListener {
	
	NetworkJsonErrorRetryListener(PreviewNetworkListener listener){
		super();
		this.listener = listener;
	}
	
	@Override
	public final void onClick(View view) {
		listener.previewer.saveBitmap();
	}
	
	final PreviewNetworkListener listener;
}
