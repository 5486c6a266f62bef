/*
 * Quiet form of the evaluation handler. On success it stores the status and, if the device is
 * already activated, refreshes the evaluation pop time, with no dialog and no expiry check. Reset
 * and failure paths show a dialog and then clear the license and turn activation off. attach must
 * be called before any other method, since each of them reads appContext.
 */
package mobi.ralvoto.license.evaluation;

import android.content.Context;

import mobi.ralvoto.license.LicenseActionClickListener;
import mobi.ralvoto.license.LicenseDialogs;
import mobi.ralvoto.license.UrlClickListener;
import mobi.ralvoto.license2.LicenseStatus;
import mobi.ralvoto.license2.LicenseUtil;
import mobi.ralvoto.license.state.StateAction;

public final class EvaluationLicenseHandler implements StateAction {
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
        LicenseUtil.setLicense(status);
        // This handler never sets the activation flag to true itself. The pop time is refreshed
        // only when some other path has already activated the device.
        if (LicenseUtil.isActivated(appContext)) {
            LicenseUtil.recordEvaluationPopTime(appContext);
        }
    }
    
    @Override
    public final void handleInvalid(final LicenseStatus status) {
        // Shows the purchase-expired dialog with a link to status.purchaseUrl, and the device
        // falls back to unactivated.
        LicenseDialogs.showPurchaseExpired(appContext,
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
        // Same handling as handleBroken, linking to status.appInfoUrl.
        LicenseDialogs.showGenuineValidationFailed(appContext,
            new LicenseActionClickListener(appContext, 10004),
            new UrlClickListener(appContext, status.appInfoUrl, true));
        LicenseUtil.clearLicense();
        LicenseUtil.setActivated(appContext, false);
    }
}
