package mobi.ralvoto.guide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import java.io.File;
import java.nio.file.Files;
import java.util.function.BooleanSupplier;
import mobi.ralvoto.guide.image.GuideConstants;
import mobi.ralvoto.guide.image.ImageLoader;
import mobi.ralvoto.locker.R;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class GuideActivityTest {

    @Before
    public void startServer() {
        StubServer.start();
    }

    /** Runs the main looper until done holds (background threads post to it). */
    public static void waitFor(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 20000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                fail("timed out");
            }
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Opens the guide as About and LockerMain do, and waits until its icons have arrived. */
    public static Guide_Activity openGuide() {
        Guide_Activity activity = Robolectric.buildActivity(Guide_Activity.class,
                new Intent(RuntimeEnvironment.getApplication(), Guide_Activity.class)).setup().get();
        ListView list = activity.findViewById(R.id.list_view);
        waitFor(() -> list.getCount() == 7 && icon(list, 6) != ImageLoader.getInstance(activity).getPlaceholder());
        return activity;
    }

    static View row(ListView list, int position) {
        return list.getAdapter().getView(position, null, list);
    }

    static Bitmap icon(ListView list, int position) {
        return ((BitmapDrawable) ((ImageView) row(list, position).findViewById(R.id.iv_icon)).getBackground()).getBitmap();
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void listsTheServersAppsWithIconsAndTheInstalledShare() {
        PackageInfo launcher = new PackageInfo();
        launcher.packageName = "mobi.ralvoto.launcher";
        launcher.versionName = "2.1";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(launcher);
        ComponentName home = new ComponentName("mobi.ralvoto.launcher", "mobi.ralvoto.launcher.Home");
        IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
        filter.addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(home);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(home, filter);

        Guide_Activity activity = openGuide();
        ListView list = activity.findViewById(R.id.list_view);
        assertEquals(View.VISIBLE, list.getVisibility());
        assertEquals("This app", text(row(list, 0), R.id.tv_item_title));
        assertEquals("Ralvoto Launcher", text(row(list, 3), R.id.tv_title));
        assertEquals("30%", text(row(list, 3), R.id.tv_rate));
        assertEquals("Installed", text(row(list, 3), R.id.tv_status));
        assertEquals("Download", text(row(list, 4), R.id.tv_status));
        assertEquals("Optional apps", text(row(list, 5), R.id.tv_item_title));
        assertEquals(48, icon(list, 3).getWidth());
        assertNotEquals(icon(list, 3).getPixel(1, 1), icon(list, 4).getPixel(1, 1));
        // this app (40) and the launcher (30) of 100 are installed
        TextView share = activity.findViewById(R.id.bg_weight);
        assertEquals("70%", share.getText().toString());
        assertEquals(0xff40de5a, share.getCurrentTextColor());

        activity.findViewById(R.id.bt_online_guide).performClick();
        Intent online = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, online.getAction());
        assertTrue(online.getDataString().startsWith("http://3g.mobile-guide.example/index.php/tools/em_guide.php"));
    }

    @Test
    public void failedFetchShowsTheTipsAndSkipLeaves() throws Exception {
        File empty = Files.createTempDirectory("no-guide").toFile();
        System.setProperty("stub.data", empty.getPath());
        try {
            Guide_Activity activity = Robolectric.buildActivity(Guide_Activity.class).setup().get();
            TextView tips = activity.findViewById(R.id.tv_tips);
            waitFor(() -> tips.getVisibility() == View.VISIBLE);
            assertEquals(View.GONE, activity.findViewById(R.id.list_view).getVisibility());
            activity.findViewById(R.id.bt_skip).performClick();
            assertTrue(activity.isFinishing());
        } finally {
            System.clearProperty("stub.data");
        }
    }

    @Test
    public void rowOpensTheDetailImageAndAMissingImageShowsTheFailure() {
        ListView list = openGuide().findViewById(R.id.list_view);

        row(list, 3).findViewById(R.id.rl_item).performClick();
        Intent open = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Detail_Activity.class.getName(), open.getComponent().getClassName());
        assertTrue(open.getStringExtra(GuideConstants.KEY_DETAIL_ICON).endsWith("/launcher-detail.png"));
        Detail_Activity detail = Robolectric.buildActivity(Detail_Activity.class, open).setup().get();
        ImageView image = detail.findViewById(R.id.iv_detail);
        waitFor(() -> image.getVisibility() == View.VISIBLE);
        assertEquals(160, ((BitmapDrawable) image.getDrawable()).getBitmap().getHeight());

        row(list, 6).findViewById(R.id.rl_item).performClick(); // the weather app's image is not on the server
        Detail_Activity missing = Robolectric.buildActivity(Detail_Activity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        TextView progress = missing.findViewById(R.id.detail_load_progress_textview);
        waitFor(() -> "Download failed".contentEquals(progress.getText()));
        assertEquals(View.GONE, missing.findViewById(R.id.iv_detail).getVisibility());
    }
}
