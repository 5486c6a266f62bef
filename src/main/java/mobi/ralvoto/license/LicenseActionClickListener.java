/*
 * Button listener that posts a fixed message code to the LicenseManager singleton on click, so a
 * dialog button can trigger exit, retry or nothing through the manager's handler. Both message
 * arguments are always zero.
 */
package mobi.ralvoto.license;

import android.content.Context;
import android.view.View;

public final class LicenseActionClickListener implements View.OnClickListener {

    public LicenseActionClickListener(Context context, int what) {
        this.context = context;
        this.what = what;
        arg1 = 0;
        arg2 = 0;
    }

    private Context context = null;
    private int what = 0;
    private int arg1 = 0;
    private int arg2 = 0;

    @Override
    public final void onClick(View view) {
        LicenseManager.getInstance(context).sendMessage(what, arg1, arg2);
    }
}
