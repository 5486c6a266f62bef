/*
 * Runs LicenseManager's message loop. Codes posted through the manager's sendMessage, scheduleExit
 * or sendMessageWithObject arrive here and go to the matching manager action. The no-argument
 * Handler constructor binds it to the Looper of the thread that built the LicenseManager.
 */
package mobi.ralvoto.license;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import mobi.ralvoto.license2.LicenseUtil;

final class LicenseHandler extends Handler {

    final LicenseManager manager;

    LicenseHandler(LicenseManager manager) {
        super();
        this.manager = manager;
    }

    @Override
    public final void handleMessage(Message msg) {
        switch (msg.what) {
            case LicenseManager.MSG_DOCHECK_POPUP :
            case LicenseManager.MSG_DOCHECK_AUTO :
            case LicenseManager.MSG_RETRY :
                // Auto checks pass false for showEvaluation, while popup checks and retries pass
                // true.
                manager.checkLicense(msg.what != LicenseManager.MSG_DOCHECK_AUTO);
                break;

            case LicenseManager.MSG_EXIT :
                // Listeners are told the check has ended before the receiver, task service and
                // task UI are torn down.
                manager.notifyCheckListeners();
                manager.unregisterTaskReceiver();
                LicenseUtil.stopTaskService(manager.context);
                LicenseUtil.initTaskUI(manager.context);
                break;

            case LicenseManager.MSG_SWITCH_TO_FREE :
                manager.notifySwitchToFree();
                break;

            case LicenseManager.MSG_SWITCH_TO_NORMAL :
                manager.notifySwitchToNormal();
                break;

            case LicenseManager.MSG_STOP_NOINIT :
                manager.notifyCheckListeners();
                break;

            case LicenseManager.MSG_TOAST :
                String text = (String) msg.obj;
                if (text != null) {
                    Toast.makeText(manager.context, text, Toast.LENGTH_SHORT)
                            .show();
                }
                break;

            case LicenseManager.MSG_FIRST_VERIFY :
                // arg1 carries the check type, which the task returns unchanged with
                // MSG_CHECKIN_END.
                new ServerCheckTask(manager.context, msg.arg1)
                        .execute(new String[0]);
                break;

            case LicenseManager.MSG_CHECKIN_END :
                manager.handleCheckinEnd(msg.arg1, msg.arg2);
                break;
            default:
                break;
        }
        super.handleMessage(msg);
    }
}
