/*
 * Static license helpers that combine an in-memory license status, persisted flags in AlarmPrefs,
 * expiry arithmetic and reminder notifications. A shared lock guards the status. setLicense stores
 * the server's LicenseStatus and stamps the last server time. The getters derive type, status,
 * token and expiry from that status, and fall back to defaults when nothing is stored. The notice
 * methods cut getExpireDate down to local midnight to count the days left. buildQueryString builds
 * the license request from device identifiers and a random slice of the package's signing public
 * key, and the retry counter stretches delays as attempts are used up.
 */
package mobi.ralvoto.license2;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.net.Uri;
import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.Date;
import java.util.Locale;
import java.util.Random;

import mobi.ralvoto.resources.R;
import mobi.ralvoto.license.state.AltStateHandler;
import mobi.ralvoto.license.state.DefaultStateHandler;
import mobi.ralvoto.license.state.StateHandler;
import mobi.ralvoto.dialog.DialogParams;
import mobi.ralvoto.locale.LocaleManager;
import mobi.ralvoto.utils.AlarmPrefs;
import mobi.ralvoto.utils.TaskService;
import mobi.ralvoto.utils.TaskUI;

public final class LicenseUtil {
    public static final String LAST_EVALUATION_POP_KEY = "last_evaluation_pop_key";

    public static final String INIT_KEY = "init";
    public static final String NORMAL_KEY = "normal";
    public static final String ACTIVATED_KEY = "activated";
    public static final String EXPIRED_KEY = "expired";
    public static final String DIALOG_KEY = "dialog";
    public static final String TASK_RECEIVER_ACTION = "task_receiver_action";
    /**
     * Minimum gap between evaluation prompts in milliseconds: 432000000 ms is five days.
     */
    public static final int EVALUATION_POPUP_INTERVAL = 432000000;

    // 认证出错时客户端的重试次数
    private static final int RETRY_TIMES_LIMIT = 3;

    /**
     * Shared monitor for every read and write of license; the synchronized methods additionally
     * hold the class monitor while taking it.
     */
    private static Integer lock = 1;
    /**
     * Null until setLicense runs or after clearLicense; the getters then return type 0, status
     * "error", a null token and an epoch expiry.
     */
    private static LicenseStatus license = null;
    /**
     * Written only through setLicense or setLastServerTime, which ignores null.
     */
    private static Date lastServerTime = null;

    // 重试次数
    private static int retryTimes = RETRY_TIMES_LIMIT;

    // 是否已经初始化
    public static boolean isInitialized(Context context) {
        // Flags live in AlarmPrefs under the fixed keys above; INIT_KEY also gates
        // showEvaluationNotice.
        return AlarmPrefs.isFlagSet(context, INIT_KEY);
    }

    // 设置初始化
    public static void setInitialized(Context context, boolean value) {
        AlarmPrefs.setFlag(context, INIT_KEY, value);
    }

    // 设置licnese
    public static synchronized void setLicense(LicenseStatus status) {
        synchronized (lock) {
            license = status;
            // Each stored status refreshes the last server time, so getLastServerTime reports when
            // a license was last set.
            setLastServerTime(now());
        }
    }

    // 清理
    public static synchronized void clearLicense() {
        synchronized (lock) {
            license = null;
        }
    }

    public static int getLicenseType() {
        synchronized (lock) {
            return license != null ? license.licenseType : 0;
        }
    }

    public static String getLicenseStatus() {
        synchronized (lock) {
            return license != null ? license.status : "error";
        }
    }

    // 是否有效
    public static synchronized boolean isValid() {
        final String status = LicenseUtil.getLicenseStatus();
        // Putting the constant first keeps a null status from throwing; with no license the status
        // is "error", so the result is false.
        return "valid".equals(status);
    }

    // 返回当前时间
    public static Date now() {
        return new Date(System.currentTimeMillis());
    }

    // 获取过期时间
    public static Date getExpireDate() {
        synchronized (LicenseUtil.lock) {
            long validTime = 0;

            if (license != null) {

                //license.validUntil 是秒为单位
                validTime = (long) license.validUntil * 1000;

                //如果类型是0或者2 且 license.validUntil 为0，则使用2113年1月1日
                if ((license.licenseType == 0 || license.licenseType == 2)
                        && license.validUntil == 0) {
                    // The deprecated Date constructor takes years since 1900 and a zero-based
                    // month, in local time.
                    validTime = new Date(113 + 100, 0, 1).getTime();
                }

            }

            // With no license validTime stays 0, so the result is the epoch and isExpired reports
            // true.
            return new Date(validTime);
        }
    }

    // 判断是否过期
    public static boolean isExpired() {
        // Also true for any status other than "valid", whatever the stored expiry.
        return !isValid() || now().after(getExpireDate());
    }

    public static String getLicenseToken() {
        synchronized (lock) {
            return license != null ? license.purchaseUrl : null;
        }
    }

    public static void setLastServerTime(Date time) {
        if (time != null) {
            lastServerTime = time;
        }
    }

    public static Date getLastServerTime() {
        // Falls back to the epoch when no time has been stored.
        return lastServerTime != null ? lastServerTime : new Date(0);
    }

    public static boolean isNormalEnabled(Context context) {
        return AlarmPrefs.isFlagSet(context, NORMAL_KEY);
    }

    public static void setNormalEnabled(Context context, boolean enabled) {
        AlarmPrefs.setFlag(context, NORMAL_KEY, enabled);
    }

    // 终端是否已经激活
    public static boolean isActivated(Context context) {
        return AlarmPrefs.isFlagSet(context, ACTIVATED_KEY);
    }

    public static void setActivated(Context context, boolean activated) {
        AlarmPrefs.setFlag(context, ACTIVATED_KEY, activated);
    }

    public static void setExpired(Context context, boolean expired) {
        AlarmPrefs.setFlag(context, EXPIRED_KEY, expired);
    }

    // 过期对话框只弹一次：标记未设置时可以弹出
    public static boolean shouldShowDialog(Context context) {
        return !AlarmPrefs.isFlagSet(context, DIALOG_KEY);
    }

    public static void clearDialogFlag(Context context) {
        // Marks the expiry dialog as shown by setting DIALOG_KEY, so shouldShowDialog returns
        // false afterwards.
        AlarmPrefs.setFlag(context, DIALOG_KEY, true);
    }

    public static LicenseStatus getCurrentState() {
        synchronized (lock) {
            return license;
        }
    }

    // 是否已从服务器取得license
    public static boolean isRegistered() {
        return getCurrentState() != null;
    }

    // 只有有效的license才检查过期
    public static boolean isCheckEnabled() {
        return isValid();
    }

    // 闹钟的基准时间：过期时间，已过期或没有license时为现在，不会落在过去
    public static Date getExpiryTime() {
        Date now = now();
        Date expire = getExpireDate();
        return expire.after(now) ? expire : now;
    }

    // 每日检查最晚在一天之后
    public static Date getLatestTime() {
        return new Date(System.currentTimeMillis() + 86400000L);
    }

    // 不限期的license（2113年1月1日）
    public static boolean isTimeUnlimited() {
        // Any expiry at or beyond the sentinel counts as unlimited; getExpireDate returns exactly
        // that sentinel for type 0 or 2 with validUntil 0.
        return !getExpireDate().before(new Date(113 + 100, 0, 1));
    }

    /**
     * 记录试用版评论弹出的时间
     */
    public static void recordEvaluationPopTime(Context context) {
        long lastTime = System.currentTimeMillis();
        // Both the preference file name and the key pass through AlarmPrefs.hashKey, so
        // shouldShowEvaluationPop must hash them the same way to read this value back.
        String key = AlarmPrefs.hashKey(context, LicenseUtil.LAST_EVALUATION_POP_KEY);
        SharedPreferences.Editor editor = context.getSharedPreferences(AlarmPrefs.hashKey(context, "alarm"), 0).edit();
        editor.putLong(key, lastTime);
        // commit writes synchronously, so the time is stored before this returns.
        editor.commit();
    }

    /**
     * 检查并建议是否弹出试用版评论框
     */
    public static boolean shouldShowEvaluationPop(Context context) {
        long lastTime = 0;
        String key = AlarmPrefs.hashKey(context, LicenseUtil.LAST_EVALUATION_POP_KEY);
        // When nothing was recorded the default 0 is read, which makes the check below pass.
        lastTime = context.getSharedPreferences(AlarmPrefs.hashKey(context, "alarm"), 0).getLong(key, lastTime);
        // Example: a recorded 1000 and a current 432001001 give a gap of 432000001, just over the
        // interval, so true; a gap of exactly 432000000 gives false.
        return System.currentTimeMillis() - lastTime > EVALUATION_POPUP_INTERVAL;
    }

    /**
     * 准备并启动服务TaskService
     *
     * @param start_by_manual 是否手动启动
     */
    public static boolean startTaskService(Context context, boolean start_by_manual) {
        Intent service = new Intent(context, TaskService.class);
        service.putExtra("start_by_manual", start_by_manual);
        service.putExtra("cancel_message_id", 0);
        // startService returns the started component's name, or null when no matching service
        // exists, so the boolean reports whether TaskService was found.
        return context.startService(service) != null;
    }

    public static void stopTaskService(Context context) {
        Intent service = new Intent(context, TaskService.class);
        context.stopService(service);
    }

    public static String getAppLabel(Context context) {
        int label = context.getApplicationInfo().labelRes;
        // labelRes is 0 when the label is a literal rather than a resource, and null is returned
        // then; otherwise the string comes from the localized resources.
        return label > 0 ? getLocalizedResources(context).getString(label) : null;
    }

    private static String getPackageSignature(Context context, String packageName) {
        String signature;

        try {
            // generate X509 Certificate
            CertificateFactory cf = CertificateFactory.getInstance("X.509");

            // get PackageInfo
            PackageManager manager = context.getPackageManager();
            PackageInfo packageInfo = manager.getPackageInfo(packageName, PackageManager.GET_SIGNATURES);

            // generate public key
            byte[] encodedCertificate = packageInfo.signatures[0].toByteArray();
            InputStream input = new ByteArrayInputStream(encodedCertificate);
            // Only the first signing certificate is parsed, and only its public key, not the whole
            // certificate, becomes the signature string.
            X509Certificate certificate = (X509Certificate) cf.generateCertificate(input);
            // Base64.DEFAULT wraps lines, so the separators are stripped to give one continuous
            // string; replaceAll treats the separator as a regex.
            signature = Base64.encodeToString(certificate.getPublicKey().getEncoded(), Base64.DEFAULT).replaceAll(System.getProperty("line.separator"), "");

        } catch (Exception e) {
            // Any failure, such as an unknown package or an empty signatures array, yields null.
            signature = null;
            e.printStackTrace();
        }

        return signature;
    }

    // 获取package名称
    public static String getPackageName(Context context) {
        return context.getPackageName();
    }

    // 获取tag名称
    public static String getTagName(Context context) {
        String value = null;
        try {
            ApplicationInfo appInfo;
            appInfo = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            // metaData is null when the manifest declares none; the resulting exception is caught
            // and null is returned.
            value = appInfo.metaData.getString("TAG_NAME");
        } catch (Exception e) {
            e.printStackTrace();
        }

        return value;
    }

    public static String buildQueryString(Context context, String appName, String tagName) {
        StringBuffer sb = new StringBuffer();
        String packageName = context.getPackageName();

        // 从公钥签名中随机截取32个字符
        LicenseSignature signatureObj = new LicenseSignature();
        String signature = getPackageSignature(context, packageName);
        Random generator = new Random(System.currentTimeMillis());
        // The bound of nextInt is exclusive, so the slice stays inside the string; e.g. a
        // 300-character key gives starts 0 to 267, the last slice ending at index 299.
        signatureObj.randomIndex = generator.nextInt(signature.length() - 32);
        signatureObj.signature = signature.substring(signatureObj.randomIndex,
                signatureObj.randomIndex + 32);

        String signatureURL = signatureObj.signature;
        try {
            // Base64 output may contain '+', '/' and '=', which must be percent-encoded to survive
            // as a query value.
            signatureURL = URLEncoder.encode(signatureURL, "utf-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        sb.append("clientID=").append(DeviceInfo.getClientId(context)).append("&locale=");

        Configuration config = context.getResources().getConfiguration();
        Locale locale = config.locale;
        // Language and country joined by an underscore, e.g. "en_US"; an empty country gives
        // "en_".
        String countryCode = locale.getLanguage() + "_" + locale.getCountry();

        sb.append(countryCode)
                .append("&appName=").append(appName)
                .append("&tagName=").append(tagName)
                .append("&indexSignature=").append(signatureObj.randomIndex)
                .append("&signature=").append(signatureURL)
                .append("&channelID=").append(DeviceInfo.getChannel(context));
        // The result has no leading '?'; the parameters are clientID, locale, appName, tagName,
        // indexSignature, signature and channelID, in that order.
        return sb.toString();
    }

    public static void openUrl(Context context, String url) {
        Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        // Needed when context is not an Activity, since starting an activity from any other
        // context requires a new task.
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(i);
    }

    private static void showNotification(Context context, String tipContent) {

        // 系统的通知管理器，通过notify方法把Notification显示到状态栏
        final NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // 存放通知信息
        final Notification notification = new Notification();

        notification.icon = context.getApplicationInfo().icon; // 设置应用程序图标
        notification.tickerText = tipContent; // 设置tickerText 内容

        notification.when = System.currentTimeMillis(); // 通知的时间

        notification.flags = Notification.FLAG_AUTO_CANCEL;

        // 点击通知时打开license的地址
        final Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(LicenseUtil.getLicenseToken()));
        // Wraps the view intent so the notification can launch the purchase URL later on the app's
        // behalf.
        PendingIntent pi = PendingIntent.getActivity(context, 0, intent, 0);

        // May be null when the app label is not a resource.
        CharSequence contentTitle = LicenseUtil.getAppLabel(context);
        // 设置标题、内容和点击后的动作
        notification.setLatestEventInfo(context, contentTitle, tipContent, pi);
        // 通过通知管理器将通知显示到状态栏，id是 100，如果id相同，则会覆盖
        notificationManager.notify(100, notification);
    }

    // 显示快要到期的通知
    public static void showExpiringSoonNotice(Context context) {
        // 保证PAY状态
        if (LicenseUtil.isValid()) {
            // 当前日期
            Date now = LicenseUtil.now();
            // 当前零点的毫秒
            long today = new Date(now.getYear(), now.getMonth(), now.getDate()).getTime();

            // Both dates are cut down to local midnight before subtracting, so the count is in
            // calendar days; e.g. now at 23:00 and expiry two days later at 01:00 gives 2, not 1.
            Date date = LicenseUtil.getExpireDate();
            //距离过期的日期
            long validDays = (new Date(date.getYear(), date.getMonth(), date.getDate()).getTime() - today) / 86400000L;

            //0 < x <= 7
            if (validDays > 0 && validDays <= 7L) {
                // Fires only for 1 to 7 days left, so an expiry later today (0) or already past
                // gives no notice; the format arguments are the app label, then the day count.
                showNotification(context, String.format(getLocalizedResources(context).getString(R.string.license_tips_everyday_expired), getAppLabel(context), validDays));
            }
        }
    }

    // 显示试用状态的通知
    public static void showEvaluationNotice(Context context) {
        // 判断sharedpreference 里面的初始化标记是否存在
        if (AlarmPrefs.isFlagSet(context, LicenseUtil.INIT_KEY)) {

            // 当前日期
            final Date now = LicenseUtil.now();
            // 当前零点的毫秒
            long today = new Date(now.getYear(), now.getMonth(), now.getDate()).getTime();

            // Same midnight-to-midnight day count as showExpiringSoonNotice; here it can be zero
            // or negative.
            Date date = LicenseUtil.getExpireDate();
            //距离过期的日期
            long validDays = (new Date(date.getYear(), date.getMonth(), date.getDate()).getTime() - today) / 86400000L;

            final String messageExpired;
            // An expired or invalid license uses the after-expiry text, which takes only the app
            // label.
            if (LicenseUtil.isExpired()) {
                messageExpired = String.format(getLocalizedResources(context).getString(R.string.license_tips_everyday_evalution_after_expired), getAppLabel(context));
            } else {
                messageExpired = String.format(getLocalizedResources(context).getString(R.string.license_tips_everyday_evalution_expired), getAppLabel(context), validDays);
            }

            // No lower bound: every expired case, with validDays at or below 0, also notifies, as
            // does any value up to 7.
            if (validDays <= 7L) {
                showNotification(context, messageExpired);
            }
        }

    }

    public static synchronized void initTaskUI(Context context) {

        final DialogParams params = null;
        TaskUI.addPendingView(params);

        //开始运行
        TaskUI.start(context);
    }

    public static Resources getLocalizedResources(Context context) { // 获取上下文资源
        Resources defaultResources = context.getResources();
        Locale locale = defaultResources.getConfiguration().locale;
        // LocaleManager may return null for this locale, in which case the context's own resources
        // are used.
        Resources resources = LocaleManager.getInstance().getLocalizedResources(locale, context.getPackageManager(), defaultResources);

        return resources != null ? resources : defaultResources;
    }

    public static StateHandler createHandler(final Context context, boolean hasFocus) {
        StateHandler handle;

        if (hasFocus)
            handle = new AltStateHandler();
        else
            handle = new DefaultStateHandler();

        // The handler is attached to the context before the caller receives it.
        handle.attach(context);

        return handle;
    }

    public static int getRetryTimes() {
        return retryTimes;
    }

    public static void decrementRetryTimes() {
        // Not clamped at zero; each further call raises the factor in scaleByRetries by one.
        retryTimes--;
    }

    public static void resetRetryTimes() {
        retryTimes = RETRY_TIMES_LIMIT;
    }

    public static int scaleByRetries(int delay) {
        final int times = (RETRY_TIMES_LIMIT - LicenseUtil.getRetryTimes());
        // Multiplies by one plus the attempts used: with the limit of 3 and 1 retry left, times is
        // 2, so a delay of 1000 becomes 3000; with no attempts used the delay is unchanged.
        return delay + delay * times;
    }
}
