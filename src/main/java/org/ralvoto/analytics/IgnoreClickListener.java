/*
 * Negative-button listener for the update dialog; it does nothing, so the click only closes the
 * dialog.
 */
package org.ralvoto.analytics;

import android.content.DialogInterface;

final class IgnoreClickListener implements DialogInterface.OnClickListener{

    final AppUpdater owner;

    IgnoreClickListener( AppUpdater owner )
    {
        this.owner = owner;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // 等待下一次更新 什么也不做
    }
}
