/*
 * Click handler that finishes the SetPasswordLockActivity it was built with, closing that screen
 * and doing nothing else.
 */
package mobi.ralvoto.locker.settings;

import android.view.View;

final class CancelClickListener implements View.OnClickListener {

    final SetPasswordLockActivity activity;

    CancelClickListener(SetPasswordLockActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.finish();
    }
}
