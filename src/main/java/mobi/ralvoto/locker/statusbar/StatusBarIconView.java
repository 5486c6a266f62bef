package mobi.ralvoto.locker.statusbar;

import android.app.Notification;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

/**
 * 状态栏上一个图标的视图, for one slot.
 */
public class StatusBarIconView extends ImageView
{
    private static final String TAG = "StatusBarIconView";

    private final String slot;
    private final Notification notification;

    public StatusBarIconView(Context context, String slot, Notification notification)
    {
        super(context);
        this.slot = slot;
        this.notification = notification;
    }

    /**
     * Shows the icon's drawable, taken from the icon's own package, at its level.
     */
    public void set(StatusBarIcon icon)
    {
        Resources res = getContext().getResources();
        if (icon.iconPackage != null && !icon.iconPackage.equals(getContext().getPackageName()))
        {
            try
            {
                res = getContext().getPackageManager().getResourcesForApplication(icon.iconPackage);
            }
            catch (PackageManager.NameNotFoundException e)
            {
                Log.w(TAG, "no package for slot " + slot + ": " + icon.iconPackage);
                return;
            }
        }
        setImageDrawable(res.getDrawable(icon.iconId));
        setImageLevel(icon.iconLevel);
        setContentDescription(icon.contentDescription);
        setVisibility(icon.visible ? View.VISIBLE : View.GONE);
    }
}
