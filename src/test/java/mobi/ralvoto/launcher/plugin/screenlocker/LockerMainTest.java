package mobi.ralvoto.launcher.plugin.screenlocker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ListView;
import cn.belrotor.ioslikeui.IPhoneDialog;
import cn.belrotor.ioslikeui.IosLikeListContainer;
import cn.belrotor.ioslikeui.SettingInfo;
import java.util.ArrayList;
import java.util.List;
import mobi.ralvoto.guide.Guide_Activity;
import mobi.ralvoto.locker.AdStartActivity;
import mobi.ralvoto.locker.LockerApp;
import mobi.ralvoto.locker.LockerHomeLauncher;
import mobi.ralvoto.locker.LockerService;
import mobi.ralvoto.locker.R;
import mobi.ralvoto.locker.settings.AboutUsActivity;
import mobi.ralvoto.locker.settings.CustomSildLockSettings;
import mobi.ralvoto.locker.settings.UnLockScreenSettings;
import mobi.ralvoto.locker.settings2.LockSettings;
import mobi.ralvoto.locker.statusbar.CarrierUtils;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import stubserver.StubServer;

/** The main settings screen, opened as the launcher opens it, in the app LockerApp started (a fresh install). */
@RunWith(RobolectricTestRunner.class)
public class LockerMainTest {
    // LockerMain's lists, in the order it adds them
    private static final int BASIC = 0, FREE = 1, SCREEN_LOCK = 2, STATUS_BAR = 3, LAUNCHER = 4, SYSTEM_LOCK = 5;

    private final LockerApp app = (LockerApp) RuntimeEnvironment.getApplication();
    private ActivityController<LockerMain> controller;
    private LockerMain main;

    @Before
    public void setUp() {
        StubServer.start();
    }

    private void open() {
        controller = Robolectric.buildActivity(LockerMain.class).setup();
        main = controller.get();
        idle();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private IosLikeListContainer container(int index) {
        return (IosLikeListContainer) ((ViewGroup) main.findViewById(R.id.tab_line_layout)).getChildAt(index);
    }

    private int position(ListView list, int idRes) {
        for (int i = 0; i < list.getCount(); i++) {
            if (main.getString(idRes).equals(((SettingInfo) list.getItemAtPosition(i)).getId())) {
                return i;
            }
        }
        throw new AssertionError("no row " + main.getString(idRes));
    }

    private SettingInfo row(int container, int idRes) {
        ListView list = container(container).getListView();
        return (SettingInfo) list.getItemAtPosition(position(list, idRes));
    }

    private void click(int container, int idRes) {
        ListView list = container(container).getListView();
        int i = position(list, idRes);
        list.performItemClick(list.getChildAt(i), i, i);
        idle();
    }

    private List<Intent> startedActivities() {
        List<Intent> started = new ArrayList<>();
        for (Intent i; (i = shadowOf(app).getNextStartedActivity()) != null; ) {
            started.add(i);
        }
        return started;
    }

    private static String className(Intent intent) {
        return intent.getComponent() == null ? null : intent.getComponent().getClassName();
    }

    /** Types the text into the open dialog's field and presses Save. */
    private String saveInDialog(String text) {
        IPhoneDialog dialog = IPhoneDialog.BuilderEx.getCurrentDialog();
        EditText field = (EditText) ((ViewGroup) dialog.findViewById(R.id.frame_container)).getChildAt(0);
        String shown = field.getText().toString();
        field.setText(text);
        dialog.findViewById(R.id.positive_button).performClick();
        assertFalse(dialog.isShowing());
        return shown;
    }

    @Test
    public void lockScreenSwitchTurnsTheLockerOnAndOffAndFinishReturnsItsState() {
        open();
        assertEquals(null, shadowOf(app).getNextStartedService()); // the switch is off at the start
        CompoundButton toggle = (CompoundButton) container(BASIC).getListView().getChildAt(0).findViewById(R.id.toggle_footer);
        assertFalse(toggle.isChecked());

        toggle.performClick();
        idle();
        assertEquals(LockerService.class.getName(), className(shadowOf(app).getNextStartedService()));
        main.finish();
        assertEquals(Activity.RESULT_OK, shadowOf(main).getResultCode());
        assertTrue(shadowOf(main).getResultIntent().getBooleanExtra("key", false));

        toggle.performClick();
        idle();
        assertEquals(LockerService.class.getName(), className(shadowOf(app).getNextStoppedService()));
        main.finish();
        assertFalse(shadowOf(main).getResultIntent().getBooleanExtra("key", true));
    }

    @Test
    public void aFreshInstallIsTheFreeVersionWhichHidesTheFreeVersionGroupAndStartsTheAdHost() {
        open();
        assertEquals(View.GONE, container(FREE).getVisibility());
        assertEquals(View.VISIBLE, container(SCREEN_LOCK).getVisibility());
        boolean adHost = false;
        for (Intent i : startedActivities()) {
            adHost |= AdStartActivity.class.getName().equals(className(i));
        }
        assertTrue(adHost);
    }

    @Test
    public void rowsOpenTheirScreens() {
        open();
        startedActivities();
        click(STATUS_BAR, R.string.settings_notify_title);
        click(SCREEN_LOCK, R.string.settings_customsildlock_title);
        click(BASIC, R.string.str_aboutus);

        List<Intent> started = startedActivities(); // the latest first
        assertEquals(3, started.size());
        assertEquals(AboutUsActivity.class.getName(), className(started.get(0)));
        assertEquals(CustomSildLockSettings.class.getName(), className(started.get(1)));
        assertEquals(UnLockScreenSettings.class.getName(), className(started.get(2)));
    }

    @Test
    public void passcodeRowShowsWhetherThePasscodeIsOn() {
        open();
        assertEquals(main.getString(R.string.str_status_bar_notify_close), row(STATUS_BAR, R.string.settings_notify_title).getFoot());
        LockSettings.setPasswordLockEnabled(app, true);
        controller.pause().resume();
        assertEquals(main.getString(R.string.str_status_bar_notify_open), row(STATUS_BAR, R.string.settings_notify_title).getFoot());
    }

    private static final ComponentName OTHER_HOME = new ComponentName("com.example.home", "com.example.home.Home");

    /** The device's launcher beside this app's HOME activity; preferred, it is the default Home. */
    private void installHome(ComponentName home, boolean preferred) {
        IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
        filter.addCategory(Intent.CATEGORY_HOME);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(home);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(home, filter);
        if (preferred) {
            app.getPackageManager().addPreferredActivity(filter, 0, new ComponentName[] {home}, home);
        }
    }

    @Test
    public void untilThisAppIsTheDefaultHomeTheLauncherRowsSetItAndClearTheOtherLaunchersDefault() {
        installHome(OTHER_HOME, false); // a fresh install: none chosen yet
        open();
        assertTrue(container(LAUNCHER).getListView().getAdapter().isEnabled(0));
        assertFalse(container(SYSTEM_LOCK).getListView().getAdapter().isEnabled(0));
        startedActivities();
        click(LAUNCHER, R.string.str_set_launch);
        Intent chooser = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_MAIN, chooser.getAction());
        assertTrue(chooser.hasCategory(Intent.CATEGORY_HOME));

        installHome(OTHER_HOME, true);
        controller.pause().resume();
        assertTrue(container(LAUNCHER).getListView().getAdapter().isEnabled(0));
        click(LAUNCHER, R.string.str_unset_launch);
        Intent details = shadowOf(app).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, details.getAction());
        assertEquals("package:com.example.home", details.getDataString());
    }

    @Test
    public void onceThisAppIsTheDefaultHomeTheSystemLockRowOpensThePasswordSettings() {
        installHome(OTHER_HOME, false);
        installHome(new ComponentName(app, LockerHomeLauncher.class), true);
        open();
        assertFalse(container(LAUNCHER).getListView().getAdapter().isEnabled(0));
        assertTrue(container(SYSTEM_LOCK).getListView().getAdapter().isEnabled(0));
        startedActivities();

        click(SYSTEM_LOCK, R.string.str_system_screen_lock);
        assertEquals("android.app.action.SET_NEW_PASSWORD", shadowOf(app).getNextStartedActivity().getAction());
    }

    @Test
    public void operatorNameDialogSavesTheNameTheStatusBarShowsAndAnEmptyNameBringsBackTheCarrier() {
        shadowOf((TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE)).setNetworkOperatorName("Example Tel");
        open();
        click(STATUS_BAR, R.string.str_operate);
        assertEquals("Example Tel", saveInDialog("My Carrier"));
        assertEquals("My Carrier", PreferenceManager.getDefaultSharedPreferences(app).getString("operates_settings", null));
        assertEquals("My Carrier", CarrierUtils.getOperatorDisplayName(app, null).toString());

        click(STATUS_BAR, R.string.str_operate);
        assertEquals("My Carrier", saveInDialog(""));
        assertEquals("Example Tel", CarrierUtils.getOperatorDisplayName(app, null).toString());
    }

    @Test
    public void sliderTextDialogSavesTheSliderText() {
        open();
        click(SCREEN_LOCK, R.string.settings_scrolllock_password_set);
        assertEquals(main.getString(R.string.elp_screenlocker_slide_to_unlock), saveInDialog("Swipe me"));
        assertEquals("Swipe me", LockSettings.getSliderString(app));
    }

    @Test
    public void aCompletedUiHelperInstallOpensTheGuide() {
        app.getSharedPreferences("uihelper", 0).edit().putBoolean("1.0_1", true).commit();
        open();
        boolean guide = false;
        for (Intent i : startedActivities()) {
            guide |= Guide_Activity.class.getName().equals(className(i));
        }
        assertTrue(guide);
        assertFalse(app.getSharedPreferences("uihelper", 0).contains("1.0_1"));
    }
}
