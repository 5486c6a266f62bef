/*
 * Feeds the owning FmLockNotificationView's dataNotifications list to a list view, one row per
 * notification indexed by position. A row is inflated once and reused, with a ViewHolder kept in
 * its tag and refilled from the notification at each bind.
 */
package mobi.ralvoto.locker.theme.ios6.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import mobi.ralvoto.locker.R;

final class NotificationAdapter extends BaseAdapter {

    final FmLockNotificationView owner;

    LayoutInflater mInflater;

    public NotificationAdapter(FmLockNotificationView fmLockNotificationView) {
        super();
        owner = fmLockNotificationView;
        mInflater = (LayoutInflater) fmLockNotificationView.context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    public final int getCount() {
        // Reads the owner's live list on each call, so the count follows that list.
        return owner.dataNotifications.size();
    }

    public final Object getItem(int position) {
        return getNotification(position);
    }

    private FmNewNotifications getNotification(int position) {
        // The cast assumes each element is an FmNewNotifications, and position must lie within the
        // list.
        return (FmNewNotifications) owner.dataNotifications.get(position);
    }

    public final long getItemId(int position) {
        return position;
    }

    /**
     * 1.从内存中获取ViewHolder，两种情况a.首次show:得到一个新实例，从布局中获取所有控件；b.
     * 内存中已有holder实例，直接获取 2.刷新数据，更新view显示
     */
    public final View getView(int position, View convertView, ViewGroup parent) {
        FmLockNotificationView.ViewHolder holder = null;
        if (convertView == null) {
            holder = new FmLockNotificationView.ViewHolder(owner);
            // Inflated with no parent, so the layout params from the item layout's root are not
            // applied.
            convertView = mInflater.inflate(R.layout.locker_notification_item,
                    null);
            holder.init(convertView);
            convertView.setTag(holder);
        } else {
            holder = (FmLockNotificationView.ViewHolder) convertView.getTag();
        }
        holder.updateView(getNotification(position));
        return convertView;
    }

}
