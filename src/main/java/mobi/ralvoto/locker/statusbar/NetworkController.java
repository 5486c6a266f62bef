package mobi.ralvoto.locker.statusbar;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.provider.Settings;
import android.telephony.PhoneStateListener;
import android.telephony.ServiceState;
import android.telephony.SignalStrength;
import android.telephony.TelephonyManager;

import java.util.ArrayList;

import mobi.ralvoto.locker.R;

/**
 * 网络状态: telephony (through NetworkStateListener) and wifi, airplane and SIM broadcasts, turned
 * into icons for each NetworkIndicators.
 */
public class NetworkController extends BroadcastReceiver
{
    private static final int[] SIGNAL_ICONS = { R.drawable.stat_sys_signal_wt_0, R.drawable.stat_sys_signal_wt_1,
            R.drawable.stat_sys_signal_wt_2, R.drawable.stat_sys_signal_wt_3, R.drawable.stat_sys_signal_wt_4 };
    private static final int[] WIFI_ICONS = { R.drawable.stat_sys_wifi_signal_0_fully,
            R.drawable.stat_sys_wifi_signal_2_fully, R.drawable.stat_sys_wifi_signal_4_fully };

    private final Context context;
    private final TelephonyManager telephonyManager;
    private final PhoneStateListener phoneStateListener;
    private final ArrayList<NetworkIndicators> signalClusters = new ArrayList<NetworkIndicators>();
    private boolean registered;

    SignalStrength signalStrength;
    ServiceState serviceState;
    int dataState = TelephonyManager.DATA_DISCONNECTED;
    int dataNetworkType = TelephonyManager.NETWORK_TYPE_UNKNOWN;
    int dataActivity = TelephonyManager.DATA_ACTIVITY_NONE;

    private int phoneSignalIconId;
    private int dataTypeIconId;
    private int roamingIconId;
    private boolean wifiConnected;
    private int wifiIconId;
    private String wifiSsid;
    private boolean airplaneMode;

    public NetworkController(Context context)
    {
        this.context = context;
        telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        phoneStateListener = new NetworkStateListener(this);
    }

    public void addSignalCluster(NetworkIndicators cluster)
    {
        signalClusters.add(cluster);
        refreshViews();
    }

    /** Starts listening; a second call does nothing. */
    public void register()
    {
        if (registered)
        {
            return;
        }
        registered = true;
        IntentFilter filter = new IntentFilter();
        filter.addAction(WifiManager.WIFI_STATE_CHANGED_ACTION);
        filter.addAction(WifiManager.NETWORK_STATE_CHANGED_ACTION);
        filter.addAction(WifiManager.RSSI_CHANGED_ACTION);
        filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        filter.addAction(Intent.ACTION_AIRPLANE_MODE_CHANGED);
        filter.addAction("android.intent.action.SIM_STATE_CHANGED");
        context.registerReceiver(this, filter);
        telephonyManager.listen(phoneStateListener, PhoneStateListener.LISTEN_SERVICE_STATE
                | PhoneStateListener.LISTEN_SIGNAL_STRENGTHS | PhoneStateListener.LISTEN_CALL_STATE
                | PhoneStateListener.LISTEN_DATA_CONNECTION_STATE | PhoneStateListener.LISTEN_DATA_ACTIVITY);
        updateWifiState();
        updateAirplaneMode();
        updateTelephonySignalStrength();
        updateDataNetType();
        updateDataIcon();
        refreshViews();
    }

    /** Stops listening; a second call does nothing. */
    public void unregister()
    {
        if (!registered)
        {
            return;
        }
        registered = false;
        context.unregisterReceiver(this);
        telephonyManager.listen(phoneStateListener, PhoneStateListener.LISTEN_NONE);
    }

    @Override
    public void onReceive(Context context, Intent intent)
    {
        updateWifiState();
        updateAirplaneMode();
        updateTelephonySignalStrength();
        refreshViews();
    }

    public boolean isSimMissing()
    {
        return telephonyManager.getSimState() == TelephonyManager.SIM_STATE_ABSENT;
    }

    boolean isCdma()
    {
        return signalStrength != null && !signalStrength.isGsm();
    }

    private boolean hasService()
    {
        return serviceState != null && serviceState.getState() == ServiceState.STATE_IN_SERVICE;
    }

    void updateTelephonySignalStrength()
    {
        int level = 0;
        if (hasService() && signalStrength != null)
        {
            if (isCdma())
            {
                int dbm = signalStrength.getCdmaDbm();
                level = dbm >= -75 ? 4 : dbm >= -85 ? 3 : dbm >= -95 ? 2 : dbm >= -100 ? 1 : 0;
            }
            else
            {
                int asu = signalStrength.getGsmSignalStrength();
                level = (asu <= 2 || asu == 99) ? 0 : asu >= 12 ? 4 : asu >= 8 ? 3 : asu >= 5 ? 2 : 1;
            }
        }
        phoneSignalIconId = SIGNAL_ICONS[level];
    }

    void updateDataNetType()
    {
        roamingIconId = serviceState != null && serviceState.getRoaming() ? R.drawable.stat_sys_data_connected_roam : 0;
    }

    void updateDataIcon()
    {
        if (dataState != TelephonyManager.DATA_CONNECTED)
        {
            dataTypeIconId = 0;
            return;
        }
        switch (dataNetworkType)
        {
        case TelephonyManager.NETWORK_TYPE_GPRS:
            dataTypeIconId = R.drawable.stat_sys_data_connected_g;
            break;
        case TelephonyManager.NETWORK_TYPE_EDGE:
            dataTypeIconId = R.drawable.stat_sys_data_connected_e;
            break;
        case TelephonyManager.NETWORK_TYPE_HSDPA:
        case TelephonyManager.NETWORK_TYPE_HSUPA:
        case TelephonyManager.NETWORK_TYPE_HSPA:
            dataTypeIconId = R.drawable.stat_sys_data_connected_h;
            break;
        case TelephonyManager.NETWORK_TYPE_HSPAP:
            dataTypeIconId = R.drawable.stat_sys_data_connected_hadd;
            break;
        case TelephonyManager.NETWORK_TYPE_LTE:
            dataTypeIconId = R.drawable.stat_sys_data_connected_lte;
            break;
        case TelephonyManager.NETWORK_TYPE_CDMA:
        case TelephonyManager.NETWORK_TYPE_1xRTT:
            dataTypeIconId = R.drawable.stat_sys_data_connected_1x;
            break;
        default:
            dataTypeIconId = R.drawable.stat_sys_data_connected_3g;
        }
    }

    private void updateWifiState()
    {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        wifiConnected = info != null && info.isConnected();
        wifiIconId = R.drawable.stat_sys_wifi_signal_0;
        wifiSsid = null;
        if (wifiConnected)
        {
            WifiInfo wifiInfo = ((WifiManager) context.getSystemService(Context.WIFI_SERVICE)).getConnectionInfo();
            if (wifiInfo != null)
            {
                wifiIconId = WIFI_ICONS[WifiManager.calculateSignalLevel(wifiInfo.getRssi(), WIFI_ICONS.length)];
                wifiSsid = wifiInfo.getSSID();
            }
        }
    }

    private void updateAirplaneMode()
    {
        airplaneMode = Settings.System.getInt(context.getContentResolver(), Settings.System.AIRPLANE_MODE_ON, 0) != 0;
    }

    void refreshViews()
    {
        boolean mobileVisible = telephonyManager.getPhoneType() != TelephonyManager.PHONE_TYPE_NONE;
        String operator = serviceState != null ? serviceState.getOperatorAlphaLong() : null;
        for (NetworkIndicators cluster : signalClusters)
        {
            cluster.setWifiIndicators(wifiConnected, wifiIconId, 0, wifiSsid);
            cluster.setMobileDataIndicators(mobileVisible, phoneSignalIconId, dataTypeIconId, roamingIconId, "",
                    operator == null ? "" : operator);
            cluster.setIsAirplaneMode(airplaneMode);
        }
    }
}
