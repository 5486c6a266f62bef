package mobi.ralvoto.locker.theme.ios6.widget;

/**
 * Callback for a slide on a notification.
 */
public interface FmLockNotificationView$OnNotificationSlidListener {
    public void onSlider();
}
