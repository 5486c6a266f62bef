/*
 * Wallpaper settings screen that turns a picked image into the lock-screen wallpaper file
 * lockscreen-wallpaper.png in the app's files directory. A picked image arrives in
 * onActivityResult, is decoded with downsampling and goes to cropOrSaveWallpaper. That method
 * either centre-crops the image itself, writes it unchanged, or starts an external crop activity
 * that writes into a temp file, which onActivityResult later copies over the wallpaper file. Every
 * successful write ends with notifyWallpaperChanged broadcasting a refresh action. The list hides
 * the wallpaper_selected item unless a custom wallpaper is set, and RefreshUiReceiver rebuilds it
 * on a REFRESH_UI_WALLPAPER broadcast.
 */
package mobi.ralvoto.locker.settings;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.widget.Toast;

import cn.belrotor.ioslikeui.AbsSettingsActivity;
import cn.belrotor.ioslikeui.IosLikeListContainer;
import cn.belrotor.ioslikeui.SettingInfo;
import cn.belrotor.ioslikeui.SettingsController;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import cn.belrotor.usage.util.AppUtils;
import mobi.ralvoto.locker.settings2.LockSettings;

public class WallPapersSettings extends AbsSettingsActivity {
    /**
     * Request code of the crop activity; any other OK result is handled as an image pick.
     */
    private static final int CROP_WALLPAPER = 1235;
    private static final boolean DEBUG = false;
    public static String FROME = "UnLockScreenSettings";

    List settingList;
    SettingsController settingsController;

    IosLikeListContainer listContainer;

    /**
     * Screen-sized drawing target, created on first use and reused for later saves by the same
     * instance.
     */
    private Bitmap wallpaperBitmap = null;
    private final Rect srcRect = new Rect();
    private final Rect dstRect = new Rect();
    /**
     * Static, so all instances share one Canvas; saveScaledWallpaper points it at wallpaperBitmap
     * before each draw.
     */
    private static final Canvas canvas = new Canvas();
    private Uri cropOutputUri;

    private RefreshUiReceiver refreshReceiver;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        IntentFilter filter = new IntentFilter();
        filter.addAction("REFRESH_UI_WALLPAPER");
        refreshReceiver = new RefreshUiReceiver(this);
        registerReceiver(refreshReceiver, filter);
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if(resultCode == RESULT_OK){
            if(requestCode == CROP_WALLPAPER){
                Log.i("WallPaperSettings", "---------------croped wallpaper");
                try {
                    // The crop activity wrote into the temp file, and its bytes are copied over
                    // the wallpaper file. If an IOException occurs it is printed, and the
                    // broadcast and success toast below still run.
                    FileInputStream fis = openFileInput("lockscreen-wallpaper-temp.png");
                    BufferedInputStream bis=new BufferedInputStream(fis);

                    FileOutputStream fos=openFileOutput("lockscreen-wallpaper.png", MODE_WORLD_READABLE);
                    BufferedOutputStream bos=new BufferedOutputStream(fos);

                    int tmp=0;
                    // 1024*5 gives a 5120-byte buffer. read returns -1 at end of stream, and each
                    // pass writes only the tmp bytes actually read.
                    byte[] bs=new byte[1024*5];
                    while((tmp= bis.read(bs))!=-1){
                        bos.write(bs,0,tmp);
                    }
                    bos.flush();
                    bis.close();
                    bos.close();
                    fos.close();
                    fis.close();
                }catch (IOException e) {
                    e.printStackTrace();
                }
                notifyWallpaperChanged();
                Toast.makeText(this, R.string.msg_set_wallpaper_success, Toast.LENGTH_SHORT).show();
                return;
            }
            // Every other OK result is read as a picked image, whatever its request code. Its Uri
            // is queried and the DATA column of the first row gives the file path.
            Uri uri = data.getData();
            Cursor cursor = getContentResolver().query(uri, null, null, null, null);
            cursor.moveToFirst();
            int screenWidth = LockSettings.getScreenWidth(this);
            int screenHeight = LockSettings.getScreenHeight(this);
            String path = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DATA));

            String image_path = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DATA));
            Bitmap bitmap = null;
            //避免图片过大，先进行缩放
            BitmapFactory.Options opts = new BitmapFactory.Options();
            opts.inJustDecodeBounds = true;//不需要真的加载图片到内存，只需要取得图片的属性
            Bitmap b = BitmapFactory.decodeFile(image_path, opts);
            opts.inJustDecodeBounds = false;//加载图片到内存
            // The first decode only fills outWidth and outHeight. The sample size is outHeight /
            // 320 rounded down, so a 1920-pixel-tall image gives 6. Anything under 320 pixels tall
            // gives 0, which the next line raises to 1, meaning no downsampling.
            opts.inSampleSize = (int)(opts.outHeight / (float)320);
            opts.inSampleSize = opts.inSampleSize > 0 ? opts.inSampleSize : 1;
            b = BitmapFactory.decodeFile(image_path, opts);
            bitmap = b;
            // path points at the original file, used by the crop activity; bitmap is the
            // downsampled decode, used when the image is saved locally.
            cropOrSaveWallpaper(path, bitmap, screenWidth, screenHeight);

        } else if (resultCode != RESULT_CANCELED) {
            if(requestCode == CROP_WALLPAPER){
                Toast.makeText(this, R.string.msg_set_wallpaper_failed, Toast.LENGTH_SHORT).show();
            }

        }
    }

    /**
     * Sends the custom-wallpaper refresh action with no extras, after the wallpaper file has been
     * written.
     */
    final void notifyWallpaperChanged() {
        final Intent intent = new Intent("mobil.ralvoto.launcher.screenlocker.REFRESH_CUSTOM_WALLPAPER");
        sendBroadcast(intent);
    }

    /**
     * Chooses one of three paths. A channel name from AppUtils.getChannel that contains the
     * checked string always scales locally. If no activity answers the crop Intent, the decoded
     * bitmap is written unscaled as PNG at quality 100. Otherwise the crop activity is started.
     * Returns true only when the file was written or the crop activity started.
     */
    private boolean cropOrSaveWallpaper(String path, Bitmap b, int screenWidth, int screenHeight) {
        boolean result = false;
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setType("image/*");

        List<ResolveInfo> list = getPackageManager().queryIntentActivities(intent, 0);
        if(AppUtils.getChannel(this).contains("samsung")) {
            result = saveScaledWallpaper(b);
        } else if (list == null || list.size() == 0) {
            try {
                FileOutputStream fos = openFileOutput("lockscreen-wallpaper.png", MODE_WORLD_READABLE);
                b.compress(Bitmap.CompressFormat.PNG, 100, fos);
                fos.flush();
                fos.close();
                notifyWallpaperChanged();
                result = true;
                Toast.makeText(this, R.string.msg_set_wallpaper_success, Toast.LENGTH_SHORT).show();
            } catch(Exception e){
                e.printStackTrace();
            }
        } else {
            try {
                // Opening and then closing the stream creates the temp file, so it exists before
                // its file Uri is handed to the crop activity as EXTRA_OUTPUT.
                FileOutputStream fos = openFileOutput("lockscreen-wallpaper-temp.png", MODE_WORLD_READABLE|MODE_WORLD_WRITEABLE);
                File file = getFileStreamPath("lockscreen-wallpaper-temp.png");

                if(fos != null) {
                    File myFile = new File(path);
                    fos.close();
                    // The crop source is the original file at path, not the downsampled bitmap.
                    // Output size and aspect both equal the screen size, for example 1080 x 1920,
                    // so the crop already matches the screen.
                    intent.setDataAndType(Uri.fromFile(myFile), "image/*");
                    intent.putExtra("outputX", screenWidth);
                    intent.putExtra("outputY", screenHeight);
                    intent.putExtra("aspectX", screenWidth);
                    intent.putExtra("aspectY", screenHeight);
                    intent.putExtra("crop", true);
                    intent.putExtra("scale", true);
                    intent.putExtra("return-data", false);
                    intent.putExtra("noFaceDetection", true); // no face detection
                    cropOutputUri = Uri.fromFile(file);
                    // With return-data false and EXTRA_OUTPUT set to the temp file, the cropped
                    // image is expected in that file, which the CROP_WALLPAPER branch of
                    // onActivityResult copies.
                    intent.putExtra(MediaStore.EXTRA_OUTPUT, cropOutputUri);
                    intent.putExtra("outputFormat", Bitmap.CompressFormat.PNG.name());
                    try {
                        // result becomes true as soon as the activity starts; the wallpaper itself
                        // is written later, in onActivityResult.
                        startActivityForResult(intent, CROP_WALLPAPER);
                        result = true;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
        return result;
    }

    @Override
    protected final void initViews() {
        setTitle(R.string.title_sl_wallpaper_settings);
        enableReturnButton(true);
        settingsController = SettingsController.getInstance(this, R.xml.item_list, R.xml.item_info);
        listContainer = new IosLikeListContainer(this);
        settingList = settingsController.getSettingInfoList(R.id.wallpaper_settings);
        // Without a custom wallpaper the wallpaper_selected item is filtered out; with one, the
        // full list is shown.
        if (!LockSettings.isCustomWallpaper(getApplicationContext())) {
            refreshWallpaperList();
        } else {
            listContainer.genListView(settingList);
        }

        addView(listContainer);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the registration in onCreate.
        unregisterReceiver(refreshReceiver);
    }

    /**
     * 还原成自定义的屏幕背景的列表功能
     */
    final void refreshWallpaperList() {
        // Works on a copy, so settingList keeps every item for when a custom wallpaper is later
        // set. Every item whose id matches is removed, not just the first.
        List list = this.settingList;
        List<SettingInfo> myList = new ArrayList<SettingInfo>();
        myList.addAll(list);

        Iterator iterator = myList.iterator();
        while (iterator.hasNext()) {
            String id = ((SettingInfo)iterator.next()).getId();
            // equals is called on the resource string, so an item with a null id is kept rather
            // than throwing.
            if (this.getResources().getString(R.string.wallpaper_selected).equals(id)) {
                iterator.remove();
            }
        }
        listContainer.genListView(myList);
    }

    private boolean saveScaledWallpaper(Bitmap b) {
        // A null bitmap writes nothing and returns false.
        boolean result = false;
        int srcWidth;
        int srcHeight;
        if (b != null) {
            int screenWidth = LockSettings.getScreenWidth(this);
            int screenHeight = LockSettings.getScreenHeight(this);

            int bmpWidth = b.getWidth();
            int bmpHeight = b.getHeight();
            int srcLeft;
            int srcTop;
            if (wallpaperBitmap == null) {
                try {
                    wallpaperBitmap = Bitmap.createBitmap(screenWidth, screenHeight,
                            Bitmap.Config.ARGB_8888);
                } catch (OutOfMemoryError e) {
                    e.printStackTrace();
                }
            }
            // take the centred part of the bitmap that has the screen's aspect ratio
            if (screenWidth * bmpHeight < bmpWidth * screenHeight) {
                srcWidth = screenWidth * bmpHeight / screenHeight;
                srcHeight = bmpHeight;
                srcLeft = (bmpWidth - srcWidth) >> 1;
                srcTop = 0;
            } else {
                srcWidth = bmpWidth;
                srcHeight = bmpWidth * screenHeight / screenWidth;
                srcLeft = 0;
                srcTop = (bmpHeight - srcHeight) >> 1;
            }
            canvas.setBitmap(wallpaperBitmap);
            srcRect.set(srcLeft, srcTop, srcLeft + srcWidth, srcTop + srcHeight);
            dstRect.set(0, 0, screenWidth, screenHeight);
            // Drawing the source rectangle into the full-screen destination scales the strip to
            // exactly screenWidth x screenHeight.
            canvas.drawBitmap(b, srcRect, dstRect, null);
            Bitmap destBitmap = null;
            try {
                destBitmap = Bitmap.createBitmap(wallpaperBitmap);
            } catch (OutOfMemoryError e) {
                e.printStackTrace();
            }

            try {
                FileOutputStream fos = openFileOutput("lockscreen-wallpaper.png", MODE_WORLD_READABLE);
                // If creating destBitmap failed with OutOfMemoryError, the decoded bitmap b is
                // written unscaled instead.
                if(destBitmap != null){
                    destBitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
                } else {
                    b.compress(Bitmap.CompressFormat.PNG, 100, fos);
                }
                // The same wallpaper file the other paths use is overwritten, then the change is
                // broadcast. Any exception is printed and result stays false.
                fos.flush();
                fos.close();
                notifyWallpaperChanged();
                result = true;
                Toast.makeText(this, R.string.msg_set_wallpaper_success, Toast.LENGTH_SHORT).show();
            } catch(Exception e){
                e.printStackTrace();
            }

        }
        return result;
    }

    /**
     * Bound to the activity it was built with. On each broadcast it reloads settingList from the
     * controller, reapplies the custom-wallpaper filter and re-sends the wallpaper-changed
     * broadcast.
     */
    public static class RefreshUiReceiver extends BroadcastReceiver {

        final WallPapersSettings settings;

        public RefreshUiReceiver(WallPapersSettings settings) {
            super();
            this.settings = settings;
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            settings.settingList = settings.settingsController.getSettingInfoList(R.id.wallpaper_settings);
            if (!LockSettings.isCustomWallpaper(settings.getApplicationContext())) {
                settings.refreshWallpaperList();
            } else {
                settings.listContainer.genListView(settings.settingList);
            }
            settings.notifyWallpaperChanged();
        }
    }
}
