/*
 * Standard evaluation mode, which posts messages to the LicenseManager instance as well as showing
 * dialogs. On success it stores the status and, if the status has not expired, posts a message and
 * shows one of two dialogs chosen by how far off the expiry is. It then marks the device activated
 * and records the current time as the server time. An invalid status posts a different message,
 * picks an expired dialog by the activation flag, clears the dialog flag, and still stores the
 * status, sets activation and records the time. Broken and error outcomes clear the license and
 * activation, and attach must run first.
 */
package mobi.ralvoto.license.standard;

import android.content.Context;

import java.text.SimpleDateFormat;
import java.util.Date;

import mobi.ralvoto.base.R;
import mobi.ralvoto.license.LicenseActionClickListener;
import mobi.ralvoto.license.LicenseDialogs;
import mobi.ralvoto.license.LicenseManager;
import mobi.ralvoto.license.UrlClickListener;
import mobi.ralvoto.license2.LicenseStatus;
import mobi.ralvoto.license2.LicenseUtil;
import mobi.ralvoto.license.state.StateAction;

public final class StandardEvaluationHandler implements StateAction {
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
        if (!LicenseUtil.isExpired()) {
            // The message is posted before the dialog is built, so the manager is notified even if
            // building the dialog fails.
            LicenseManager.getInstance(appContext).sendMessage(10006, 0, 0);
            
            String message = null;
            String title = null;
            int action = 0;
            // The license token serves as the URL for the second button. Its listener gets false,
            // where the failure paths pass true.
            final String url = LicenseUtil.getLicenseToken();
            final UrlClickListener action2 = new UrlClickListener(appContext, url, false);
            final Date validDate = LicenseUtil.getExpireDate();
            // Date years count from 1900: 2113-01-01
            final Date specialDate = new Date(213, 0, 1);
            // An expiry before the cutoff is shown as an evaluation period, with the expiry time
            // in the message and the get-valid button resource. An expiry at or after the cutoff
            // gets the plain valid dialog with action 0.
            if (validDate.before(specialDate)) {
                StringBuffer sb = new StringBuffer();
                sb.append(LicenseUtil.getLocalizedResources(appContext).getString(R.string.license_desc_valid_evalution));
                final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                // Template arguments, in order: the app label, then the expiry formatted as
                // yyyy-MM-dd HH:mm:ss in the device's default time zone.
                message = String.format(sb.toString(), LicenseUtil.getAppLabel(appContext), dateFormat.format(validDate));
                title = LicenseUtil.getLocalizedResources(appContext).getString(R.string.license_title_valid_evalution);
                action = R.string.license_button_get_valid;
            } else {
                StringBuffer sb = new StringBuffer();
                sb.append(LicenseUtil.getLocalizedResources(appContext).getString(R.string.license_desc_valid));
                // The plain valid template takes only the app label.
                message = String.format(sb.toString(), LicenseUtil.getAppLabel(appContext));
                title = LicenseUtil.getLocalizedResources(appContext).getString(R.string.license_title_valid);
                action = 0;
            }
            // action2 is passed in both branches, even when action is 0.
            LicenseDialogs.showDialog(appContext, title, message, R.string.ok_button, null, action, action2);
            
            //终端已经激活，更新时间戳
            LicenseUtil.setActivated(appContext, true);
            // Activation and the server time are both updated only for statuses that have not
            // expired.
            LicenseUtil.setLastServerTime(LicenseUtil.now());
        }
    }
    
    @Override
    public final void handleInvalid(final LicenseStatus status) {
        // Posted first, before any dialog is shown and before the status is stored.
        LicenseManager.getInstance(appContext).sendMessage(10005, 0, 0);
        
        // The activation flag is read before it is set to true below. The dialog therefore
        // reflects whether the device was activated before this outcome.
        if (LicenseUtil.isActivated(appContext)) {
            LicenseDialogs.showEvaluationCurrentExpired(appContext,
                new LicenseActionClickListener(appContext, 10000),
                new UrlClickListener(appContext, status.purchaseUrl, false));
        } else {
            LicenseDialogs.showEvaluationExpired(appContext,
                new LicenseActionClickListener(appContext, 10000),
                new UrlClickListener(appContext, status.purchaseUrl, false));
        }
        // The dialog flag is cleared after either of the two expired dialogs.
        LicenseUtil.clearDialogFlag(appContext);
        
        // The expired status is still stored and the device stays activated. Later checks then see
        // an activated device whose stored license has expired.
        LicenseUtil.setLicense(status);
        LicenseUtil.setActivated(appContext, true);
        
        //更新验证时间戳
        LicenseUtil.setLastServerTime(LicenseUtil.now());
    }
    
    @Override
    public final void handleBroken(final LicenseStatus status) {
        // handleBroken and handleError are identical: a validation-failed dialog linking to
        // status.appInfoUrl, then the license is cleared and activation turned off.
        LicenseDialogs.showGenuineValidationFailed(appContext,
            new LicenseActionClickListener(appContext, 10004),
            new UrlClickListener(appContext, status.appInfoUrl, true));
        LicenseUtil.clearLicense();
        LicenseUtil.setActivated(appContext, false);
    }
    
    @Override
    public final void handleError(final LicenseStatus status) {
        LicenseDialogs.showGenuineValidationFailed(appContext,
            new LicenseActionClickListener(appContext, 10004),
            new UrlClickListener(appContext, status.appInfoUrl, true));
        LicenseUtil.clearLicense();
        LicenseUtil.setActivated(appContext, false);
    }
}
