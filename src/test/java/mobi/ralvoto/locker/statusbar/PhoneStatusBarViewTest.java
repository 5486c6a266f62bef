package mobi.ralvoto.locker.statusbar;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.BatteryManager;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.telephony.TelephonyManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import mobi.ralvoto.locker.R;
import mobi.ralvoto.locker.settings2.LockSettings;

@RunWith(RobolectricTestRunner.class)
public class PhoneStatusBarViewTest {
    private final Context app = RuntimeEnvironment.getApplication();

    /** Builds the status bar the way Ios6ThemeMain.initStatusBar does, shown and listening. */
    private PhoneStatusBarView showStatusBar() {
        PhoneStatusBarView statusBar = (PhoneStatusBarView) View.inflate(app, R.layout.status_bar, null);
        NetworkController networkController = new NetworkController(app);
        SignalClusterView cluster = (SignalClusterView) statusBar.findViewById(R.id.signal_cluster);
        networkController.addSignalCluster(cluster);
        cluster.setNetworkController(networkController);
        Robolectric.buildActivity(Activity.class).setup().get().setContentView(statusBar);
        statusBar.setNotiStatusBarPolicy(new NotiStatusBarPolicy(app, statusBar));
        networkController.register();
        shadowOf(Looper.getMainLooper()).idle();
        return statusBar;
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void theLockViewShowsTheCarrierAndTheBatteryLevel() {
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString("operates_settings", "My Carrier").commit();
        LockSettings.setLockScreenOpen(app, true);
        app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
        shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS);
        app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_ON));
        shadowOf(Looper.getMainLooper()).idle();
        View lock = ((ShadowWindowManagerImpl) Shadow.extract(app.getSystemService(Context.WINDOW_SERVICE))).getViews().get(0);
        assertEquals("My Carrier", text(lock, R.id.operator_name));

        app.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_LEVEL, 21).putExtra(BatteryManager.EXTRA_SCALE, 50));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("42%", text(lock, R.id.battery_text));
    }

    @Test
    public void carrierFollowsTheSim() {
        TelephonyManager telephony = (TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE);
        shadowOf(telephony).setSimState(TelephonyManager.SIM_STATE_READY);
        shadowOf(telephony).setSimOperator("46000");
        PhoneStatusBarView statusBar = showStatusBar();
        assertEquals("China Mobile", text(statusBar, R.id.operator_name));
        assertEquals(View.VISIBLE, statusBar.findViewById(R.id.mobile_combo_frame).getVisibility());

        shadowOf(telephony).setSimState(TelephonyManager.SIM_STATE_ABSENT);
        shadowOf(telephony).setSimOperator("");
        app.sendBroadcast(new Intent("android.intent.action.SIM_STATE_CHANGED"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("No SIM card", text(statusBar, R.id.operator_name));
        assertEquals(View.GONE, statusBar.findViewById(R.id.mobile_combo_frame).getVisibility());
    }

    @Test
    public void alarmIconFollowsTheAlarmBroadcast() {
        PhoneStatusBarView statusBar = showStatusBar();
        ViewGroup icons = (ViewGroup) statusBar.findViewById(R.id.icons);
        View alarm = icons.getChildAt(3);
        assertEquals(View.GONE, alarm.getVisibility());

        app.sendBroadcast(new Intent(NotiStatusBarPolicy.ACTION_ALARM_CHANGED).putExtra("alarmSet", true));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, icons.getChildAt(3).getVisibility());
    }
}
