/*
 * Builds the license dialogs. Each public show method loads localized title and message strings
 * and inserts the app label where the message is a format string. It then passes the text, two
 * button labels and two listeners to showDialog. showDialog inflates a message layout, estimates a
 * size from the text width, configures a DialogBuilder, queues its parameters with TaskUI and
 * starts TaskUI to display them.
 */
package mobi.ralvoto.license;

import android.content.Context;
import android.graphics.Paint;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import mobi.ralvoto.dialog.DialogBuilder;
import mobi.ralvoto.license2.LicenseUtil;
import mobi.ralvoto.resources.R;
import mobi.ralvoto.utils.TaskUI;

public final class LicenseDialogs {
    /**
     * Resolves both ids against LicenseUtil's localized resources rather than the context's own,
     * for messages that take no app label.
     */
    private static void showDialogByResId(Context context, int titleResId,
            int messageResId, int leftTextResId, View.OnClickListener leftListener,
            int rightTextResId, View.OnClickListener rightListener) {

        String title = LicenseUtil.getLocalizedResources(context).getString(titleResId);
        String message = LicenseUtil.getLocalizedResources(context).getString(messageResId);
        showDialog(context, title, message, leftTextResId, leftListener,
                rightTextResId, rightListener);
    }

    public static void showDialog(Context context, String title,
            String message, int leftTextResId, View.OnClickListener leftListener,
            int rightTextResId, View.OnClickListener rightListener) {

        LayoutInflater inf = LayoutInflater.from(context);
        // A null root with attachToRoot false gives a detached view that is later handed to
        // DialogBuilder as its custom view.
        View layout = inf.inflate(R.layout.license_iphone_dlg_message, null,
                false);

        TextView TextView_main = (TextView) layout
                .findViewById(R.id.license_message);

        TextView_main.setText(message);

        Display display = ((WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        // Landscape uses 90% of the display width and portrait 95%: a 480-pixel-wide portrait
        // display gives 456.
        int width = (display.getWidth() > display.getHeight()) ? (int) (display
                .getWidth() * 0.9f) : (int) (display.getWidth() * 0.95f);
        int fontSize = (int) TextView_main.getTextSize();
        Paint p = new Paint();
        p.setTextSize(fontSize);
        // This is the single-line pixel width of the whole message at the view's text size.
        int Height = (int) p.measureText(TextView_main.getText().toString());
        // Rows are the text width divided by the usable line width (width minus five font sizes),
        // rounded up, plus three. For example, width 456, font 24 and text 1000 give 1000/336 =
        // 2.98, rounded to 3, plus 3 for 6 rows.
        int nArow = (int) (Math.ceil((double) Height / (width - fontSize * 5)) + 3);

        // Six rows at font size 24 give 144 pixels.
        int newDlgHeight = nArow * fontSize;

        // The switch has only a default branch, so every row count is capped at twelve font sizes,
        // which is 288 pixels at size 24.
        switch (nArow) {
            default :
                if (newDlgHeight > fontSize * 12) {
                    newDlgHeight = fontSize * 12;
                }
        }

        // The title string is given to setMessage, and the inflated layout carries the message
        // body. setNotCancelable stops the dialog from being cancelled.
        DialogBuilder dialog = new DialogBuilder(context).setMessage(title)
                .setNotCancelable().setCustomView(layout)
                .setWidth(newDlgHeight).setGravityCenter();

        // A resource id of zero or less leaves out that button, so a dialog can have two, one or
        // no buttons.
        if (leftTextResId > 0) {
            String left = LicenseUtil.getLocalizedResources(context).getString(leftTextResId);
            dialog.setPositiveButton(left, leftListener);
        }
        if (rightTextResId > 0) {
            String right = LicenseUtil.getLocalizedResources(context).getString(rightTextResId);
            dialog.setNegativeButton(right, rightListener);
        }

        TaskUI.addPendingView(dialog.getParams());

        TaskUI.start(context);
    }

    /**
     * The message format receives the app label. The left button uses the cancel label and the
     * right the genuine-failure action label.
     */
    public static void showGenuineValidationFailed(Context context,
            View.OnClickListener leftListener, View.OnClickListener rightListener) {

        String message = String.format(LicenseUtil.getLocalizedResources(context).getString(
                R.string.license_desc_genuine_validation_failed),
                LicenseUtil.getAppLabel(context));

        LicenseDialogs.showDialog(
                context,
                LicenseUtil.getLocalizedResources(context).getString(
                        R.string.license_title_genuine_validation_failed),
                message,
                R.string.cancel_button,
                leftListener,
                R.string.license_button_left_genuine_validation_failed,
                rightListener);
    }

    /**
     * Uses the same title as the validation-failed dialog, but with the unknown-failure message
     * and the network-error label on the right button.
     */
    public static void showGenuineUnknownFailed(Context context,
            View.OnClickListener leftListener, View.OnClickListener rightListener) {

        String message = String
                .format(LicenseUtil
                        .getLocalizedResources(context)
                        .getString(
                                R.string.license_desc_genuine_validation_unknown_failed),
                        LicenseUtil.getAppLabel(context));

        LicenseDialogs
                .showDialog(
                        context,
                        LicenseUtil.getLocalizedResources(context).getString(
                                R.string.license_title_genuine_validation_failed),
                        message, R.string.cancel_button, leftListener,
                        R.string.license_button_left_network_error,
                        rightListener);
    }

    /**
     * The network error and timeout dialogs share the cancel and network-error labels and differ
     * only in title and message. Neither inserts the app label.
     */
    public static void showNetworkError(Context context,
            View.OnClickListener leftListener, View.OnClickListener rightListener) {
        showDialogByResId(context, R.string.license_title_network_error,
                R.string.license_desc_network_error, R.string.cancel_button,
                leftListener, R.string.license_button_left_network_error,
                rightListener);
    }

    /**
     * Timeout variant of showNetworkError, with its own title and message.
     */
    public static void showNetworkTimeout(Context context,
            View.OnClickListener leftListener, View.OnClickListener rightListener) {
        showDialogByResId(context, R.string.license_title_network_timeout,
                R.string.license_desc_network_timeout, R.string.cancel_button,
                leftListener, R.string.license_button_left_network_error,
                rightListener);
    }

    /**
     * The app label goes into the message, and the right button is labelled to get a valid
     * license.
     */
    public static void showInvalidLicense(Context context,
            View.OnClickListener leftListener, View.OnClickListener rightListener) {
        String message = String.format(
                LicenseUtil.getLocalizedResources(context).getString(
                        R.string.license_desc_invalid), LicenseUtil
                        .getAppLabel(context));
        showDialog(context, LicenseUtil.getLocalizedResources(context).getString(
                R.string.license_title_invalid), message,
                R.string.cancel_button, leftListener,
                R.string.license_button_get_valid, rightListener);
    }

    /**
     * The four expiry dialogs share the expired title and the cancel left button. Beta expiry
     * offers a download button, while the evaluation and purchase variants offer a full-license
     * button.
     */
    public static void showBetaExpired(Context context,
            View.OnClickListener leftListener, View.OnClickListener rightListener) {
        String message = String.format(
                LicenseUtil.getLocalizedResources(context).getString(
                        R.string.license_desc_beta_expired), LicenseUtil
                        .getAppLabel(context));

        showDialog(context, LicenseUtil.getLocalizedResources(context).getString(
                R.string.license_title_expired), message,
                R.string.cancel_button, leftListener,
                R.string.license_button_download, rightListener);
    }

    /**
     * Uses the evaluation-expired message text.
     */
    public static void showEvaluationExpired(Context context,
            View.OnClickListener leftListener, View.OnClickListener rightListener) {
        String message = String.format(
                LicenseUtil.getLocalizedResources(context).getString(
                        R.string.license_desc_evalution_expired),
                LicenseUtil.getAppLabel(context));
        showDialog(context, LicenseUtil.getLocalizedResources(context).getString(
                R.string.license_title_expired), message,
                R.string.cancel_button, leftListener,
                R.string.license_button_get_full_license, rightListener);
    }

    /**
     * Uses the message text for a current evaluation that has expired.
     */
    public static void showEvaluationCurrentExpired(Context context,
            View.OnClickListener leftListener, View.OnClickListener rightListener) {
        String message = String.format(
                LicenseUtil.getLocalizedResources(context).getString(
                        R.string.license_desc_evalution_current_expired),
                LicenseUtil.getAppLabel(context));
        showDialog(context, LicenseUtil.getLocalizedResources(context).getString(
                R.string.license_title_expired), message,
                R.string.cancel_button, leftListener,
                R.string.license_button_get_full_license, rightListener);
    }

    /**
     * Uses the general expired message text for a purchased license.
     */
    public static void showPurchaseExpired(Context context,
            View.OnClickListener leftListener, View.OnClickListener rightListener) {
        String message = String.format(
                LicenseUtil.getLocalizedResources(context).getString(
                        R.string.license_desc_expired),
                LicenseUtil.getAppLabel(context));
        showDialog(context, LicenseUtil.getLocalizedResources(context).getString(
                R.string.license_title_expired), message,
                R.string.cancel_button, leftListener,
                R.string.license_button_get_full_license, rightListener);
    }
}
