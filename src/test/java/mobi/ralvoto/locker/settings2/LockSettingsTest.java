package mobi.ralvoto.locker.settings2;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The passcode's time values: what is stored comes back, and an unset value gives the caller's default. */
@RunWith(RobolectricTestRunner.class)
public class LockSettingsTest {

    @Test
    public void passcodeTimesRoundTripAndFallBackToTheDefault() {
        Context context = RuntimeEnvironment.getApplication();
        Long def = Long.valueOf(5L);
        assertEquals(def, LockSettings.getPasscodeActivateTime(context, def));
        assertEquals(def, LockSettings.getUnlockActivateTime(context, def));
        assertEquals(def, LockSettings.getRequirePasscodeTime(context, def));

        LockSettings.setPasscodeActivateTime(context, 1000L);
        LockSettings.setUnlockActivateTime(context, 2000L);
        LockSettings.setRequirePasscodeTime(context, Long.valueOf(300000L));
        assertEquals(Long.valueOf(1000L), LockSettings.getPasscodeActivateTime(context, def));
        assertEquals(Long.valueOf(2000L), LockSettings.getUnlockActivateTime(context, def));
        assertEquals(Long.valueOf(300000L), LockSettings.getRequirePasscodeTime(context, def));

        // RequirePasscodeActivity may store no choice (null): the default comes back.
        LockSettings.setRequirePasscodeTime(context, null);
        assertEquals(def, LockSettings.getRequirePasscodeTime(context, def));
    }
}
