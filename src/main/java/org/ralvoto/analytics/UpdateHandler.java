/*
 * Callback for the "data" task's Handler, run on the thread that built the AppUpdater. Code 2
 * shows an update dialog built from owner.updateMessage and stores it in owner.updateDialog. Codes
 * 3 and 4 show a "no update" toast, code 3 only when a manual check was requested. Code 1 logs an
 * upload result the same way StatusHandler does.
 */
package org.ralvoto.analytics;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.widget.Toast;

import mobi.ralvoto.locker.R;

final class UpdateHandler implements Handler.Callback {

    final AppUpdater owner;
    final Context context;

    UpdateHandler( AppUpdater updater , Context context)
    {
        owner = updater;
        this.context = context;
    }

    @Override
    public final boolean handleMessage( Message msg ) {
        switch (msg.what) {
            case AppUpdater.VERSION_UPDATE: // 有新版本
                // Strips the literal text "&lt;br/&gt;" from the message. The dialog is kept on
                // the owner so TestActivity can dismiss it on stop.
                owner.updateDialog = new AlertDialog.Builder(context)
                        .setTitle( R.string.title_update).setMessage(owner.updateMessage.replaceAll("&lt;br/&gt;", ""))
                        .setPositiveButton(R.string.now_update, new UpdateDialogListener( owner, context ))
                        .setNegativeButton(R.string.wait_update, new IgnoreClickListener( owner))
                        .show();
                break;
            case AppUpdater.NO_UPDATE:
                if (owner.manualCheck) {// 用户手动更新
                    // owner.context is the same Context this handler was given.
                    Toast.makeText( owner.context, owner.context.getResources().getString(R.string.no_update),
                            Toast.LENGTH_SHORT).show();
                }
                break;
            case AppUpdater.NO_UPDATE_BY_HAND:// 不需要更新
                Toast.makeText( owner.context, owner.context.getResources().getString(R.string.no_update),
                        Toast.LENGTH_SHORT).show();
                break;
            case 1:
                // The status strings match AppUpdater's HTTP_* constants; for example, "4" is
                // logged as an app info upload failure.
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
        // false means the Handler's own handleMessage also runs.
        return false;
    }
}
