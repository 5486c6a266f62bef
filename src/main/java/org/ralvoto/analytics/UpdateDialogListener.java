package org.ralvoto.analytics;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

/**
 * Positive button of the update dialog: opens the address the update check kept in versionInfo,
 * or the app's own page when the server named none.
 */
final class UpdateDialogListener implements DialogInterface.OnClickListener{

    final AppUpdater owner;
    final Context context;

    UpdateDialogListener( AppUpdater owner, Context context )
    {
        this.owner = owner;
        this.context = context;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        if( TextUtils.isEmpty( owner.versionInfo ) )
        {
            owner.openDetail();
            return;
        }
        try {
            context.startActivity( new Intent( Intent.ACTION_VIEW, Uri.parse( owner.versionInfo ) ) );
        } catch(Exception e){
            e.printStackTrace();
        }
    }
}
