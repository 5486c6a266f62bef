/*
 * Standard license mode, where success and invalid outcomes mostly post messages to LicenseManager
 * and failures show dialogs. Success stores the status, posts a message if it has not expired, and
 * refreshes the server time when the device is already activated. An invalid status is stored as
 * well. For an activated device it posts a message, shows the current-expired dialog only when
 * shouldShowDialog allows, and refreshes the server time; otherwise it just posts a different
 * message. Broken and error outcomes show a failure dialog and clear the license and activation,
 * and attach must run first.
 */
package mobi.ralvoto.license.standard;

import android.content.Context;

import mobi.ralvoto.license.LicenseActionClickListener;
import mobi.ralvoto.license.LicenseDialogs;
import mobi.ralvoto.license.LicenseManager;
import mobi.ralvoto.license.UrlClickListener;
import mobi.ralvoto.license2.LicenseStatus;
import mobi.ralvoto.license2.LicenseUtil;
import mobi.ralvoto.license.state.StateAction;

public final class StandardLicenseHandler implements StateAction {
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
        // isExpired judges the status just stored, so setLicense must come first.
        if (!LicenseUtil.isExpired()) {
            LicenseManager.getInstance(appContext).sendMessage(10006, 0, 0);
        }
        
        // This check is separate from the expiry check: an expired status on an activated device
        // still refreshes the server time. This handler never sets the flag to true itself.
        if (LicenseUtil.isActivated(appContext)) {
            //终端已经激活，更新时间戳
            LicenseUtil.setLastServerTime(LicenseUtil.now());
        }
    }
    
    @Override
    public final void handleInvalid(final LicenseStatus status) {
        // The status is stored before the activation check, so it is kept in both branches.
        LicenseUtil.setLicense(status);
        if (LicenseUtil.isActivated(appContext)) {
            LicenseManager.getInstance(appContext).sendMessage(10005, 0, 0);
            
            // The dialog and the clearing of the flag go together. The server time below is
            // refreshed whether or not the dialog is shown.
            if (LicenseUtil.shouldShowDialog(appContext)) {
                LicenseDialogs.showEvaluationCurrentExpired(appContext,
                    new LicenseActionClickListener(appContext, 10000),
                    new UrlClickListener(appContext, status.purchaseUrl, false));
                LicenseUtil.clearDialogFlag(appContext);
            }
            
            //更新验证时间戳
            LicenseUtil.setLastServerTime(LicenseUtil.now());
        } else {
            // For an unactivated device only a message is posted: no dialog, no time update, and
            // the stored license is not cleared.
            LicenseManager.getInstance(appContext).sendMessage(10009, 0, 0);
        }
    }
    
    @Override
    public final void handleBroken(final LicenseStatus status) {
        // Validation-failed dialog with a link to status.appInfoUrl, then a full reset of license
        // and activation.
        LicenseDialogs.showGenuineValidationFailed(appContext,
            new LicenseActionClickListener(appContext, 10004),
            new UrlClickListener(appContext, status.appInfoUrl, true));
        LicenseUtil.clearLicense();
        LicenseUtil.setActivated(appContext, false);
    }
    
    @Override
    public final void handleError(final LicenseStatus status) {
        // Same steps as handleBroken.
        LicenseDialogs.showGenuineValidationFailed(appContext,
            new LicenseActionClickListener(appContext, 10004),
            new UrlClickListener(appContext, status.appInfoUrl, true));
        LicenseUtil.clearLicense();
        LicenseUtil.setActivated(appContext, false);
    }
}
