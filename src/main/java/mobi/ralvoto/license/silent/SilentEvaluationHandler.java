/*
 * Silent evaluation mode: a successful check changes nothing, neither the stored license nor the
 * activation flag, and shows no dialog. Reset and the invalid, broken and error outcomes still
 * show a dialog and then clear the license and turn activation off. The silence therefore covers
 * only success. Every method relies on attach having set appContext first.
 */
package mobi.ralvoto.license.silent;

import android.content.Context;

import mobi.ralvoto.license.LicenseActionClickListener;
import mobi.ralvoto.license.LicenseDialogs;
import mobi.ralvoto.license.UrlClickListener;
import mobi.ralvoto.license2.LicenseStatus;
import mobi.ralvoto.license2.LicenseUtil;
import mobi.ralvoto.license.state.StateAction;

public final class SilentEvaluationHandler implements StateAction {
    private Context appContext = null;
    
    @Override
    public final void attach(final Context context) {
        appContext = context.getApplicationContext();
    }
    
    @Override
    public final void reset() {
        LicenseDialogs.showGenuineUnknownFailed(appContext,
            new LicenseActionClickListener(appContext, 10004),
            new LicenseActionClickListener(appContext, 10003));
        LicenseUtil.clearLicense();
        LicenseUtil.setActivated(appContext, false);
    }
    
    /**
     * Unlike most other handlers, success does not call setLicense, so whatever license was stored
     * before stays in place.
     */
    @Override
    public final void handle(final LicenseStatus status) {
        // Do nothing
    }
    
    @Override
    public final void handleInvalid(final LicenseStatus status) {
        // Invalid-license dialog with a link to status.purchaseUrl, then the license is cleared
        // and the device unactivated.
        LicenseDialogs.showInvalidLicense(appContext,
            new LicenseActionClickListener(appContext, 10004),
            new UrlClickListener(appContext, status.purchaseUrl, true));
        LicenseUtil.clearLicense();
        LicenseUtil.setActivated(appContext, false);
    }
    
    @Override
    public final void handleBroken(final LicenseStatus status) {
        LicenseDialogs.showGenuineValidationFailed(appContext,
            new LicenseActionClickListener(appContext, 10004),
            new UrlClickListener(appContext, status.appInfoUrl, true));
        LicenseUtil.clearLicense();
        LicenseUtil.setActivated(appContext, false);
    }
    
    @Override
    public final void handleError(final LicenseStatus status) {
        // Handled exactly like handleBroken, using status.appInfoUrl for the second button.
        LicenseDialogs.showGenuineValidationFailed(appContext,
            new LicenseActionClickListener(appContext, 10004),
            new UrlClickListener(appContext, status.appInfoUrl, true));
        LicenseUtil.clearLicense();
        LicenseUtil.setActivated(appContext, false);
    }
}
