/*
 * Lets the user apply a chosen bitmap as a background image stored under an internal file name
 * that the launching intent supplies. onCreate reads the options; startCropIntent then either
 * copies the image directly, hands it to an external crop activity, or falls back to
 * saveWithoutCrop, which centre-crops it to the portrait screen size itself. When the crop
 * activity returns, onActivityResult finds its output file, checks where it lives, copies it into
 * the target name and reports through a toast. cropOutputUri must be set by startCropIntent before
 * the crop result arrives. Every successful path ends with the optional refresh broadcast.
 */
package mobi.ralvoto.wallpaper;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Bitmap.CompressFormat;
import android.graphics.Bitmap.Config;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

import mobi.ralvoto.wallpaper.loader.WallpaperFileCache;
import mobi.ralvoto.wallpaper.loader.WallpaperLoader;
import mobi.ralvoto.locker.R;

public class OnlineGalleryActivity extends WallpaperOnlineActivity {

    private static final String TAG = "NotifiPageBgOnlineActivity";
    private static final boolean LOGD = false;
    /**
     * Request code that ties the crop launch in startCropIntent to its handling in
     * onActivityResult.
     */
    private static final int CROP_WALLPAPER = 1;
    /**
     * Static, so every instance shares one Canvas; saveWithoutCrop points it at its own bitmap
     * before drawing.
     */
    private static final Canvas canvas = new Canvas();

    /**
     * These defaults are always replaced in onCreate; getStringExtra gives null when the extra is
     * absent.
     */
    private String customPicName = "custom_pic_name";
    private String customPicTempName = "custom_pic_temp_name";

    private int applySuccessResId = R.string.wallpaper_apply_success;
    private int applyFailureResId = R.string.wallpaper_apply_failure;

    /**
     * Fallback output location, read in onActivityResult when the result intent names no output of
     * its own.
     */
    private Uri cropOutputUri;

    private String refreshAction = null;

    private boolean doNotCutPic = false;

    private boolean cutPicByCustom = false;

    /**
     * Zero means keep the width or height the caller passed to startCropIntent.
     */
    private int customCutWidth;
    private int customCutHeight;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        customPicName = intent.getStringExtra("custom_pic_name");
        customPicTempName = intent.getStringExtra("custom_pic_temp_name");
        refreshAction = intent.getStringExtra("refresh_action");

        // Resource ids for the result toasts; the built-in strings apply when the caller sends
        // none.
        applySuccessResId = intent.getIntExtra(
                "set_success_resid",
                R.string.wallpaper_apply_success);
        applyFailureResId = intent.getIntExtra(
                "set_failure_resid",
                R.string.wallpaper_apply_failure);

        doNotCutPic = intent.getBooleanExtra("do_not_cut_pic", false);
        cutPicByCustom = intent.getBooleanExtra("cut_pic_by_custom", false);
        customCutWidth = intent.getIntExtra("custom_cut_pic_width", 0);
        customCutHeight = intent.getIntExtra("custom_cut_pic_height", 0);

        // Skipping the crop step also switches the inherited dataManager to the lockscreen mode.
        if (doNotCutPic) {
            dataManager.setMode(WallpaperLoader.LOCKSCREEN_WALLPAPER_MODE);
        }
    }

    @Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case CROP_WALLPAPER:
                // Starts as failure; only the paths that finish the copy, or an OK result with no
                // data, switch it to success.
                int messageId = applyFailureResId;
                if (resultCode == Activity.RESULT_OK) {
                    getSystemService(WALLPAPER_SERVICE);

                    // A usable result either carries a file-scheme action string or has an extras
                    // bundle to search for the output.
                    if (data != null && (
                            (data.getAction() != null && data.getAction().startsWith("file://")) ||
                                    data.getExtras() != null)) {
                        try {
                            // The output location is taken from the action first, then the
                            // "output" extra, and last from cropOutputUri.
                            String outUri = "";
                            if (null != data.getAction()) {
                                outUri = data.getAction();
                            } else {
                                if (null != data.getExtras().getParcelable("output")) {
                                    outUri = data.getExtras().getParcelable("output").toString();
                                } else {
                                    outUri = cropOutputUri.toString();
                                }
                            }
                            String path = outUri.substring(7, outUri.length());
                            if (!isAcceptedCropResult(new File(path))) {
                                throw new IOException("Unexpected crop result location: " + path);
                            }
                            FileInputStream fis = new FileInputStream(path);
                            copyFile(fis, customPicName);

                            Log.i(TAG, "-----------paper path=" + path);
                            messageId = applySuccessResId;
                            showHotSeat();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        messageId = applySuccessResId;
                    }
                }
                // Every result code except cancel shows a toast, so non-OK results report failure.
                if (resultCode != Activity.RESULT_CANCELED) {
                    Toast.makeText(OnlineGalleryActivity.this, messageId, Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    /**
     * Compares canonical paths, so ".." segments and links are resolved first. The app's own temp
     * file is accepted. Any other path inside the app data directory is refused. With dataDir
     * "/d", "/d/files/x" is refused, while "/d2/x" passes because the check adds the separator.
     */
    private boolean isAcceptedCropResult(File file) throws IOException {
        String canonical = file.getCanonicalPath();
        if (canonical.equals(getFileStreamPath(customPicTempName).getCanonicalPath())) {
            return true;
        }
        String dataDir = new File(getApplicationInfo().dataDir).getCanonicalPath();
        return !canonical.equals(dataDir) && !canonical.startsWith(dataDir + File.separator);
    }

    private void showHotSeat() {
        // Broadcasts only when the caller supplied a non-empty action.
        if (refreshAction != null && !"".equals(refreshAction)) {
            sendBroadcast(new Intent(refreshAction));
        }
    }

    @Override
    protected final boolean startCropIntent(String fileName, Bitmap bitmap, int outWidth, int outHeight) {
        boolean useSave = true;

        final Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setType("image/*");
        // Lists the activities that can handle the crop action for images; if none can, the image
        // is saved without cropping.
        List<ResolveInfo> cropOptions = this.getPackageManager().queryIntentActivities(
                intent, 0
        );
        // Builds whose channel id contains this text always skip the external crop.
        if (getRalvotoChannelId(this).contains("samsung")) {
            return saveWithoutCrop(bitmap);
        }

        if (cropOptions == null || cropOptions.size() == 0) {
            return saveWithoutCrop(bitmap);
        }

        // A single crop handler from either of these two packages is not used.
        if (cropOptions.size() == 1) {
            ResolveInfo singleCropOption = cropOptions.get(0);
            if ("com.sonyericsson.photoeditor".equals(singleCropOption.activityInfo.applicationInfo.packageName)) {
                return saveWithoutCrop(bitmap);
            }
            if ("com.alensw.PicFolder".equals(singleCropOption.activityInfo.applicationInfo.packageName)) {
                return saveWithoutCrop(bitmap);
            }
        }
        // Two handlers are skipped only when both belong to the listed packages.
        if (cropOptions.size() == 2) {
            int matchCount = 0;
            for (ResolveInfo cropOption : cropOptions) {
                if ("com.sonyericsson.photoeditor".equals(cropOption.activityInfo.applicationInfo.packageName)) {
                    matchCount++;
                }
                if ("com.alensw.PicFolder".equals(cropOption.activityInfo.applicationInfo.packageName)) {
                    matchCount++;
                }
            }
            if (matchCount == 2) {
                return saveWithoutCrop(bitmap);
            }
        }
        // Custom sizes override only the dimensions that were sent as non-zero.
        if (cutPicByCustom) {
            if (0 != customCutWidth) {
                outWidth = customCutWidth;
            }
            if (0 != customCutHeight) {
                outHeight = customCutHeight;
            }
        }
        try {
            // Opens, and so empties, the temp file before the cache is checked.
            FileOutputStream fos = openFileOutput(customPicTempName,
                    Context.MODE_WORLD_READABLE | Context.MODE_WORLD_WRITEABLE);
            File tempFile = getFileStreamPath(customPicTempName);
            if (fos != null) {
                // A ready cached file becomes the crop source as is. Only when there is none is
                // the bitmap written to the temp file, which then becomes the source.
                File fileImg = WallpaperFileCache.getReadyCachedFile(getBaseContext(), fileName);
                if (null == fileImg) {
                    bitmap.compress(CompressFormat.PNG, 75, fos);
                    fileImg = tempFile;
                }

                fos.close();

                // Copies the source straight into the target name, with no crop and no toast.
                if (doNotCutPic) {
                    FileInputStream fis = new FileInputStream(
                            fileImg);
                    copyFile(fis, customPicName);
                    showHotSeat();
                    return true;
                }

                intent.setDataAndType(Uri.fromFile(fileImg), "image/*");
                intent.putExtra("outputX", outWidth);
                intent.putExtra("outputY", outHeight);
                // Aspect values equal to the output size keep the crop box in the output's ratio.
                intent.putExtra("aspectX", outWidth);
                intent.putExtra("aspectY", outHeight);
                intent.putExtra("crop", true);
                intent.putExtra("scale", true);
                // With no returned data, the image comes back only as the file at cropOutputUri,
                // which is the temp file.
                intent.putExtra("return-data", false);
                intent.putExtra("noFaceDetection", true);
                cropOutputUri = Uri.fromFile(tempFile);
                intent.putExtra("output", cropOutputUri);
                intent.putExtra("outputFormat", CompressFormat.PNG.name());

                try {
                    startActivityForResult(intent, CROP_WALLPAPER);
                    // Cleared only once the launch has not thrown.
                    useSave = false;
                } catch (Exception e) {
                    e.printStackTrace();
                    useSave = true;
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
            useSave = true;
        }

        return !useSave;
    }

    // function:直接将选择的图片保存成背景
    public boolean saveWithoutCrop(Bitmap bitmap) {
        // Returns false for a null bitmap or a failed write; the success toast is shown only after
        // the file is written.
        boolean ret = false;
        if (null != bitmap) {
            int destWidth = getScreenWith(this);
            int destHeight = getScreenHeight(this);
            int left = 0, right = 0, top = 0, bottom = 0;
            final int bitmapWidth = bitmap.getWidth();
            final int bitmapHeight = bitmap.getHeight();
            // 裁剪
            if (null == screenBitmap) {
                try {
                    screenBitmap = Bitmap.createBitmap(destWidth, destHeight, Config.ARGB_8888);
                } catch (OutOfMemoryError e) {
                    e.printStackTrace();
                }
            }
            // Compares aspect ratios by cross-multiplying, to avoid division. For a 720x1280
            // screen and a 1000x1000 bitmap, 720000 < 1280000, so the bitmap is too wide. The
            // wanted width is 562, left is 219 and right is 781, and that centre strip is scaled
            // to 720x1280.
            if (destWidth * bitmapHeight < bitmapWidth * destHeight) {
                int bitmapWidthWanted = destWidth * bitmapHeight / destHeight;
                left = (bitmapWidth - bitmapWidthWanted) >> 1;
                right = left + bitmapWidthWanted;
                bottom = bitmapHeight;
            } else {
                int bitmapHeightWanted = bitmapWidth * destHeight / destWidth;
                top = (bitmapHeight - bitmapHeightWanted) >> 1;
                bottom = top + bitmapHeightWanted;
                right = bitmapWidth;
            }
            canvas.setBitmap(screenBitmap);
            srcRect.set(left, top, right, bottom);
            dstRect.set(0, 0, destWidth, destHeight);
            canvas.drawBitmap(bitmap, srcRect, dstRect, null);
            Bitmap resizeBitmap = null;
            try {
                // Copies the drawn result; if memory runs out, the uncropped original is written
                // instead.
                resizeBitmap = Bitmap.createBitmap(screenBitmap);
            } catch (OutOfMemoryError e) {
                e.printStackTrace();
            }
            try {
                FileOutputStream fos = openFileOutput(customPicName,
                        Context.MODE_WORLD_READABLE);
                if (null != resizeBitmap) {
                    resizeBitmap.compress(CompressFormat.PNG, 100, fos);
                } else {
                    bitmap.compress(CompressFormat.PNG, 100, fos);
                }
                fos.flush();
                fos.close();
                showHotSeat();
                ret = true;
                Toast.makeText(OnlineGalleryActivity.this, applySuccessResId, Toast.LENGTH_SHORT).show();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return ret;
    }

    /**
     * Reads through a 5 KB buffer into the internal file, replacing its contents, and closes the
     * caller's stream once the copy has finished.
     */
    public void copyFile(FileInputStream in, String filename) throws IOException {
        BufferedInputStream bis = new BufferedInputStream(in);
        FileOutputStream fos = openFileOutput(filename,
                Context.MODE_WORLD_READABLE);
        BufferedOutputStream bos = new BufferedOutputStream(fos);
        byte[] buf = new byte[5 * 1024];
        int len;
        while ((len = bis.read(buf)) != -1) {
            bos.write(buf, 0, len);
        }
        bos.flush();
        bis.close();
        bos.close();
        fos.close();
        in.close();
    }

    /**
     * Reused by saveWithoutCrop to avoid allocating new rectangles on each call.
     */
    private final Rect srcRect = new Rect();

    private final Rect dstRect = new Rect();

    private Bitmap screenBitmap = null;

    // 取得当前屏宽
    public static int getScreenWith(Context context) {
        int w = context.getResources().getDisplayMetrics().widthPixels;
        int h = context.getResources().getDisplayMetrics().heightPixels;
        return h <= w ? h : w;
    }

    // 取得当前屏高
    public static int getScreenHeight(Context context) {
        int w = context.getResources().getDisplayMetrics().widthPixels;
        int h = context.getResources().getDisplayMetrics().heightPixels;
        return h <= w ? w : h;
    }

    /**
     * 获取ESPIER_CHANNEL
     */
    public static String getRalvotoChannelId(Context context) {
        // Reads RALVOTO_CHANNEL from the app's manifest meta-data, keeping this default when the
        // lookup throws.
        String channelId = "google";
        try {
            ApplicationInfo appInfo = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(),
                            PackageManager.GET_META_DATA);
            channelId = appInfo.metaData.getString("RALVOTO_CHANNEL");
        } catch (Exception e) {
            e.printStackTrace();
        }

        return channelId;
    }
}
