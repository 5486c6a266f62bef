/*
 * Callback for the "shortcut" task's Handler. On message code 1 it logs the result string
 * according to its status code; it ignores every other code.
 */
package org.ralvoto.analytics;

import android.os.Handler;
import android.os.Message;
import android.util.Log;

final class StatusHandler implements Handler.Callback {

    final AppUpdater owner;

    StatusHandler( AppUpdater updater )
    {
        owner = updater;
    }

    @Override
    public final boolean handleMessage( Message msg ) {
        switch (msg.what) {
            case 1:
                // msg.obj must be a String or null. A null matches none of the codes and is logged
                // as "Other causes of failed" followed by "null".
                String result = (String) msg.obj;
                if( "3".equals( result ))
                {
                    Log.i( "UserUtils", "upload appinfo  successful" + result );
                }
                else if( "1".equals( result ))
                {
                    Log.i( "UserUtils", "upload devinfo  successful" + result );
                }
                else if( "2".equals( result ))
                {
                    Log.i( "UserUtils", "upload devinfo  failed" + result );
                }
                else if( "4".equals( result ))
                {
                    Log.i( "UserUtils", "upload appinfo  failed" + result );
                }
                else
                {
                    Log.i( "UserUtils", "Other causes of failed" + result );
                }
                if( owner.updateDialog != null && owner.updateDialog.isShowing() )
                {
                }
                break;
        }
        // Returning false lets the Handler's own handleMessage run as well.
        return false;
    }
}
