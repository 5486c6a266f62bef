package mobi.ralvoto.locker.settings;

import static mobi.ralvoto.locker.settings.PasscodeSettingsTest.list;
import static mobi.ralvoto.locker.settings.PictureSettingsTest.switchOn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProviderInfo;
import android.content.ComponentName;
import android.content.Intent;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowToast;

import mobi.ralvoto.locker.settings2.LockSettings;

/** The lock-screen widget: switched on, then picked; only a 4 x 1 or 5 x 1 widget is taken. */
@RunWith(RobolectricTestRunner.class)
public class WidgetSettingsTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /** Chooses the widget row and answers the widget picker with a widget of this size in dp. */
    private int pick(WidgetSettings screen, ListView rows, int widthDp, int heightDp) {
        rows.performItemClick(rows.getChildAt(1), 1, 1);
        IntentForResult picker = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(AppWidgetManager.ACTION_APPWIDGET_PICK, picker.intent.getAction());
        int id = picker.intent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, -1);
        float density = app.getResources().getDisplayMetrics().density;
        AppWidgetProviderInfo info = new AppWidgetProviderInfo();
        info.provider = new ComponentName("com.example.clock", "com.example.clock.ClockWidget");
        info.minWidth = (int) (widthDp * density);
        info.minHeight = (int) (heightDp * density);
        shadowOf(AppWidgetManager.getInstance(app)).addBoundWidget(id, info);
        shadowOf(screen).receiveResult(picker.intent, Activity.RESULT_OK,
                new Intent().putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, id));
        return id;
    }

    @Test
    public void widgetOfFourByOneIsTakenAndAWrongSizeRefused() {
        WidgetSettings screen = Robolectric.buildActivity(WidgetSettings.class).setup().get();
        ListView rows = list(screen, 0);
        assertEquals(1, rows.getChildCount());
        switchOn(rows);
        assertTrue(LockSettings.isWidgetOpen(app));

        pick(screen, rows, 140, 140);
        assertEquals(app.getString(R.string.err_size), ShadowToast.getTextOfLatestToast());
        assertEquals(-1, LockSettings.getWidgetId(app));

        ShadowToast.reset();
        int id = pick(screen, rows, 250, 40);
        assertNull(ShadowToast.getLatestToast());
        assertEquals(id, LockSettings.getWidgetId(app));
    }
}
