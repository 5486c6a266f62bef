/*
 * Controls license checks as a process-wide singleton bound to the application context. Public
 * requests post message codes to a LicenseHandler, which calls back into checkLicense,
 * handleCheckinEnd and the notify methods on the handler's thread. A first run sends
 * MSG_FIRST_VERIFY; its ServerCheckTask result returns as MSG_CHECKIN_END and, on HTTP 200, the
 * original check code is posted again. Listeners live in synchronized lists and are notified from
 * array copies, so a callback can change the lists without disturbing the loop.
 */
package mobi.ralvoto.license;

import android.content.Context;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Message;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import mobi.ralvoto.license2.LicenseUtil;
import mobi.ralvoto.utils.TaskReceiver;

public final class LicenseManager {

    /**
     * These are used as Message.what. MSG_NULL has no case in LicenseHandler, so a button that
     * posts it triggers no action.
     */
    public static final int MSG_NULL = 10000;
    public static final int MSG_RETRY = 10003;
    public static final int MSG_EXIT = 10004;

    public static final int MSG_SWITCH_TO_FREE = 10005;
    public static final int MSG_SWITCH_TO_NORMAL = 10006;

    public static final int MSG_DOCHECK_AUTO = 10007;
    public static final int MSG_DOCHECK_POPUP = 10008;
    public static final int MSG_STOP_NOINIT = 10009;
    public static final int MSG_TOAST = 10010;
    public static final int MSG_FIRST_VERIFY = 10011;
    public static final int MSG_CHECKIN_END = 10012;
    /**
     * Delay in milliseconds between scheduleExit and the MSG_EXIT it posts.
     */
    public static final int EXIT_DELAY = 5000;

    private static LicenseManager instance = null;

    private final ArrayList checkListeners = new ArrayList();
    private final ArrayList statusListeners = new ArrayList();

    Context context = null;
    /**
     * The handler is created during field initialization, so it binds to the Looper of whichever
     * thread first calls getInstance.
     */
    private final Handler handler = new LicenseHandler(this);

    private TaskReceiver taskReceiver = null;

    // Handles the result of the server check started by MSG_FIRST_VERIFY.
    void handleCheckinEnd(int responseCode, int checkType) {
        // Codes 1 and 2 are the unknown-host and failure values that ServerCheckTask sets.
        // checkType is the MSG_DOCHECK code that started the first verification.
        switch (responseCode) {
            case 1 :
                // Only popup checks show a dialog: its right button posts MSG_FIRST_VERIFY with
                // arg1 zero, so the retried task reports check type 0.
                if (MSG_DOCHECK_POPUP == checkType) {
                    LicenseDialogs.showNetworkError(context,
                            new LicenseActionClickListener(context, MSG_NULL),
                            new LicenseActionClickListener(context,
                                    MSG_FIRST_VERIFY));
                }
                break;
            case 2 :
                if (MSG_DOCHECK_POPUP == checkType) {
                    LicenseDialogs.showNetworkTimeout(context,
                            new LicenseActionClickListener(context, MSG_NULL),
                            new LicenseActionClickListener(context,
                                    MSG_FIRST_VERIFY));
                }
                break;
            case 200 :
                // Posting the check code runs checkLicense through the handler. An auto check also
                // sets the initialized flag, so later auto requests skip first verification.
                sendMessage(checkType, 0, 0);
                if (MSG_DOCHECK_AUTO == checkType) {
                    LicenseUtil.setInitialized(context, true);
                }
                break;
            default :
                break;
        }
    }

    /**
     * The receiver listens for the same action string as AlarmScheduler's PendingIntent, which is
     * how scheduled alarms reach it.
     */
    private LicenseManager(Context context) {
        // Only the application context is kept, so the singleton holds no Activity.
        this.context = context.getApplicationContext();
        if (taskReceiver == null) {
            taskReceiver = new TaskReceiver();
            IntentFilter intentFilter = new IntentFilter(
                    "task_receiver_action");
            this.context.registerReceiver(taskReceiver, intentFilter);
        }
    }

    /**
     * Creates the singleton lazily, and later calls ignore their context argument.
     */
    public static synchronized LicenseManager getInstance(Context context) {
        if (instance == null) {
            instance = new LicenseManager(context);
        }
        return instance;
    }

    public synchronized void requestPopupCheck() {
        sendMessage(MSG_DOCHECK_POPUP, 0, 0);
    }

    public synchronized void requestAutoCheck() {
        // Until a first verification succeeds, an auto request runs the server check with
        // MSG_DOCHECK_AUTO as its type and schedules the lifecycle alarm.
        if (LicenseUtil.isInitialized(context)) {
            sendMessage(MSG_DOCHECK_AUTO, 0, 0);
        } else {
            sendMessage(MSG_FIRST_VERIFY, MSG_DOCHECK_AUTO, 0);
            AlarmScheduler.scheduleLifecycleAlarm(context);
        }
    }

    /**
     * Returns true only when the app's own manifest requests both INTERNET and
     * ACCESS_NETWORK_STATE. A null permission array or a lookup failure yields false.
     */
    private boolean hasRequiredPermissions() {
        boolean result = false;
        PackageManager packageManager = context.getPackageManager();
        String packageName = context.getPackageName();
        PackageInfo packageInfo;
        try {
            packageInfo = packageManager.getPackageInfo(packageName,
                    PackageManager.GET_PERMISSIONS);

            // requestedPermissions is null when no permissions are declared.
            if (packageInfo.requestedPermissions != null) {
                List permissionsList = new ArrayList(
                        Arrays.asList(packageInfo.requestedPermissions));
                if (permissionsList
                        .contains("android.permission.INTERNET")
                        && permissionsList
                                .contains("android.permission.ACCESS_NETWORK_STATE")) {
                    result = true;
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Both failure paths show the same dialog: left exits, and right opens the store page and then
     * exits. Both also schedule an exit five seconds later whatever the user clicks.
     */
    public synchronized void checkLicense(boolean showEvaluation) {
        if (!hasRequiredPermissions()) {
            String url = "http://store.example/zhcn/apps/app-info?pack_name="
                    + context.getPackageName();
            LicenseDialogs.showGenuineValidationFailed(context,
                    new LicenseActionClickListener(context, MSG_EXIT),
                    new UrlClickListener(context, url, true));
            getInstance(context).scheduleExit();

        } else if (!LicenseUtil.startTaskService(context, showEvaluation)) {
            String url = "http://store.example/zhcn/apps/app-info?pack_name="
                    + context.getPackageName();
            LicenseDialogs.showGenuineValidationFailed(context,
                    new LicenseActionClickListener(context, MSG_EXIT),
                    new UrlClickListener(context, url, true));
            getInstance(context).scheduleExit();
        }
    }

    /**
     * Reads the stored normal-enabled flag and runs no check.
     */
    public final boolean hasValidLicense() {
        return LicenseUtil.isNormalEnabled(context);
    }

    public final void scheduleExit() {
        Message msg = handler.obtainMessage(LicenseManager.MSG_EXIT, 0, 0);
        handler.sendMessageDelayed(msg, EXIT_DELAY);
    }

    public final void sendMessage(int what, int arg1, int arg2) {
        Message msg = handler.obtainMessage(what, arg1, arg2);
        handler.sendMessage(msg);
    }

    /**
     * Always posts MSG_CHECKIN_END, with arg1 and arg2 read by handleCheckinEnd as response code
     * and check type.
     */
    public final void sendMessageWithObject(int arg1, int arg2, Object tag) {
        Message msg = handler.obtainMessage(LicenseManager.MSG_CHECKIN_END,
                arg1, arg2, tag);
        handler.sendMessage(msg);
    }

    public final void addCheckListener(CheckListener listener) {
        synchronized (checkListeners) {
            checkListeners.add(listener);
        }
    }

    /**
     * Returns null rather than an empty array when no listeners are registered.
     */
    private Object[] copyCheckListeners() {
        Object[] listeners = null;
        synchronized (checkListeners) {
            if (checkListeners.size() > 0) {
                listeners = checkListeners.toArray();
            }
        }
        return listeners;
    }

    final void notifyCheckListeners() {
        Object[] listeners = copyCheckListeners();
        if (listeners != null) {
            for (int i = 0; i < listeners.length; i++) {
                ((CheckListener) listeners[i]).onCheck();
            }
        }
    }

    public final void addStatusListener(StatusListener listener) {
        synchronized (statusListeners) {
            statusListeners.add(listener);
        }
    }

    public final void removeStatusListener(StatusListener listener) {
        synchronized (statusListeners) {
            statusListeners.remove(listener);
        }
    }

    private Object[] copyStatusListeners() {
        Object[] listeners = null;
        synchronized (statusListeners) {
            if (statusListeners.size() > 0) {
                listeners = statusListeners.toArray();
            }
        }

        return listeners;
    }

    final void notifySwitchToFree() {
        LicenseUtil.setNormalEnabled(context, false);
        Object[] listeners = copyStatusListeners();
        if (listeners != null) {
            for (int i = 0; i < listeners.length; i++) {
                ((StatusListener) listeners[i]).onNormal();
            }
        }
    }

    final void notifySwitchToNormal() {
        LicenseUtil.setNormalEnabled(context, true);
        Object[] listeners = copyStatusListeners();
        if (listeners != null) {
            for (int i = 0; i < listeners.length; i++) {
                ((StatusListener) listeners[i]).onFree();
            }
        }
    }

    /**
     * Clearing the field turns a second call into a no-op instead of a second unregister.
     */
    public final void unregisterTaskReceiver() {
        if (taskReceiver != null) {
            context.unregisterReceiver(taskReceiver);
            taskReceiver = null;
        }
    }
}
