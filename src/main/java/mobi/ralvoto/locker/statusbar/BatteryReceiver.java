package mobi.ralvoto.locker.statusbar;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.BatteryManager;

import mobi.ralvoto.locker.R;

/** 监听电量的变化: shows the level in the status bar's battery and its text. */
final class BatteryReceiver extends BroadcastReceiver
{
    final PhoneStatusBarView view;

    BatteryReceiver(PhoneStatusBarView view)
    {
        this.view = view;
    }

    @Override
    public final void onReceive(Context context, Intent intent)
    {
        if (!Intent.ACTION_BATTERY_CHANGED.equals(intent.getAction()))
        {
            return;
        }
        int level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, 0);
        int scale = intent.getIntExtra(BatteryManager.EXTRA_SCALE, 100);
        boolean charging = intent.getIntExtra(BatteryManager.EXTRA_PLUGGED, 0) != 0;
        if (view.battery != null)
        {
            view.battery.setBatteryLevel(level, scale, charging);
        }
        if (view.batteryText != null)
        {
            view.batteryText.setText(context.getString(R.string.status_bar_battery_level,
                    level * 100 / (scale == 0 ? 100 : scale)));
        }
    }
}
