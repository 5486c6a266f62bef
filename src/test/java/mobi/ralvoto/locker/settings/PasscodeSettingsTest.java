package mobi.ralvoto.locker.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import cn.belrotor.ioslikeui.IosLikeListContainer;

import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import mobi.ralvoto.locker.settings.settingcb.SlideToUnLockScreenOpenSwitchCb;
import mobi.ralvoto.locker.settings2.LockSettings;

/** The passcode screen's jobs, from UnLockScreenSettings: turn on, change, turn off, lockout, require time. */
@RunWith(RobolectricTestRunner.class)
public class PasscodeSettingsTest {
    private static final int[] DIGITS = {R.id.digit_0_button, R.id.digit_1_button, R.id.digit_2_button,
            R.id.digit_3_button, R.id.digit_4_button, R.id.digit_5_button, R.id.digit_6_button,
            R.id.digit_7_button, R.id.digit_8_button, R.id.digit_9_button};
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
    }

    static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(millis, TimeUnit.MILLISECONDS);
    }

    /** The list of the screen's n-th container. */
    static ListView list(Activity screen, int n) {
        idle(0);
        return ((IosLikeListContainer) ((ViewGroup) screen.findViewById(R.id.tab_line_layout)).getChildAt(n)).getListView();
    }

    static String text(ListView list, int row, int viewId) {
        return ((TextView) list.getChildAt(row).findViewById(viewId)).getText().toString();
    }

    /** Clicks a row and starts the activity it starts. */
    static <T extends Activity> T click(Class<T> next, ListView list, int row) {
        list.performItemClick(list.getChildAt(row), row, row);
        return follow(next);
    }

    /** Starts the activity that was started last, which must be of this class. */
    static <T extends Activity> T follow(Class<T> next) {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(next.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(next, intent).setup().get();
    }

    private static void type(Activity keypad, String code) {
        for (char c : code.toCharArray()) {
            keypad.findViewById(DIGITS[c - '0']).performClick();
        }
        idle(100);
    }

    private static String title(Activity keypad) {
        return ((TextView) keypad.findViewById(R.id.passwd_edit_title)).getText().toString();
    }

    private UnLockScreenSettings testedScreen() {
        return Robolectric.buildActivity(UnLockScreenSettings.class,
                new Intent(app, UnLockScreenSettings.class).putExtra("tested", true)).setup().get();
    }

    @Test
    public void turnOnAsksForTheNewCodeTwiceAndAgainAfterAMismatch() {
        ActivityController<UnLockScreenSettings> screen = Robolectric.buildActivity(UnLockScreenSettings.class).setup();
        ListView rows = list(screen.get(), 0);
        assertEquals(app.getString(R.string.title_lock_switch_open), text(rows, 0, R.id.body_text));
        click(SlideToUnLockScreenOpenSwitchCb.class, rows, 0);
        SetPasswordLockActivity keypad = follow(SetPasswordLockActivity.class);
        assertEquals(app.getString(R.string.elp_screenlocker_please_input_your_password), title(keypad));

        type(keypad, "1234");
        assertEquals(app.getString(R.string.set_pwd_confirm_again), title(keypad));
        type(keypad, "1243");
        assertEquals(app.getString(R.string.set_pwd_confirm_failed), title(keypad));
        assertFalse(LockSettings.isPasswordLockEnabled(app));
        type(keypad, "1234");
        assertTrue(LockSettings.isPasswordLockEnabled(app));
        assertEquals("1234", LockSettings.getPasscode(app));
        assertTrue(keypad.isFinishing());
        assertEquals("mobil.ralvoto.launcher.screenlocker.PASSCODE_ENABLE_CHANGED_ACTION",
                shadowOf(app).getBroadcastIntents().get(shadowOf(app).getBroadcastIntents().size() - 1).getAction());

        screen.pause().resume(); // back on the open passcode screen
        assertEquals(app.getString(R.string.title_lock_switch_close), text(list(screen.get(), 0), 0, R.id.body_text));
    }

    @Test
    public void changeAsksForTheOldCodeFirstAndRefusesItAsTheNewOne() {
        LockSettings.setPasswordLockEnabled(app, true);
        LockSettings.setPasscode(app, "1234");
        UnLockScreenSettings gate = Robolectric.buildActivity(UnLockScreenSettings.class).setup().get();
        assertTrue(gate.isFinishing());
        SetPasswordLockActivity verify = follow(SetPasswordLockActivity.class);
        type(verify, "1234");
        UnLockScreenSettings screen = follow(UnLockScreenSettings.class);
        ListView rows = list(screen, 0);
        assertEquals(app.getString(R.string.title_lock_switch_close), text(rows, 0, R.id.body_text));

        SetPasswordLockActivity keypad = click(SetPasswordLockActivity.class, rows, 1);
        assertEquals(app.getString(R.string.elp_screenlocker_input_password_title), title(keypad));
        type(keypad, "1234");
        assertEquals(app.getString(R.string.elp_screenlocker_input_new_password), title(keypad));
        type(keypad, "1234");
        assertEquals(app.getString(R.string.set_pwd_new_has_used), title(keypad));
        type(keypad, "5678");
        type(keypad, "5678");
        assertEquals("5678", LockSettings.getPasscode(app));
        assertTrue(keypad.isFinishing());
    }

    @Test
    public void turnOffVerifiesTheCodeFirst() {
        LockSettings.setPasswordLockEnabled(app, true);
        LockSettings.setPasscode(app, "1234");
        click(SlideToUnLockScreenOpenSwitchCb.class, list(testedScreen(), 0), 0);
        SetPasswordLockActivity keypad = follow(SetPasswordLockActivity.class);
        assertTrue(LockSettings.isPasswordLockEnabled(app));
        type(keypad, "1234");
        follow(SlideToUnLockScreenOpenSwitchCb.class);
        assertFalse(LockSettings.isPasswordLockEnabled(app));
    }

    @Test
    public void sixWrongCodesLockTheKeypadForAMinuteAlsoOnTheNextVisit() {
        LockSettings.setPasswordLockEnabled(app, true);
        LockSettings.setPasscode(app, "1234");
        SetPasswordLockActivity keypad = click(SetPasswordLockActivity.class, list(testedScreen(), 0), 1);
        for (int i = 1; i <= 5; i++) {
            type(keypad, "0000");
            assertEquals(app.getString(R.string.tip_error_input, i),
                    ((TextView) keypad.findViewById(R.id.passwd_edit_subtitle)).getText().toString());
        }
        assertTrue(keypad.findViewById(R.id.digit_1_button).isEnabled());
        type(keypad, "0000");
        assertEquals(app.getString(R.string.set_pwd_attempt_lockout), title(keypad));
        assertFalse(keypad.findViewById(R.id.digit_1_button).isEnabled());

        SetPasswordLockActivity again = Robolectric.buildActivity(SetPasswordLockActivity.class).setup().get();
        assertFalse(again.findViewById(R.id.delete_button).isEnabled());

        idle(61000);
        assertTrue(keypad.findViewById(R.id.digit_1_button).isEnabled());
        assertTrue(again.findViewById(R.id.delete_button).isEnabled());
        assertEquals(0, LockSettings.getErrorCountSet(app));
    }

    /** Chooses a row of the require-passcode screen opened from the timeout row, then comes back. */
    private static void requirePasscode(ActivityController<UnLockScreenSettings> screen, int choice) {
        RequirePasscodeActivity choices = click(RequirePasscodeActivity.class, list(screen.get(), 1), 0);
        ListView rows = list(choices, 0);
        assertEquals(6, rows.getChildCount());
        rows.performItemClick(rows.getChildAt(choice), choice, choice);
        assertTrue(choices.isFinishing());
        screen.pause().resume();
    }

    @Test
    public void eachRequirePasscodeChoiceShowsAsTheFootOfTheOpenScreen() {
        ActivityController<UnLockScreenSettings> screen = Robolectric.buildActivity(UnLockScreenSettings.class).setup();
        assertEquals(app.getString(R.string.time_out_immediately), text(list(screen.get(), 1), 0, R.id.text_footer));

        requirePasscode(screen, 2);
        assertEquals(Long.valueOf(300000L), LockSettings.getRequirePasscodeTime(app, 0L));
        assertEquals(app.getString(R.string.time_out_5), text(list(screen.get(), 1), 0, R.id.text_footer));
        requirePasscode(screen, 5);
        assertEquals(app.getString(R.string.time_out_4h), text(list(screen.get(), 1), 0, R.id.text_footer));
    }
}
