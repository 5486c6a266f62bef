/*
 * On boot, sets the controller's first-boot flag and broadcasts the app's lock action tagged with
 * this package's name.
 */
package mobi.ralvoto.locker.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import mobi.ralvoto.locker.LockerController;

/**
 * boot receiver
 * receive boot broadcast, marks the first boot and only sends the lock command
 */
public class LockerBootReceiver extends BroadcastReceiver{

	@Override
	public void onReceive(Context context, Intent intent) {

        Log.i("LockBootReceiver", "boot do nothing for application do works, only send lock command");
        // Set before sending, so the flag is already true when the lock broadcast is delivered.
        LockerController.bootFirst = true;
        if(context != null) {

            // ScreenOnOffReceiver listens for this action and answers it with an off-then-on cycle
            // on its host.
            Intent lockIntent = new Intent("org.ralvoto.action.SCREENLOCKER_LOCK");
            lockIntent.putExtra("org.ralvoto.extra.PACKAGE_NAME", context.getPackageName());
            context.sendBroadcast(lockIntent);

        }
	}

}
