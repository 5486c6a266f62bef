package mobi.ralvoto.locker.settings;

import static mobi.ralvoto.locker.settings.PasscodeSettingsTest.idle;
import static mobi.ralvoto.locker.settings.PasscodeSettingsTest.list;
import static mobi.ralvoto.locker.settings.PasscodeSettingsTest.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.widget.ListView;
import android.widget.SeekBar;

import java.io.File;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowMediaPlayer;

import mobi.ralvoto.locker.settings2.LockSettings;
import stubhost.MediaProviderStandIn;

/** Lock, unlock and charge sounds picked with the ringtone picker, their rows following the switches; the volume. */
@RunWith(RobolectricTestRunner.class)
public class SoundSettingsTest {
    private Application app;
    private Uri bell;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        bell = MediaProviderStandIn.install().add("audio", new File(app.getCacheDir(), "Bell.ogg"));
    }

    /** Flips the switch of a row and checks how many rows the list then shows. */
    private static void toggle(ListView rows, int row, int rowsAfter) {
        rows.getChildAt(row).findViewById(R.id.toggle_footer).performClick();
        idle(0);
        assertEquals(rowsAfter, rows.getChildCount());
    }

    /** Chooses the sound row and answers the ringtone picker with the bell. */
    private void pickBell(Activity screen, ListView rows, int row) {
        rows.performItemClick(rows.getChildAt(row), row, row);
        IntentForResult picker = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(RingtoneManager.ACTION_RINGTONE_PICKER, picker.intent.getAction());
        shadowOf(screen).receiveResult(picker.intent, Activity.RESULT_OK,
                new Intent().putExtra(RingtoneManager.EXTRA_RINGTONE_PICKED_URI, bell));
        idle(0);
        assertEquals("Bell", text(rows, row, R.id.text_footer));
    }

    @Test
    public void lockAndUnlockSoundsArePickedAndTheirRowsFollowTheSwitches() {
        LockSoundSettings screen = Robolectric.buildActivity(LockSoundSettings.class).setup().get();
        ListView lock = list(screen, 0);
        ListView unlock = list(screen, 1);
        assertEquals(1, lock.getChildCount());
        toggle(lock, 0, 2);
        toggle(lock, 1, 3);
        pickBell(screen, lock, 2);
        assertEquals(bell.toString(), LockSettings.getLockSoundUri(app));
        assertEquals(new File(app.getCacheDir(), "Bell.ogg").getPath(), LockSettings.getLockSoundPath(app));

        toggle(unlock, 0, 2);
        toggle(unlock, 1, 3);
        pickBell(screen, unlock, 2);
        assertEquals(bell.toString(), LockSettings.getUnlockSoundUri(app));

        toggle(lock, 1, 2);
        toggle(lock, 0, 1);
        assertEquals(3, unlock.getChildCount());
    }

    @Test
    public void chargeSoundIsPickedAndItsRowsFollowTheSwitches() {
        ChargeSoundSettings screen = Robolectric.buildActivity(ChargeSoundSettings.class).setup().get();
        ListView rows = list(screen, 0);
        assertEquals(1, rows.getChildCount());
        toggle(rows, 0, 2);
        toggle(rows, 1, 3);
        pickBell(screen, rows, 2);
        assertEquals(bell.toString(), LockSettings.getChargeSoundUri(app));
        toggle(rows, 0, 1);
    }

    /** Opens the screen, switches its custom sound on and answers the ringtone picker with "None": no picked sound. */
    private static void pickNone(Class<? extends Activity> screenClass) {
        Activity screen = Robolectric.buildActivity(screenClass).setup().get();
        ListView rows = list(screen, 0);
        toggle(rows, 0, 2);
        toggle(rows, 1, 3);
        rows.performItemClick(rows.getChildAt(2), 2, 2);
        shadowOf(screen).receiveResult(shadowOf(screen).getNextStartedActivityForResult().intent,
                Activity.RESULT_OK, new Intent());
        idle(0);
    }

    @Test
    public void choosingNoSoundStoresNone() {
        pickNone(LockSoundSettings.class);
        assertEquals("null", LockSettings.getLockSoundUri(app));
        pickNone(ChargeSoundSettings.class);
        assertEquals("null", LockSettings.getChargeSoundUri(app));
    }

    @Test
    public void volumeSliderStoresItsValue() {
        ShadowMediaPlayer.setMediaInfoProvider(sound -> new ShadowMediaPlayer.MediaInfo(150, 0));
        ListView rows = list(Robolectric.buildActivity(VoiceSettings.class).setup().get(), 0);
        // the slider shows once the system volume is switched off
        toggle(rows, 0, 2);
        SeekBar slider = (SeekBar) rows.getChildAt(1).findViewById(R.id.body_seekbar);
        shadowOf(slider).getOnSeekBarChangeListener().onProgressChanged(slider, 80, true);
        assertEquals(80, LockSettings.getSoundVolume(app));
    }
}
