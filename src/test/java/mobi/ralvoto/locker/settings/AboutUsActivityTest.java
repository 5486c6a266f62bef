package mobi.ralvoto.locker.settings;

import static mobi.ralvoto.locker.settings.PasscodeSettingsTest.idle;
import static mobi.ralvoto.locker.settings.PasscodeSettingsTest.list;
import static mobi.ralvoto.locker.settings.PasscodeSettingsTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** About: the version, sharing, the EULA, the websites and the build info behind three quick taps on the version. */
@RunWith(RobolectricTestRunner.class)
public class AboutUsActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    private Intent clickRow(ListView rows, int row) {
        rows.performItemClick(rows.getChildAt(row), row, row);
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void aboutShowsTheVersionSharesAndOpensTheEulaAndTheWebsites() {
        AboutUsActivity about = Robolectric.buildActivity(AboutUsActivity.class).setup().get();
        ListView rows = list(about, 0);
        assertEquals(8, rows.getChildCount());
        assertEquals("1.0", text(rows, 0, R.id.text_footer));

        Intent share = clickRow(rows, 6);
        assertEquals(Intent.ACTION_CHOOSER, share.getAction());
        Intent send = share.getParcelableExtra(Intent.EXTRA_INTENT);
        String name = app.getString(R.string.elp_screenlocker_app_name);
        List<String> texts = new ArrayList<String>();
        for (String text : app.getResources().getStringArray(R.array.share_contents)) {
            texts.add(String.format(text, name, name));
        }
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT), texts.contains(send.getStringExtra(Intent.EXTRA_TEXT)));

        assertEquals(app.getString(R.string.user_feedback_url), clickRow(rows, 4).getDataString());
        assertEquals("http://m.vendor.example", clickRow(rows, 3).getDataString());

        ((View) about.findViewById(R.id.app_eula).getParent()).performClick();
        assertEquals("http://3g.vendor.example/index.php/tools/eula.php", shadowOf(app).getNextStartedActivity().getDataString());
    }

    @Test
    public void threeQuickTapsOnTheVersionShowTheBuildInfo() {
        ListView rows = list(Robolectric.buildActivity(AboutUsActivity.class).setup().get(), 0);
        idle(1000);
        clickRow(rows, 0);
        clickRow(rows, 0);
        assertNull(ShadowToast.getLatestToast());
        clickRow(rows, 0);
        assertEquals(String.format("Builder: %s\nTime:%s", app.getString(R.string.build_log_bulder),
                app.getString(R.string.build_log_time)), ShadowToast.getTextOfLatestToast());
    }
}
