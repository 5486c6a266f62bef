package mobi.ralvoto.locker.theme.ios6.widget;

import android.view.View;
import android.widget.TextView;

/**
 * Row holder for the multi-notification list; its sliders report to the same listeners as the
 * owner's single-item slider.
 */
public class FmLockNotificationView$ViewHolder {
    final FmLockNotificationView owner;
    TextView titleView;
    TextView contentText;
    TextView timeView;
    View contentLayout;
    FmNewUnlockView unlockView;
    View rootView;
    FmNewSliderView sliderView;


    protected FmLockNotificationView$ViewHolder(FmLockNotificationView view) {
        owner = view;
    }

    public void init(View notification) {
        // Expects the list row layout ids; a missing list_notification or unlock view throws.
        rootView = notification.findViewById(R.id.list_notification);
        contentLayout = rootView.findViewById(R.id.list_notification_content);
        titleView = (TextView) rootView.findViewById(R.id.list_notification_title);
        contentText = (TextView) rootView.findViewById(R.id.list_notification_content_text);
        timeView = (TextView) rootView.findViewById(R.id.list_notification_time);
        unlockView = (FmNewUnlockView) rootView.findViewById(R.id.list_notification_unlock_view);
        sliderView = unlockView.getSliderView();
        sliderView.setOnScrollListener(owner.scrollListener);
        sliderView.setmOnKeyStateChangeListener(owner.keyStateListener);
    }

    /**
     * Mirrors the single-item rendering in FmLockNotificationView, so changes to the content
     * format belong in both places.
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
