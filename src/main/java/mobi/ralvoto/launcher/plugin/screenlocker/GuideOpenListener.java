/*
 * Starts the guide screen for UiHelperCallback: each openGuide call builds an explicit Intent for
 * Guide_Activity, with LockerMain as the context, and starts it.
 */
package mobi.ralvoto.launcher.plugin.screenlocker;

import android.content.Intent;

import mobi.ralvoto.guide.Guide_Activity;
import org.ralvoto.uihelper.appinfo.UiHelperCallback;

final class GuideOpenListener implements UiHelperCallback {
	final LockerMain lockerMain;
	GuideOpenListener(LockerMain lockerMain) {
		this.lockerMain = lockerMain;
	}
	
	@Override
	public final void openGuide() {
        Intent i = new Intent(lockerMain, Guide_Activity.class);
        lockerMain.startActivity(i);		
	}
}
