/*
 * Keeps a newest-first list of lock-screen notification entries and shows them either as one
 * inline card or, when there are two or more, as a list backed by NotificationAdapter.
 * onNotification turns an incoming Notification into an FmNewNotifications entry and merges it
 * with an earlier entry that has the same package and text. It then moves the entry to the front
 * and calls updateUnreadMsgLayout, which picks the layout and takes the newest entry's
 * PendingIntent as the unlock intent. onFinishInflate must run before any update, because it looks
 * up the child views and wires the slider listeners that list rows reuse through ViewHolder.
 * NotificationUtil formats times through one Calendar shared by every instance.
 */
package mobi.ralvoto.locker.theme.ios6.widget;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.pm.PackageManager;
import android.text.format.DateFormat;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class FmLockNotificationView extends FrameLayout {
    protected final static boolean DEBUG = false;
    private final static String TIME_FORMAT_12H = "h:mm";
    private final static String TIME_FORMAT_24H = "kk:mm";
    protected final static String TAG = "FmLockNotification";
    private FmListView listView;
    private NotificationAdapter adapter;
    /**
     * Set to true only by updateNotificationViewWhenScreenTurnOn.
     */
    private boolean showing;

    /**
     * Holds FmNewNotifications entries, newest at index 0; index 0 feeds the single card and the
     * unlock intent.
     */
    List dataNotifications = new ArrayList();

    FmNewUnlockView unlockView;
    private FmNewSliderView sliderView;
    private View notificationLayout;

    /**
     * Replaced on every non-empty layout update with the newest entry's intent; only
     * clearUnlockPendingIntent sets it back to null.
     */
    PendingIntent unlockPendingIntent = null;
    Context context;
    /**
     * Created once per view and handed to the inline slider and to every list row's slider, so all
     * slides reach the same handlers.
     */
    FmNewSliderView.OnScrollListener scrollListener = new SliderStateListener(this);
    FmNewSliderView.OnKeyStateChangeListener keyStateListener = new NotificationKeyStateListener(this);


    private TextView titleView;
    private TextView contentText;
    private TextView timeView;
    View contentLayout;


    /**
     * Static and reassigned by each constructor; timeProcess sets its time before each format, so
     * at least one view must be constructed before any time is formatted.
     */
    static Calendar calendar;

    public FmLockNotificationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        calendar = Calendar.getInstance();
        Log.e(TAG, "Create FmLockNotificationView mContext===== " + this.context);
    }

    public boolean isShow() {
        return showing;
    }


    @Override public void onFinishInflate() {
        super.onFinishInflate();
        // The single-card views all sit under R.id.notification and are found inside it.
        notificationLayout = this.findViewById(R.id.notification);
        contentLayout = notificationLayout.findViewById(R.id.notification_content);
        titleView = (TextView) notificationLayout.findViewById(R.id.notification_title);
        contentText = (TextView) notificationLayout.findViewById(R.id.notification_content_text);
        timeView = (TextView) notificationLayout.findViewById(R.id.notification_time);
        unlockView = (FmNewUnlockView) notificationLayout.findViewById(R.id.notification_unlock_view);
        sliderView = unlockView.getSliderView();
        sliderView.setOnScrollListener(scrollListener);
        sliderView.setOnKeyStateChangeListener(keyStateListener);

        //多通知初始化
        listView = (FmListView) findViewById(R.id.unread_msg_list);
        adapter = new NotificationAdapter(this);
        listView.setAdapter(adapter);
        // A zero cache colour hint and zero divider height make rows draw over a transparent
        // background with no gaps.
        listView.setCacheColorHint(0);
        listView.setDividerHeight(0);
        listView.setSelector(R.drawable.list_item_bg_selector);
        ViewParent viewParent = listView.getParent();
        Log.v(TAG, "onFinishInflate viewParent  =========== " + viewParent);
        // Clears the padding of the list's LinearLayout parent so the rows line up with the inline
        // card.
        if (viewParent instanceof LinearLayout) {
            ((LinearLayout) viewParent).setPadding(0, 0, 0, 0);
        }
    }

    @Override public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Becomes visible again only when entries remain; detaching always hides the view, so an
        // empty list stays GONE after reattaching.
        if (dataNotifications.size() > 0) {
            this.setVisibility(View.VISIBLE);
        }

    }

    @Override public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        this.setVisibility(View.GONE);
    }

    OnNotificationSlidListener notificationSlidListener = null;

    public void setOnNotificationSlidListener(OnNotificationSlidListener listener) {
        this.notificationSlidListener = listener;
    }


    /**
     * Switches layouts by entry count; on an empty list nothing changes, so the previous card and
     * unlock intent stay in place.
     */
    private void updateUnreadMsgLayout() {
        Log.e(TAG, "updateUnreadMsgLayout,mDataNotifications.size()=" + dataNotifications.size());
        final int notificationCount = dataNotifications.size();
        if (notificationCount != 0) {
            if (notificationCount == 1) {
                listView.setVisibility(View.GONE);
                notificationLayout.setVisibility(View.VISIBLE);
                FmNewNotifications notification = (FmNewNotifications) dataNotifications.get(0);
                timeView.setText(notification.getTime());
                titleView.setText(notification.getTitle());
                sliderView.setNotificationIcon(notification.getIcon());

                // The count appears only above 1: content "Hi" with count 3 shows "Hi (3) ".
                if (notification.getCount() > 1) {
                    contentText.setText(notification.getContent() + " (" + notification.getCount() + ") ");
                } else {
                    contentText.setText(notification.getContent());
                }
                sliderView.setPendingIntent(notification.getPendingIntent());
            } else {
                notificationLayout.setVisibility(View.GONE);
                listView.setVisibility(View.VISIBLE);
            }
            // Called in both branches so the list rows are current even while the single card is
            // showing.
            adapter.notifyDataSetChanged();
            setUnlockPendingIntent(((FmNewNotifications) dataNotifications.get(0)).getPendingIntent());
        }
    }


    /**
     * Records a notification and moves it to the top. A missing tickerText gives empty content;
     * contentView is dereferenced without a check, so a notification lacking it throws here.
     */
    public void onNotification(String pkgName, Notification notification) {
        FmNewNotifications entry = new FmNewNotifications();
        entry.setPackageName(pkgName);
        final String content = notification.tickerText != null ? notification.tickerText.toString() : "";
        long current = System.currentTimeMillis();
        // The time string follows the device's 12/24-hour setting and is stored as text, so it is
        // not reformatted later.
        String time = NotificationUtil.timeProcess(context, current);
        entry.setTime(time);
        entry.setTimestamp(current);
        // This title remains when the package context can't be created or the app has no label
        // resource.
        entry.setTitle("000");

        Context packageContext = null;
        try {
            // Loading another app's context lets its label and icon be read from its own
            // resources; if the package is unknown, packageContext stays null and the entry has no
            // icon.
            packageContext = context.createPackageContext(pkgName,
                    Context.CONTEXT_INCLUDE_CODE | Context.CONTEXT_IGNORE_SECURITY);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // Package context is active.
        if (packageContext != null) {
            final int labelRes = packageContext.getApplicationInfo().labelRes;
            if (labelRes != 0) {
                final String label = packageContext.getResources().getString(labelRes);
                entry.setTitle(label);
            }

            // The icon id belongs to the posting app, so it is resolved through that app's
            // resources and not this one's.
            final int resId = notification.icon;
            entry.setIcon(packageContext.getResources().getDrawable(resId));
        }
        entry.setPendingIntent(notification.contentIntent);
        entry.getContent().append(content);

        entry.setLayoutId(notification.contentView.getLayoutId());

        this.setVisibility(VISIBLE);
        // Holds the last entry checked even when nothing matches, so it is used only when hasFind
        // is true.
        FmNewNotifications needToRemove = null;

        boolean hasFind = false;
        // Entries match on package name plus exact content text. On a match the older entry takes
        // the new time and timestamp, keeps its count, and the new entry is dropped; two "New
        // mail" tickers from one app give one entry.
        for (int i = 0, N = dataNotifications.size(); i < N; i++) {
            needToRemove = (FmNewNotifications) dataNotifications.get(i);
            final String packageName = needToRemove.getPackageName();
            if (packageName != null && packageName.equals(entry.getPackageName()) &&
                    needToRemove.getContent().toString().equals(entry.getContent().toString())) {

                needToRemove.setTime(entry.getTime());
                needToRemove.setTimestamp(entry.getTimestamp());
                Log.i(TAG, "find same notification content " + needToRemove.getContent() + " Count = " + needToRemove.getCount());

                hasFind = true;
                break;
            }
        }

        if (hasFind) {
            // Removing and then inserting at 0 keeps a single copy and moves it to the top.
            dataNotifications.remove(needToRemove);
            dataNotifications.add(0, needToRemove);
        } else {
            dataNotifications.add(0, entry);
        }
        //更新内容
        updateUnreadMsgLayout();
    }

    public void updateNotificationViewWhenScreenTurnOn() {
        // Acts only when entries exist; it marks the view as showing and rebuilds the layout.
        if (dataNotifications != null && dataNotifications.size() > 0) {
            this.setVisibility(VISIBLE);
            showing = true;
            updateUnreadMsgLayout();
        }

    }

    public List getDataNotifications() {
        return dataNotifications;
    }


    public void notificationOpenLock(PendingIntent pendingIntent) {
        // The unlock background is reset first; a cancelled intent is only logged, and the unlock
        // view keeps its reset background.
        unlockView.setBackgroundResource(R.drawable.unlock_view_bg);
        if (pendingIntent != null) {
            try {
                pendingIntent.send();
            } catch (PendingIntent.CanceledException e) {
                e.printStackTrace();
            }
        }
    }

    public void onDescory() {
    }

    public int getNotificationSize() {
        return dataNotifications.size();
    }

    public void clear() {
        // Only the entries are dropped; the unlock intent stays set until
        // clearUnlockPendingIntent.
        dataNotifications.clear();
        this.setVisibility(View.GONE);
    }

    public void clearUnlockPendingIntent() {
        this.unlockPendingIntent = null;
    }

    public synchronized void setUnlockPendingIntent(final PendingIntent unlockPendingIntent) {
        this.unlockPendingIntent = unlockPendingIntent;

    }

    public PendingIntent getUnlockPendingIntent() {
        return this.unlockPendingIntent;
    }

    public static class NotificationUtil {
        /**
         * Uses kk:mm in 24-hour mode and h:mm otherwise: 14:05 gives "14:05" or "2:05".
         */
        public static String timeProcess(Context context, long time) {


            FmLockNotificationView.calendar.setTimeInMillis(time);


            final boolean is24Hours = DateFormat.is24HourFormat(context);

            final CharSequence newTime = DateFormat.format(
                    is24Hours ? "kk:mm" : "h:mm", FmLockNotificationView.calendar);

            return newTime.toString();
        }

    }

    public interface OnNotificationSlidListener {
        public void onSlider();
    }

    /**
     * Holds one list row's views, using the list_ ids that mirror the inline card. init must run
     * before updateView, and it attaches the owner's shared listeners to the row's slider.
     */
    public static class ViewHolder {
        final FmLockNotificationView owner;
        TextView titleView;
        TextView contentText;
        TextView timeView;
        View contentLayout;
        FmNewUnlockView unlockView;
        View rootView;
        FmNewSliderView sliderView;


        protected ViewHolder(FmLockNotificationView view) {
            owner = view;
        }

        public void init(View notification) {
            rootView = notification.findViewById(R.id.list_notification);
            contentLayout = rootView.findViewById(R.id.list_notification_content);
            titleView = (TextView) rootView.findViewById(R.id.list_notification_title);
            contentText = (TextView) rootView.findViewById(R.id.list_notification_content_text);
            timeView = (TextView) rootView.findViewById(R.id.list_notification_time);
            unlockView = (FmNewUnlockView) rootView.findViewById(R.id.list_notification_unlock_view);
            sliderView = unlockView.getSliderView();
            sliderView.setOnScrollListener(owner.scrollListener);
            sliderView.setOnKeyStateChangeListener(owner.keyStateListener);
        }

        /**
         * Fills a row the same way the single-card branch of updateUnreadMsgLayout does, including
         * the count suffix.
         */
        public void updateView(FmNewNotifications notification) {
            timeView.setText(notification.getTime());
            titleView.setText(notification.getTitle());
            sliderView.setNotificationIcon(notification.getIcon());


            if (notification.getCount() > 1) {
                contentText.setText(notification.getContent() + " (" + notification.getCount() + ") ");
            } else {
                contentText.setText(notification.getContent());
            }
            sliderView.setPendingIntent(notification.getPendingIntent());
        }
    }
}
