package org.ralvoto.analytics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Looper;

import cn.belrotor.usage.util.AppUtils;

import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.util.concurrent.PausedExecutorService;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import stubserver.AnalyticsHandler;
import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class AppUpdaterTest {
    private final PausedExecutorService uploads = new PausedExecutorService();
    private TestActivity activity;

    @Before
    public void setUp() {
        StubServer.start();
        ShadowPausedAsyncTask.overrideExecutor(uploads);
        activity = Robolectric.buildActivity(TestActivity.class).setup().get();
    }

    /** Waits for the update check's thread to answer on the main looper, then runs the answer. */
    private static void awaitAnswer() throws InterruptedException {
        ShadowLooper main = shadowOf(Looper.getMainLooper());
        for (int i = 0; i < 500 && main.isIdle(); i++) {
            Thread.sleep(20);
        }
        main.idle();
    }

    @Test
    public void newerVersionOnRecordShowsUpdateDialog() throws Exception {
        activity.firstButton.performClick();
        awaitAnswer();

        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertNotNull(dialog);
        assertTrue(dialog.isShowing());
        assertEquals("Version 1.1\n- Faster unlock\n- New wallpapers", shadowOf(dialog).getMessage().toString());

        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent page = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, page.getAction());
        assertEquals("http://apps.example/index.php/tools/apps.php?packName=mobi.ralvoto.launcher.plugin.screenlocker",
                page.getDataString());
    }

    @Test
    public void noNewerVersionToastsOnlyForManualCheck() throws Exception {
        shadowOf(activity.getPackageManager()).getInternalMutablePackageInfo(activity.getPackageName()).versionCode = 2;

        activity.updater.startUpload();
        awaitAnswer();
        assertEquals(0, ShadowToast.shownToastCount());

        activity.updater.enableManualCheck();
        activity.updater.startUpload();
        awaitAnswer();
        assertEquals(activity.getString(mobi.ralvoto.locker.R.string.no_update), ShadowToast.getTextOfLatestToast());
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void usageIsPostedOncePerDay() {
        ComponentName app = new ComponentName("com.example.notes", "com.example.notes.Main");
        shadowOf(activity.getPackageManager()).addActivityIfNotPresent(app);
        IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
        launcher.addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(activity.getPackageManager()).addIntentFilterForActivity(app, launcher);
        int before = dataPosts().size();

        // TestActivity's onCreate ran the day's first checkForUpdates
        assertTrue(uploads.runAll() > 0);
        shadowOf(Looper.getMainLooper()).idle();
        List<Map<String, String>> posts = dataPosts();
        assertEquals(before + 1, posts.size());
        Map<String, String> form = posts.get(before);
        assertEquals(AppUtils.getUserId(activity), form.get("clientID"));
        assertTrue(form.get("list"), form.get("list").contains("com.example.notes"));

        new AppUpdater(activity).checkForUpdates();
        assertFalse(uploads.hasQueuedTasks());
        assertEquals(before + 1, dataPosts().size());
    }

    private static List<Map<String, String>> dataPosts() {
        synchronized (AnalyticsHandler.posts) {
            return AnalyticsHandler.posts.stream().filter(f -> "data".equals(f.get("type"))).collect(Collectors.toList());
        }
    }

    @Test
    public void aboutPageCarriesClientChannelAndLocale() {
        activity.updater.openAboutPage();

        Uri page = shadowOf(activity).getNextStartedActivity().getData();
        assertEquals("apps.example", page.getHost());
        assertEquals(AppUtils.getUserId(activity), page.getQueryParameter("clientID"));
        assertEquals(AppUtils.getChannel(activity), page.getQueryParameter("channelID"));
        assertEquals("eng_USA", page.getQueryParameter("locale"));
    }
}
