/*
 * Implements the com.google.ads callback interface for an Ios6ThemeMain, using its host context
 * and views to log an error, unlock the locker or reveal the banner.
 */
package mobi.ralvoto.locker.theme.ios6.widget;

import android.util.Log;
import android.view.View;

import mobi.ralvoto.locker.LockerController;

final class AdEventListener implements com.google.ads.c {
	final Ios6ThemeMain main;

	AdEventListener(Ios6ThemeMain main) {
		this.main = main;
	}

	public final void a(com.google.ads.e error) {
		Log.i("abc", "onFailedToReceiveAD:" + error.toString());
	}

	public final void b() {
		Log.i("abc", "-----------onpresentscreen");
		LockerController manager = LockerController.getInstance(main.hostContext);
		// With no password lock the locker fully unlocks at once; otherwise unlocking goes through
		// the bottom view's unLock path.
		if (!manager.isPasswordLockEnabled()) {
			manager.fullUnlock();
		} else {
			main.bottomView.unLock();
		}
	}

	public final void a() {
		// Layout is adjusted before the container and ad view become visible.
		main.adjustAdLayout(true);
		main.bannerContainer.setVisibility(View.VISIBLE);
		main.adView.setVisibility(View.VISIBLE);
		Log.i("abc", "onReceiveAd");
	}
}
