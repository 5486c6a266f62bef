/*
 * Passive mode with a confirmation step. A successful check shows a dialog saying the license is
 * valid, naming the app, and then stores the status and marks the device activated. Unlike the
 * evaluation handlers it makes no expiry check and records no pop time. Reset, invalid, broken and
 * error outcomes show a dialog and then clear the license and the activation flag. attach must run
 * before any other method.
 */
package mobi.ralvoto.license.passive;

import android.content.Context;

import mobi.ralvoto.license.LicenseActionClickListener;
import mobi.ralvoto.license.LicenseDialogs;
import mobi.ralvoto.license.UrlClickListener;
import mobi.ralvoto.license2.LicenseStatus;
import mobi.ralvoto.license2.LicenseUtil;
import mobi.ralvoto.license.state.StateAction;
import mobi.ralvoto.base.R;

public final class PassiveValidDialogHandler implements StateAction {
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
        StringBuffer sb = new StringBuffer();
        sb.append(LicenseUtil.getLocalizedResources(appContext).getString(R.string.license_desc_valid));
        // This template takes only one argument, the app label; no expiry date is put into the
        // message.
        final String message = String.format(sb.toString(), LicenseUtil.getAppLabel(appContext));
        // Passes 0 and null for the second action, so only the OK button resource is supplied.
        LicenseDialogs.showDialog(appContext,
            LicenseUtil.getLocalizedResources(appContext).getString(R.string.license_title_valid),
            message,
            R.string.ok_button,
            null,
            0,
            null);
        
        // Storage and activation come after showDialog returns. If building the dialog throws, the
        // previous license and flag stay in place.
        LicenseUtil.setLicense(status);
        LicenseUtil.setActivated(appContext, true);
    }
    
    @Override
    public final void handleInvalid(final LicenseStatus status) {
        // Invalid-license dialog whose second button opens status.purchaseUrl, followed by a full
        // reset of license and activation.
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
        // Same as handleBroken: a validation-failed dialog linking to status.appInfoUrl.
        LicenseDialogs.showGenuineValidationFailed(appContext,
            new LicenseActionClickListener(appContext, 10004),
            new UrlClickListener(appContext, status.appInfoUrl, true));
        LicenseUtil.clearLicense();
        LicenseUtil.setActivated(appContext, false);
    }
}
