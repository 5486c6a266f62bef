package mobi.ralvoto.wallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.ResolveInfo;
import android.content.pm.Signature;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.ServerSocket;
import java.time.Duration;
import java.util.function.BooleanSupplier;
import mobi.ralvoto.locker.R;
import mobi.ralvoto.utils.TaskUI;
import mobi.ralvoto.wallpaper.loader.CategoryItem;
import mobi.ralvoto.wallpaper.loader.WallpaperFileCache;
import mobi.ralvoto.wallpaper.loader.WallpaperInfoStore;
import mobi.ralvoto.wallpaper.loader.WallpaperItem;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import stubhost.WallpaperServiceStandIn;
import stubserver.StubServer;

/** The online gallery as the wallpaper settings open it, against the wallpaper server's stand-in. */
@RunWith(RobolectricTestRunner.class)
public class OnlineGalleryTest {
    static final String REFRESH = "mobil.ralvoto.launcher.screenlocker.REFRESH_CUSTOM_WALLPAPER";

    private Application app;

    @Before
    public void setUp() throws Exception {
        StubServer.start();
        app = RuntimeEnvironment.getApplication();
        // an installed app is signed (the API and the licence query hash the signature)
        try (InputStream der = getClass().getResourceAsStream("/mobi/ralvoto/license/signer.der")) {
            shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).signatures =
                    new Signature[] {new Signature(der.readAllBytes())};
        }
        // a new process finds no cache folder yet (each test has its own external storage)
        for (Class<?> c : new Class<?>[] {WallpaperFileCache.class, WallpaperInfoStore.class}) {
            Field dir = c.getDeclaredField("cacheDir");
            dir.setAccessible(true);
            dir.set(null, null);
        }
    }

    static void waitFor(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 30000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                fail("timed out");
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Opens the gallery with the extras WallpapersGalleryClick sends, and waits for the hot list. */
    private OnlineGalleryActivity openGallery() {
        Intent intent = new Intent(app, OnlineGalleryActivity.class)
                .putExtra("online_wallpaper_tag_name", "V1OnlinePictures")
                .putExtra("custom_pic_name", "lockscreen-wallpaper.png")
                .putExtra("refresh_action", REFRESH)
                .putExtra("custom_pic_temp_name", "lockscreen-wallpaper-temp.png")
                .putExtra("cut_pic_by_custom", true)
                .putExtra("custom_cut_pic_width", 300)
                .putExtra("custom_cut_pic_height", 400);
        return open(OnlineGalleryActivity.class, intent);
    }

    private static <T extends WallpaperOnlineActivity> T open(Class<T> type, Intent intent) {
        T gallery = Robolectric.buildActivity(type, intent).setup().get();
        waitFor(() -> gallery.hotGrid.getCount() == 12 && item(gallery.hotGrid, 11).localPath != null
                && gallery.todayGrid.getCount() == 12 && item(gallery.todayGrid, 11).localPath != null);
        return gallery;
    }

    private boolean sent(String action) {
        for (Intent sent : shadowOf(app).getBroadcastIntents()) {
            if (action.equals(sent.getAction())) {
                return true;
            }
        }
        return false;
    }

    static WallpaperItem item(AdapterView<?> grid, int position) {
        return (WallpaperItem) grid.getItemAtPosition(position);
    }

    /** Taps a thumbnail and waits until the previewer shows the original. */
    private static WallpaperItem openPreview(WallpaperOnlineActivity gallery, AdapterView<?> grid, int position) {
        grid.performItemClick(null, position, position);
        WallpaperItem item = item(grid, position);
        waitFor(() -> item.previewRef != null && item.previewRef.get() != null
                && gallery.findViewById(R.id.progress_bar).getVisibility() == View.GONE);
        return item;
    }

    @Test
    public void opensOnTheHotAndTodayListsWithTheirThumbnails() {
        OnlineGalleryActivity gallery = openGallery();
        assertEquals(View.VISIBLE, gallery.findViewById(R.id.hotseat_list).getVisibility());
        assertTrue(gallery.findViewById(R.id.btn_hot_seat).isSelected());
        // today's list is the newest first
        assertEquals("Forest path", item(gallery.todayGrid, 0).description);
        assertEquals("http://wallpaper-server.example/files/orig/102.png", item(gallery.todayGrid, 0).localPath);
        // the hot list is the best rated first
        assertTrue(item(gallery.hotGrid, 0).rate >= item(gallery.hotGrid, 11).rate);
        waitFor(() -> item(gallery.hotGrid, 0).thumbRef != null && item(gallery.hotGrid, 0).thumbRef.get() != null);
        assertEquals(60, item(gallery.hotGrid, 0).thumbRef.get().getWidth());
    }

    @Test
    public void listsTheCategoriesAndACategorysWallpapersInThreePages() {
        OnlineGalleryActivity gallery = openGallery();
        gallery.findViewById(R.id.btn_category).performClick();
        CategoryListView categories = gallery.findViewById(R.id.category_list);
        waitFor(() -> categories.getCount() == 3);
        CategoryItem patterns = (CategoryItem) categories.getItemAtPosition(2);
        assertEquals("Patterns", patterns.name);
        assertEquals(250, patterns.count);
        // each row shows its category's cover
        waitFor(() -> patterns.iconRef != null && patterns.iconRef.get() != null);
        TextView row = (TextView) categories.getAdapter().getView(2, null, categories);
        assertTrue(row.getCompoundDrawables()[0] instanceof FastBitmapDrawable);

        categories.performItemClick(null, 2, 2);
        CategoryGridView grid = gallery.findViewById(R.id.category);
        assertEquals(View.VISIBLE, grid.getVisibility());
        assertEquals(View.GONE, categories.getVisibility());
        // the later pages start as the grid asks for thumbnails
        waitFor(() -> grid.getCount() == 250);
        for (int i = 0; i < 250; i++) {
            assertEquals(1000 + i, item(grid, i).id);
        }
        assertEquals("Patterns", item(grid, 249).title);
    }

    @Test
    public void aThumbnailOpensThePreviewWithTheOriginal() {
        OnlineGalleryActivity gallery = openGallery();
        WallpaperItem item = openPreview(gallery, gallery.todayGrid, 0);
        ImagePreviewer previewer = gallery.findViewById(R.id.layout_preview);
        assertEquals(View.VISIBLE, previewer.getVisibility());
        assertEquals(View.GONE, gallery.findViewById(R.id.hotseat_list).getVisibility());
        assertEquals(360, item.previewRef.get().getWidth());
        assertEquals("Forest path", ((TextView) gallery.findViewById(R.id.info_description)).getText().toString());
        assertEquals("360x640", ((TextView) gallery.findViewById(R.id.info_resolution)).getText().toString());
        // the original is kept in the cache and shown on the middle page
        assertNotNull(WallpaperFileCache.getCachedFile(gallery, item.localPath));
        assertTrue(((View) previewer.findViewById(R.id.viewPager)).isShown());

        gallery.onBackPressed();
        assertEquals(View.GONE, previewer.getVisibility());
        assertEquals(View.VISIBLE, gallery.findViewById(R.id.hotseat_list).getVisibility());
    }

    @Test
    public void applyWritesThePictureTheSettingsAskedForAndSendsTheirRefresh() throws Exception {
        OnlineGalleryActivity gallery = openGallery();
        openPreview(gallery, gallery.hotGrid, 1);
        gallery.findViewById(R.id.menu_apply).performClick();
        waitFor(() -> gallery.getFileStreamPath("lockscreen-wallpaper.png").length() > 0);

        Bitmap saved = BitmapFactory.decodeFile(gallery.getFileStreamPath("lockscreen-wallpaper.png").getPath());
        assertEquals(OnlineGalleryActivity.getScreenWith(gallery), saved.getWidth());
        assertEquals(OnlineGalleryActivity.getScreenHeight(gallery), saved.getHeight());
        assertTrue(sent(REFRESH));
        assertEquals(app.getString(R.string.wallpaper_apply_success), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void appliedWallpapersShowUnderMyWallpapersWhenTheGalleryStartsAgain() {
        OnlineGalleryActivity first = openGallery();
        for (int i = 0; i < 2; i++) {
            openPreview(first, first.todayGrid, i);
            first.findViewById(R.id.menu_apply).performClick();
            int applied = i + 1;
            waitFor(() -> first.myWallpapersGrid.getCount() == applied);
            first.onBackPressed();
        }

        OnlineGalleryActivity gallery = openGallery();
        CategoryGridView mine = gallery.myWallpapersGrid;
        assertEquals(View.VISIBLE, gallery.findViewById(R.id.my_wallpapers_text).getVisibility());
        // the newest two (an earlier test's apply may finish into this test's storage before them)
        int last = mine.getCount() - 1;
        assertEquals(item(gallery.todayGrid, 0).localPath, item(mine, last - 1).localPath);
        assertEquals(item(gallery.todayGrid, 1).localPath, item(mine, last).localPath);
        waitFor(() -> item(mine, last - 1).thumbRef != null && item(mine, last - 1).thumbRef.get() != null
                && item(mine, last).thumbRef != null && item(mine, last).thumbRef.get() != null);
        assertEquals(60, item(mine, last).thumbRef.get().getWidth());
        openPreview(gallery, mine, last - 1);
        assertEquals("Forest path", ((TextView) gallery.findViewById(R.id.info_description)).getText().toString());
    }

    @Test
    public void applyWithACropperCropsToTheSizeTheSettingsAsked() throws Exception {
        Intent crop = new Intent("com.android.camera.action.CROP").setType("image/*");
        ResolveInfo cropper = new ResolveInfo();
        cropper.activityInfo = new ActivityInfo();
        cropper.activityInfo.packageName = "com.example.crop";
        cropper.activityInfo.name = "Crop";
        cropper.activityInfo.applicationInfo = new ApplicationInfo();
        cropper.activityInfo.applicationInfo.packageName = "com.example.crop";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(crop, cropper);
        OnlineGalleryActivity gallery = openGallery();
        WallpaperItem applied = openPreview(gallery, gallery.hotGrid, 2);
        gallery.findViewById(R.id.menu_apply).performClick();
        Intent[] started = new Intent[1];
        waitFor(() -> (started[0] = shadowOf(gallery).getNextStartedActivity()) != null);
        assertEquals(crop.getAction(), started[0].getAction());
        // the cropper gets the downloaded original
        assertEquals(WallpaperFileCache.getCachedFile(gallery, applied.localPath).getPath(), started[0].getData().getPath());
        assertEquals(300, started[0].getIntExtra("outputX", 0));
        assertEquals(400, started[0].getIntExtra("outputY", 0));
        Uri output = started[0].getParcelableExtra("output");
        assertEquals(gallery.getFileStreamPath("lockscreen-wallpaper-temp.png").getPath(), output.getPath());

        // the cropper writes its result where it was asked to and answers
        try (FileOutputStream out = new FileOutputStream(output.getPath())) {
            Bitmap.createBitmap(300, 400, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(gallery).receiveResult(started[0], Activity.RESULT_OK, new Intent().putExtra("output", output));
        Bitmap saved = BitmapFactory.decodeFile(gallery.getFileStreamPath("lockscreen-wallpaper.png").getPath());
        assertEquals(300, saved.getWidth());
        assertEquals(400, saved.getHeight());
        assertTrue(sent(REFRESH));
    }

    @Test
    public void theBaseGallerySetsTheSystemWallpaper() {
        WallpaperOnlineActivity gallery = open(WallpaperOnlineActivity.class, new Intent(app, WallpaperOnlineActivity.class));
        openPreview(gallery, gallery.todayGrid, 2);
        gallery.findViewById(R.id.menu_apply).performClick();
        waitFor(() -> WallpaperServiceStandIn.getWallpaperBitmap() != null);
        assertTrue(sent(WallpaperOnlineActivity.WALLPAPER_CHANGED));
        assertEquals(app.getString(R.string.wallpaper_apply_success), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void saveRunsTheLicenceCheckWhichTheStandInRefuses() throws Exception {
        OnlineGalleryActivity gallery = openGallery();
        openPreview(gallery, gallery.todayGrid, 1);
        gallery.findViewById(R.id.menu_save).performClick();
        assertEquals(app.getString(R.string.save_bitmap_checking), ShadowToast.getTextOfLatestToast());

        // the licence's network dialog comes up on its own screen
        Intent[] started = new Intent[1];
        waitFor(() -> (started[0] = shadowOf(app).getNextStartedActivity()) != null);
        assertEquals(TaskUI.class.getName(), started[0].getComponent().getClassName());
        ActivityController<TaskUI> ui = Robolectric.buildActivity(TaskUI.class, started[0]).setup();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(app.getString(R.string.license_desc_network_error),
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.license_message)).getText().toString());
        File pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        assertFalse(pictures.exists() && pictures.list().length > 0);

        // its retry runs the check again
        ShadowToast.reset();
        ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(R.id.license_button_layout)).getChildAt(1).performClick();
        ui.pause().stop().destroy();
        waitFor(() -> app.getString(R.string.save_bitmap_checking).equals(ShadowToast.getTextOfLatestToast()));
        waitFor(() -> (started[0] = shadowOf(app).getNextStartedActivity()) != null);
        assertEquals(TaskUI.class.getName(), started[0].getComponent().getClassName());
    }

    @Test
    public void aServerThatIsDownShowsTheNetworkErrorDialog() throws Exception {
        int closed;
        try (ServerSocket socket = new ServerSocket(0)) {
            closed = socket.getLocalPort();
        }
        System.setProperty("http.proxyPort", String.valueOf(closed));
        OnlineGalleryActivity gallery;
        try {
            gallery = Robolectric.buildActivity(OnlineGalleryActivity.class,
                    new Intent(app, OnlineGalleryActivity.class)).setup().get();
            waitFor(() -> ShadowDialog.getLatestDialog() != null);
        } finally {
            StubServer.start();
        }
        assertEquals(app.getString(R.string.network_prompt),
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.content_txt_view)).getText().toString());
        assertEquals(0, gallery.hotGrid.getCount());
        // its OK closes the gallery
        ShadowDialog.getLatestDialog().findViewById(R.id.positive_button).performClick();
        assertTrue(gallery.isFinishing());
    }

    @Test
    public void apiTestButtonsShowEachAnswer() {
        APITest test = Robolectric.buildActivity(APITest.class).setup().get();
        EditText shown = test.findViewById(R.id.et_show);

        test.findViewById(R.id.bt_hot).performClick();
        waitFor(() -> shown.getText().toString().contains("count=13"));
        test.findViewById(R.id.bt_latest).performClick();
        waitFor(() -> shown.getText().toString().contains("count=20"));
        assertTrue(shown.getText().toString().contains("--------------\nentryID=102\n"));
        test.findViewById(R.id.bt_groups).performClick();
        waitFor(() -> shown.getText().toString().contains("name=Patterns"));
        ((EditText) test.findViewById(R.id.et_input)).setText("9");
        test.findViewById(R.id.bt_imglist).performClick();
        waitFor(() -> shown.getText().toString().contains("count=10"));
        assertTrue(shown.getText().toString().contains("entryID=1009\n"));

        // a listed wallpaper picked from the menu becomes the answer's background
        test.onOptionsItemSelected(new RoboMenuItem(0));
        waitFor(() -> shown.getBackground() instanceof BitmapDrawable);
        assertEquals(360, ((BitmapDrawable) shown.getBackground()).getBitmap().getWidth());
    }
}
