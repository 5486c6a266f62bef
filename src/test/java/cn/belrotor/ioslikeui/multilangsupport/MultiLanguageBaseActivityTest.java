package cn.belrotor.ioslikeui.multilangsupport;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.widget.Button;
import mobi.ralvoto.locker.LockerHomeLauncher;
import mobi.ralvoto.locker.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import stubhost.LanguagePackStandIn;

/** An activity's texts, in code and in its layouts, come from the language pack of the locale, else from the app. */
@RunWith(RobolectricTestRunner.class)
public class MultiLanguageBaseActivityTest {

    private static String[] texts() {
        Activity activity = Robolectric.buildActivity(LockerHomeLauncher.class).create().get();
        View bar = activity.getLayoutInflater().inflate(R.layout.ios_like_navigation_bar, null);
        return new String[] {activity.getString(R.string.app_name),
                ((Button) bar.findViewById(R.id.buttonLeft)).getText().toString()};
    }

    @Test
    @Config(qualifiers = "fr-rFR")
    public void textsComeFromTheInstalledLanguagePack() {
        LanguagePackStandIn.install(RuntimeEnvironment.getApplication(), "fr_FR",
                "app_name", "Verrou", "ioslikeui_back", "Retour");

        String[] texts = texts();
        assertEquals("Verrou", texts[0]);
        assertEquals("Retour", texts[1]);
    }

    @Test
    @Config(qualifiers = "de-rDE")
    public void withoutLanguagePackTextsAreTheAppsOwn() {
        String[] texts = texts();
        assertEquals("Screen Locker", texts[0]);
        assertEquals("Back", texts[1]);
    }
}
