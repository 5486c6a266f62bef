/*
 * Reacts to license-check outcomes for an evaluation build by showing a dialog and updating the
 * stored license and activation flag. attach must run before any other method, because each of
 * them reads appContext. On success the status is stored and, while it has not expired, a dialog
 * names the app and the expiry time, and then the device is marked activated and the pop time
 * recorded. Reset, invalid, broken and error outcomes each show a failure dialog and then clear
 * the license and the activation flag.
 */
package mobi.ralvoto.license.evaluation;

import android.content.Context;

import java.text.SimpleDateFormat;
import java.util.Date;

import mobi.ralvoto.base.R;
import mobi.ralvoto.license.LicenseActionClickListener;
import mobi.ralvoto.license.LicenseDialogs;
import mobi.ralvoto.license.UrlClickListener;
import mobi.ralvoto.license2.LicenseStatus;
import mobi.ralvoto.license2.LicenseUtil;
import mobi.ralvoto.license.state.StateAction;

public final class EvaluationDialogHandler implements StateAction {
    /**
     * Holds the application context rather than the caller's, so the handler keeps no reference to
     * a short-lived component; null until attach runs.
     */
    private Context appContext = null;
    
    @Override
    public final void attach(final Context context) {
        appContext = context.getApplicationContext();
    }
    
    @Override
    public final void reset() {
        // Both buttons go through LicenseActionClickListener with different action codes. The
        // stored license is cleared and activation is turned off right away, whichever button is
        // pressed later.
        LicenseDialogs.showGenuineUnknownFailed(appContext,
            new LicenseActionClickListener(appContext, 10004),
            new LicenseActionClickListener(appContext, 10003));
        LicenseUtil.clearLicense();
        LicenseUtil.setActivated(appContext, false);
    }
    
    @Override
    public final void handle(final LicenseStatus status) {
        LicenseUtil.setLicense(status);
        // isExpired judges the status that setLicense just stored, so these two calls must stay in
        // this order. An expired status is still stored, but no dialog is shown and the activation
        // flag keeps its old value.
        if (!LicenseUtil.isExpired()) {
            String message = null;
            String title = null;
            int action = 0;
            final Date validDate = LicenseUtil.getExpireDate();
            StringBuffer sb = new StringBuffer();
            sb.append(LicenseUtil.getLocalizedResources(appContext).getString(R.string.license_desc_valid_evalution));
            final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            // The localized template gets two arguments in this order: the app label, then the
            // expiry formatted as yyyy-MM-dd HH:mm:ss in the device's default time zone.
            message = String.format(sb.toString(), LicenseUtil.getAppLabel(appContext), dateFormat.format(validDate));
            title = LicenseUtil.getLocalizedResources(appContext).getString(R.string.license_title_valid_evalution);
            action = 0;
            // Passes 0 and null for the second action. The standard evaluation handler passes a
            // button resource and a URL listener here instead.
            LicenseDialogs.showDialog(appContext, title, message, R.string.ok_button, null, action, null);
            
            // Activation and the pop time are written only after showDialog returns. If building
            // the message throws, both stay unchanged.
            LicenseUtil.setActivated(appContext, true);
            LicenseUtil.recordEvaluationPopTime(appContext);
        }
    }
    
    @Override
    public final void handleInvalid(final LicenseStatus status) {
        // The second button opens status.purchaseUrl, and this listener also gets the true flag.
        LicenseDialogs.showPurchaseExpired(appContext,
            new LicenseActionClickListener(appContext, 10004),
            new UrlClickListener(appContext, status.purchaseUrl, true));
        LicenseUtil.clearLicense();
        LicenseUtil.setActivated(appContext, false);
    }
    
    @Override
    public final void handleBroken(final LicenseStatus status) {
        // handleBroken and handleError do the same work: a validation-failed dialog linking to
        // status.appInfoUrl, then the license is cleared.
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
