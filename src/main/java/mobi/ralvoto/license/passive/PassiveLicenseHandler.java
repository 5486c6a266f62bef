/*
 * Passive license mode: a successful check only stores the status, with no dialog, no expiry check
 * and no change to the activation flag. Each failure shows a dialog and then clears the license
 * and turns activation off. An invalid license gets the invalid-license dialog, not the
 * purchase-expired one the evaluation handlers use. attach must run first because every method
 * reads appContext.
 */
package mobi.ralvoto.license.passive;

import android.content.Context;

import mobi.ralvoto.license.LicenseActionClickListener;
import mobi.ralvoto.license.LicenseDialogs;
import mobi.ralvoto.license.UrlClickListener;
import mobi.ralvoto.license2.LicenseStatus;
import mobi.ralvoto.license2.LicenseUtil;
import mobi.ralvoto.license.state.StateAction;

public final class PassiveLicenseHandler implements StateAction {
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
    
    @Override
    public final void handle(final LicenseStatus status) {
        // Whatever status arrives is stored as is, expired or not.
        LicenseUtil.setLicense(status);
    }
    
    @Override
    public final void handleInvalid(final LicenseStatus status) {
        // The second button opens status.purchaseUrl. The license is cleared after the dialog
        // call, whichever button is pressed later.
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
        // Identical to handleBroken: a validation-failed dialog with a link to status.appInfoUrl.
        LicenseDialogs.showGenuineValidationFailed(appContext,
            new LicenseActionClickListener(appContext, 10004),
            new UrlClickListener(appContext, status.appInfoUrl, true));
        LicenseUtil.clearLicense();
        LicenseUtil.setActivated(appContext, false);
    }
}
