/*
 * Receives the outcome of the license check behind saving a previewed wallpaper. A valid license
 * shows a toast, saves currentItem to pictures and reloads its preview. An invalid license opens a
 * dialog whose get button opens the purchase URL. Network failures open an error dialog whose
 * retry listener calls saveBitmap again. Every callback ends by setting canSave back to true.
 */
package mobi.ralvoto.wallpaper;

import android.util.Log;
import android.view.View;
import android.widget.Toast;

import mobi.ralvoto.license.LicenseDialogs;
import mobi.ralvoto.license.state.VerifyCallback;
import mobi.ralvoto.license2.LicenseStatus;
import mobi.ralvoto.locker.R;

final class PreviewNetworkListener implements VerifyCallback {
	
	private PreviewNetworkListener(ImagePreviewer previewer){
		super();
		this.previewer = previewer;
	}
	
	/**
	 * The byte argument is ignored; it only makes this constructor reachable in the package while
	 * the one-argument constructor stays private.
	 */
	PreviewNetworkListener(ImagePreviewer imagepreviewer, byte byte0){
		this(imagepreviewer);
	}
	
	@Override
	public final void onNetworkInvalid() {
		Log.e("bb", "onNetworkInvalid");
		LicenseDialogs.showNetworkError(previewer.context,
				null,
				new NetworkInvalidRetryListener(this));
		previewer.canSave = true;
	}
	
	@Override
	public final void onNetworkJsonError() {
		Log.e("bb", "onNetworkJsonError");
		LicenseDialogs.showNetworkError(previewer.context,
				null,
				new NetworkJsonErrorRetryListener(this));
		previewer.canSave = true;
	}
	
	@Override
	public final void onServerError() {
		previewer.canSave = true;
	}
	
	@Override
	public final void onNetworkTimeout() {
		Log.e("bb", "onNetworkTimeout");
		LicenseDialogs.showNetworkError(previewer.context,
				null,
				new NetworkTimeoutRetryListener(this));
		previewer.canSave = true;
	}
	
	@Override
	public final void onUserCanceled() {
		previewer.canSave = true;
	}
	
	@Override
	public final void onUnknownError() {
		previewer.canSave = true;
	}
	
	@Override
	public final void onLicenseInvalid(LicenseStatus ls) {
		// The dialog's second button listener is the previewer's context cast to
		// View.OnClickListener, so that context must implement the interface or this throws
		// ClassCastException.
		cn.belrotor.ioslikeui.IPhoneDialogUtil.showGetRemoveApphupDialog(
		 previewer.context, 
		 previewer.context.getResources().getString(R.string.remove_app_license_extra_dec),
		 previewer.context.getResources().getString(R.string.license_title_invalid), 
 		 new LicenseGetClickListener(this, ls),
		 (View.OnClickListener)previewer.context, 
		 R.string.remove_app_license_get_button);
		previewer.canSave = true;
	}
	
	@Override
	public final void onLicenseExpired() {
		previewer.canSave = true;
	}
	
	@Override
	public final void onLicenseValid() {
		Toast.makeText(previewer.context,
			previewer.context.getResources().getString(R.string.save_bitmap_ing),
			Toast.LENGTH_SHORT)
			.show();
	  
		// The success and failure strings are passed in so saveToPictures can report its own
		// result after the "saving" toast above.
		previewer.currentItem.saveToPictures(previewer.context, 
		previewer.context.getResources().getString(R.string.save_bitmap_success), 
		previewer.context.getResources().getString(R.string.save_bitmap_fail));
		previewer.loader.loadPreview(previewer.currentItem, true);
		previewer.canSave = true;
	}
	
	final ImagePreviewer previewer;
}
