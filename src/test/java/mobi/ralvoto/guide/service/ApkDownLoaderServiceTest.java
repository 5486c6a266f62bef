package mobi.ralvoto.guide.service;

import static mobi.ralvoto.guide.GuideActivityTest.openGuide;
import static mobi.ralvoto.guide.GuideActivityTest.waitFor;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ListView;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import mobi.ralvoto.locker.R;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowNotificationManager;
import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class ApkDownLoaderServiceTest {

    @Before
    public void startServer() {
        StubServer.start();
    }

    /** Taps the status button of a guide row and runs the service with the intent it sends. */
    private static apkDownLoaderService tapDownload(int position) {
        ListView list = openGuide().findViewById(R.id.list_view);
        list.getAdapter().getView(position, null, list).findViewById(R.id.tv_status).performClick();
        Intent start = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        return Robolectric.buildService(apkDownLoaderService.class, start).create().startCommand(0, 1).get();
    }

    @Test
    public void downloadRunsWithItsNotificationAndOpensTheInstaller() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // one process has one storage folder; Robolectric makes one for each test, the service kept the first
        File folder = new File(apkDownLoaderService.DOWNLOAD_PATH);
        folder.mkdirs();
        ShadowEnvironment.setExternalStorageDirectory(folder.getParentFile().toPath());
        apkDownLoaderService service = tapDownload(3);
        ShadowNotificationManager notifications = shadowOf(
                (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE));
        assertEquals(1, notifications.size());

        waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent install = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        File apk = new File(folder, "mobi.ralvoto.launcher-ralvoto.apk");
        assertEquals(Uri.fromFile(apk), install.getData());
        assertArrayEquals(Files.readAllBytes(StubServer.dataDir().resolve("guide/launcher.apk")),
                Files.readAllBytes(apk.toPath()));
        assertEquals(100, service.progressPercent);
        assertEquals(0, notifications.size());
    }

    @Test
    public void aDownloadMissingOnTheServerShowsTheFailure() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        File folder = new File(apkDownLoaderService.DOWNLOAD_PATH);
        folder.mkdirs();
        ShadowEnvironment.setExternalStorageDirectory(folder.getParentFile().toPath());
        ListView list = openGuide().findViewById(R.id.list_view);
        System.setProperty("stub.data", Files.createTempDirectory("no-apk").toString()); // the server lost the APK
        try {
            list.getAdapter().getView(3, null, list).findViewById(R.id.tv_status).performClick();
            Robolectric.buildService(apkDownLoaderService.class, shadowOf(app).getNextStartedService()).create().startCommand(0, 1);
            waitFor(() -> apkDownLoaderService.downloadIds.isEmpty());
        } finally {
            System.clearProperty("stub.data");
        }
        Notification failed = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE))
                .getAllNotifications().get(0);
        ArrayList<View> shown = new ArrayList<>();
        failed.contentView.apply(app, new FrameLayout(app))
                .findViewsWithText(shown, app.getString(R.string.eag_failure_download), View.FIND_VIEWS_WITH_TEXT);
        assertEquals(1, shown.size());
    }

    @Test
    public void marketLinkOpensTheMarket() {
        tapDownload(6);
        Intent chooser = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent market = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("market://details?id=com.example.weather", market.getDataString());
        assertTrue(apkDownLoaderService.downloadIds.isEmpty());
    }
}
