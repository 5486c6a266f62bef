/*
 * Status bar view that listens for battery broadcasts while attached and keeps a row of slot-based
 * icons in iconContainer. A StatusBarIconList holds one optional icon per named slot. setIcon,
 * setIconVisibility and removeIcon look up the slot, update the list, and then add, refresh or
 * remove the child view at the position equal to the number of filled slots before that slot. All
 * three lock on the icon list, so the list and the child views change together. A policy must be
 * set before the view is detached, because detaching calls release on it.
 */
package mobi.ralvoto.locker.statusbar;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import mobi.ralvoto.locker.R;
import mobi.ralvoto.locker.theme.ios6.widget.StatusBattery;

/**
 * 手机上状态栏的view
 */
public class PhoneStatusBarView extends RelativeLayout
{
    private static final String TAG = "NotiStatusBarView";
    private static final boolean DBG = true;

    Context context;

    /**
     * Built with this view, registered on attach and unregistered on detach, so each attach must
     * be paired with a detach.
     */
    private BroadcastReceiver batteryReceiver = new BatteryReceiver(this);

    /**状态栏的高度,像素单位*/
    private int statusBarHeight = Resources.getSystem().getIdentifier("status_bar_height", "dimen", "android");


    /**
     * 显示图标的视图
     */
    ViewGroup iconContainer;

    /**
     * 显示电池的控件
     */
    StatusBattery battery;

    /**
     * 显示电量的文字
     */
    TextView batteryText;


    private NotiStatusBarPolicy policy;
    private StatusBarIconList iconList;

    public PhoneStatusBarView(Context context, AttributeSet attrs)
    {
        super(context, attrs);

        // statusBarHeight starts as the dimen resource ID, and 0 means the system has none. In
        // that case 25dp is converted with rounding: density 2.0 gives 50.5, which truncates to 50
        // pixels. Otherwise the ID is resolved to its pixel size.
        if(statusBarHeight == 0){
            statusBarHeight = (int) (context.getResources().getDisplayMetrics().density * 25F + 0.5F);
        }else{
            statusBarHeight = Resources.getSystem().getDimensionPixelSize(statusBarHeight);
        }

        this.context = context;
        this.iconList = new StatusBarIconList();
    }

    @Override
    protected void onFinishInflate()
    {
        super.onFinishInflate();

        // The battery and text views may be missing from the layout; setBatteryTextVisibility
        // checks for null, and the other code here uses iconContainer as if it exists.
        iconContainer = (ViewGroup) findViewById(R.id.icons);
        battery = (StatusBattery) findViewById(R.id.battery);
        batteryText = (TextView) findViewById(R.id.battery_text);
    }


    @Override
    protected void onAttachedToWindow()
    {
        // 监听电量的变化
        final IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_BATTERY_CHANGED);
        context.registerReceiver(batteryReceiver, filter);

        super.onAttachedToWindow();
    }

    @Override
    protected void onDetachedFromWindow()
    {
        // 停止监听电量的变化
        context.unregisterReceiver(batteryReceiver);

        // Requires setNotiStatusBarPolicy to have been called before the view leaves the window.
        policy.release();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b)
    {
        super.onLayout(changed, l, t, r, b);

    }


    public void setBatteryTextVisibility(int visibility)
    {
        if (batteryText != null)
        {
            batteryText.setVisibility(visibility);
        }
    }

    public void setNotiStatusBarPolicy(NotiStatusBarPolicy policy)
    {
        this.policy = policy;
    }

    public void setIcon(String slot, String iconPackageName, int iconId, int iconLevel, String contentDescription)
    {
        synchronized (iconList)
        {
            // Throws SecurityException for any name outside the list's slots. For a list made with
            // the no-argument constructor, those are the five defaults.
            final int index = iconList.indexOfSlot(slot);
            if (index < 0)
            {
                throw new SecurityException("invalid status bar icon slot: " + slot);
            }

            final StatusBarIcon oldIcon = iconList.getIcon(index);
            final StatusBarIcon newIcon = new StatusBarIcon(iconPackageName, iconId, iconLevel, 0, contentDescription);
            iconList.putIcon(index, newIcon);

            // The view index counts only filled slots below this one, so storing the new icon
            // first does not shift it. With rotate and vpn filled, setting alarm_clock gives index
            // 3 and view index 2.
            final int viewIndex = iconList.getViewIndex(index);

            // An empty slot gets a new child view inserted at its position; a filled slot reuses
            // the child already there.
            if (oldIcon == null)
            {
                addIcon(iconList.getSlotName(index), index, viewIndex, newIcon);
            }
            else
            {
                updateIcon(iconList.getSlotName(index), index, viewIndex, oldIcon, newIcon);
            }
        }
    }

    public void setIconVisibility(String slot, boolean visibility)
    {
        synchronized (iconList)
        {
            final int index = iconList.indexOfSlot(slot);
            if (index < 0)
            {
                throw new SecurityException("invalid status bar icon slot: " + slot);
            }

            final StatusBarIcon icon = iconList.getIcon(index);
            // Changing the visibility of a slot that has no icon is ignored and does not create
            // one.
            if (icon == null)
            {
                return;
            }

            final StatusBarIcon oldIcon = iconList.getIcon(index);
            // icon and oldIcon are the same object, so the flag is changed in place and then
            // stored again. The early return above means oldIcon is set, so the update branch is
            // the one that runs.
            if (icon.visible != visibility)
            {
                icon.visible = visibility;
                int viewIndex = iconList.getViewIndex(index);
                iconList.putIcon(index, icon);
                if (oldIcon == null)
                {
                    addIcon(iconList.getSlotName(index), index, viewIndex, icon);
                }
                else
                {
                    updateIcon(iconList.getSlotName(index), index, viewIndex, oldIcon, icon);
                }
            }
        }
    }

    public void removeIcon(String slot)
    {
        synchronized (iconList)
        {
            final int index = iconList.indexOfSlot(slot);
            if (index < 0)
            {
                throw new SecurityException("invalid status bar icon slot: " + slot);
            }

            // Clearing an empty slot does nothing, but an unknown slot name still throws.
            final int viewIndex = iconList.getViewIndex(index);

            if (iconList.getIcon(index) != null)
            {
                if (DBG)
                {
                    Log.d(TAG, "removeIcon slot=" + iconList.getSlotName(index) + " index=" + index + " viewIndex=" + viewIndex);
                }
                // The child view is removed before the entry is cleared, so the children stay
                // aligned with the filled slots.
                iconContainer.removeViewAt(viewIndex);
                iconList.removeIcon(index);
            }
        }
    }

    private void addIcon(String slot, int index, int viewIndex, StatusBarIcon icon)
    {
        if (DBG)
        {
            Log.d(TAG, "addIcon()... slot=" + slot + " index=" + index + " viewIndex=" + viewIndex + " icon=" + icon);
        }

        // Each child is a StatusBarIconView created for its slot. It uses wrap-content
        // LinearLayout parameters, which suit a linear icon container.
        StatusBarIconView view = new StatusBarIconView(context, slot, null);

        view.set(icon);

        iconContainer.addView(view, viewIndex, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    private void updateIcon(String slot, int index, int viewIndex, StatusBarIcon old, StatusBarIcon icon)
    {
        if (DBG)
        {
            Log.d(TAG, "updateIcon slot=" + slot + " index=" + index + " viewIndex=" + viewIndex + " old=" + old + " icon=" + icon);
        }

        // Assumes the child at viewIndex is the StatusBarIconView added earlier for this slot;
        // that holds only while the children match the filled slots one for one.
        StatusBarIconView view = (StatusBarIconView) iconContainer.getChildAt(viewIndex);
        view.set(icon);
    }
}
