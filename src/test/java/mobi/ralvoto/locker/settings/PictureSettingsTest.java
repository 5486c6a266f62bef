package mobi.ralvoto.locker.settings;

import static mobi.ralvoto.locker.settings.PasscodeSettingsTest.idle;
import static mobi.ralvoto.locker.settings.PasscodeSettingsTest.list;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.TransitionDrawable;
import android.net.Uri;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import cn.belrotor.ioslikeui.IPhoneDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import mobi.ralvoto.locker.LockerController;
import mobi.ralvoto.locker.settings2.LockSettings;
import mobi.ralvoto.wallpaper.IShowPreview;
import mobi.ralvoto.wallpaper.OnlineGalleryActivity;
import mobi.ralvoto.wallpaper.WallpaperOnlineActivity;
import stubhost.MediaProviderStandIn;

/** The slider image and the lock-screen wallpaper, each switched on and picked from the gallery. */
@RunWith(RobolectricTestRunner.class)
public class PictureSettingsTest {
    private static final int BLUE = 0xFF3366CC;
    private Application app;
    private MediaProviderStandIn media;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        media = MediaProviderStandIn.install();
    }

    /** A picture in the gallery, of one colour. */
    private Uri picture() throws IOException {
        File file = new File(app.getCacheDir(), "picture.png");
        Bitmap bitmap = Bitmap.createBitmap(48, 80, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(BLUE);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return media.add("images", file);
    }

    /** Switches row 0 on: its screen then shows the picture row too. */
    static void switchOn(ListView rows) {
        rows.getChildAt(0).findViewById(R.id.toggle_footer).performClick();
        idle(0);
        assertEquals(2, rows.getChildCount());
    }

    /** Answers the image chooser that the screen started with the gallery's picture. */
    private void pick(Activity screen) throws IOException {
        IntentForResult chooser = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, ((Intent) chooser.intent.getParcelableExtra(Intent.EXTRA_INTENT)).getAction());
        shadowOf(screen).receiveResult(chooser.intent, Activity.RESULT_OK, new Intent().setData(picture()));
    }

    private static int centre(Bitmap bitmap) {
        return bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2);
    }

    @Test
    public void customSliderImageIsSavedAsIcon() throws IOException {
        CustomSildLockSettings screen = Robolectric.buildActivity(CustomSildLockSettings.class).setup().get();
        ListView rows = list(screen, 0);
        assertEquals(1, rows.getChildCount());
        switchOn(rows);
        assertTrue(LockSettings.isSlidLockEnabled(app));

        rows.performItemClick(rows.getChildAt(1), 1, 1);
        pick(screen);
        assertEquals(BLUE, centre(BitmapFactory.decodeFile(screen.getFileStreamPath("icon.png").getPath())));
    }

    @Test
    public void customWallpaperIsSavedAndTheLockViewShowsIt() throws IOException {
        WallPapersSettings screen = Robolectric.buildActivity(WallPapersSettings.class).setup().get();
        ListView rows = list(screen, 0);
        assertEquals(1, rows.getChildCount());
        switchOn(rows);
        assertTrue(LockSettings.isCustomWallpaper(app));

        rows.performItemClick(rows.getChildAt(1), 1, 1);
        IPhoneDialog.BuilderEx.getCurrentDialog().findViewById(R.id.positive_button).performClick();
        pick(screen);
        assertEquals(BLUE, centre(BitmapFactory.decodeFile(screen.getFileStreamPath("lockscreen-wallpaper.png").getPath())));

        LockSettings.setLockScreenOpen(app, true);
        idle(0);
        app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
        idle(100);
        List<View> windows = ((ShadowWindowManagerImpl) Shadow.extract(app.getSystemService(Context.WINDOW_SERVICE))).getViews();
        TransitionDrawable background = (TransitionDrawable) windows.get(windows.size() - 1).findViewById(R.id.ios_theme_lockScreenLayout).getBackground();
        assertEquals(BLUE, centre(((BitmapDrawable) background.getDrawable(0)).getBitmap()));
    }

    @Test
    public void galleryPreviewDrawsTheLockViewOverThePicture() throws Exception {
        LockSettings.setLockScreenOpen(app, true);
        idle(0);
        WallPapersSettings screen = Robolectric.buildActivity(WallPapersSettings.class).setup().get();
        ListView rows = list(screen, 0);
        switchOn(rows);
        rows.performItemClick(rows.getChildAt(1), 1, 1);
        IPhoneDialog.BuilderEx.getCurrentDialog().findViewById(R.id.neutral_button).performClick();
        assertEquals(OnlineGalleryActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());

        java.lang.reflect.Field callback = WallpaperOnlineActivity.class.getDeclaredField("previewCallback");
        callback.setAccessible(true);
        // the preview draws the lock view's top and bottom, laying it out first when it has not been drawn yet
        Canvas preview = new Canvas(Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888));
        ((IShowPreview) callback.get(null)).showPreview(preview, new View(app));
        View lock = LockerController.getInstance(app).getLockerView();
        View top = lock.findViewById(R.id.ios_bg);
        assertTrue(top.getWidth() > 0);
        assertTrue(top.getDrawingCache() != null);
        // before any lock the first picture shows the time, the date and no pad, as a locked screen does
        assertEquals(2, ((TextView) top.findViewById(R.id.minute_view)).getText().length());
        assertEquals(new SimpleDateFormat(app.getString(R.string.c_txt_date_format)).format(new Date()),
                ((TextView) top.findViewById(R.id.date)).getText().toString());
        assertEquals(-4 * app.getResources().getDimensionPixelSize(R.dimen.bottom_top_height),
                lock.findViewById(R.id.ios_theme_bottom).getScrollY());
        idle(100);
        ((IShowPreview) callback.get(null)).showPreview(preview, new View(app));
    }
}
