package mobi.ralvoto.locker.statusbar;

import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.ContentObserver;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.provider.Settings;
import android.text.TextUtils;

import mobi.ralvoto.locker.R;

/**
 * 状态栏图标策略: keeps the alarm, bluetooth, gps, vpn and rotation-lock slots of a PhoneStatusBarView
 * in step with the system.
 */
public class NotiStatusBarPolicy extends BroadcastReceiver
{
    static final String ACTION_ALARM_CHANGED = "android.intent.action.ALARM_CHANGED";

    private final Context context;
    private final PhoneStatusBarView statusBar;
    private final ContentObserver rotationObserver;

    public NotiStatusBarPolicy(Context context, PhoneStatusBarView statusBar)
    {
        this.context = context;
        this.statusBar = statusBar;
        String pkg = context.getPackageName();
        statusBar.setIcon("rotate", pkg, R.drawable.stat_sys_orientation_lock, 0, null);
        statusBar.setIcon("gps", pkg, R.drawable.stat_sys_locationserices, 0, null);
        statusBar.setIcon("vpn", pkg, R.drawable.stat_sys_data_vpn, 0, null);
        statusBar.setIcon("alarm_clock", pkg, R.drawable.stat_sys_data_clock, 0, null);
        statusBar.setIcon("bluetooth", pkg, R.drawable.stat_sys_data_bluetooth, 0, null);

        IntentFilter filter = new IntentFilter();
        filter.addAction(ACTION_ALARM_CHANGED);
        filter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED);
        filter.addAction(BluetoothAdapter.ACTION_CONNECTION_STATE_CHANGED);
        filter.addAction(LocationManager.PROVIDERS_CHANGED_ACTION);
        filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        context.registerReceiver(this, filter);

        rotationObserver = new ContentObserver(new Handler())
        {
            @Override
            public void onChange(boolean selfChange)
            {
                updateRotation();
            }
        };
        context.getContentResolver().registerContentObserver(
                Settings.System.getUriFor(Settings.System.ACCELEROMETER_ROTATION), false, rotationObserver);

        updateRotation();
        updateGps();
        updateVpn();
        statusBar.setIconVisibility("alarm_clock",
                !TextUtils.isEmpty(Settings.System.getString(context.getContentResolver(), Settings.System.NEXT_ALARM_FORMATTED)));
        updateBluetooth(null);
    }

    @Override
    public void onReceive(Context context, Intent intent)
    {
        String action = intent.getAction();
        if (ACTION_ALARM_CHANGED.equals(action))
        {
            statusBar.setIconVisibility("alarm_clock", intent.getBooleanExtra("alarmSet", false));
        }
        else if (LocationManager.PROVIDERS_CHANGED_ACTION.equals(action))
        {
            updateGps();
        }
        else if (ConnectivityManager.CONNECTIVITY_ACTION.equals(action))
        {
            updateVpn();
        }
        else
        {
            updateBluetooth(intent);
        }
    }

    /** Stops following the system. */
    public void release()
    {
        context.unregisterReceiver(this);
        context.getContentResolver().unregisterContentObserver(rotationObserver);
    }

    private void updateRotation()
    {
        statusBar.setIconVisibility("rotate",
                Settings.System.getInt(context.getContentResolver(), Settings.System.ACCELEROMETER_ROTATION, 1) == 0);
    }

    private void updateGps()
    {
        LocationManager lm = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        statusBar.setIconVisibility("gps", lm != null && lm.isProviderEnabled(LocationManager.GPS_PROVIDER));
    }

    private void updateVpn()
    {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo vpn = cm.getNetworkInfo(ConnectivityManager.TYPE_VPN);
        statusBar.setIconVisibility("vpn", vpn != null && vpn.isConnected());
    }

    private void updateBluetooth(Intent intent)
    {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        boolean enabled = adapter != null && adapter.isEnabled();
        boolean connected = intent != null
                && intent.getIntExtra(BluetoothAdapter.EXTRA_CONNECTION_STATE, 0) == BluetoothAdapter.STATE_CONNECTED;
        statusBar.setIcon("bluetooth", context.getPackageName(),
                connected ? R.drawable.stat_sys_data_bluetooth_connected : R.drawable.stat_sys_data_bluetooth, 0, null);
        statusBar.setIconVisibility("bluetooth", enabled);
    }
}
