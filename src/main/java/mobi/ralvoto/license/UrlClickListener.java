/*
 * Button listener that opens a fixed URL through LicenseUtil and, if exitAfterOpen is set, then
 * posts MSG_EXIT to run LicenseManager's exit sequence. Only the application context is kept, so
 * no Activity is held.
 */
package mobi.ralvoto.license;

import android.content.Context;
import android.view.View;

import mobi.ralvoto.license2.LicenseUtil;

public final class UrlClickListener implements View.OnClickListener {

    private Context context = null;
    private String url = null;
    private boolean exitAfterOpen = true;

    public UrlClickListener(Context context, String url, boolean exitAfterOpen) {
        this.context = context.getApplicationContext();
        this.url = url;
        this.exitAfterOpen = exitAfterOpen;
    }

    @Override
    public final void onClick(View view) {
        if (context != null || url != null) {
            LicenseUtil.openUrl(context, url);
            if (exitAfterOpen) {
                LicenseManager.getInstance(context).sendMessage(
                        LicenseManager.MSG_EXIT, 0, 0);
            }
        }
    }
}
