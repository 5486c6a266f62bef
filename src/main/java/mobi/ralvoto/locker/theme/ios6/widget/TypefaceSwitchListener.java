/*
 * Refreshes an FmDigitalClock's typeface whenever the license status turns free or normal; the two
 * callbacks differ only in their log text.
 */
package mobi.ralvoto.locker.theme.ios6.widget;

import android.util.Log;

import mobi.ralvoto.license.StatusListener;

final class TypefaceSwitchListener implements StatusListener {
	final FmDigitalClock clock;

	TypefaceSwitchListener(FmDigitalClock clock) {
		this.clock = clock;
	}

	public final void onFree() {
		Log.i("FmDigitalClock", "switchToNormalVersion is called");
		clock.updateTypeface();
	}

	public final void onNormal() {
		Log.i("FmDigitalClock", "switchToFreeVersion is called");
		clock.updateTypeface();
	}
}
