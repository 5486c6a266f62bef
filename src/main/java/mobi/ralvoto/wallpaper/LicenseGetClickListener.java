/*
 * Click handler that opens the purchase URL of a LicenseStatus, using the context of the previewer
 * reached through the PreviewNetworkListener that created it.
 */
package mobi.ralvoto.wallpaper;

import android.view.View;

import mobi.ralvoto.license2.LicenseStatus;
import mobi.ralvoto.license2.LicenseUtil;

final class LicenseGetClickListener implements android.view.View.OnClickListener {
	
	LicenseGetClickListener(PreviewNetworkListener listener, LicenseStatus purchaseUrl){
		super();
		this.listener = listener;
		// This holds the whole LicenseStatus, whatever the parameter is named; its purchaseUrl is
		// read when the click happens.
		this.license = purchaseUrl;
	}
	
	@Override
	public final void onClick(View view) {
		LicenseUtil.openUrl(listener.previewer.context, license.purchaseUrl);
	}
	
	final PreviewNetworkListener listener;
	final LicenseStatus license;
}
