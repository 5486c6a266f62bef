/*
 * Acts as a CommonSettingInfo callback for a wallpaper row: onClick stores the Context and shows a
 * two-button dialog, with local wallpaper as the positive button and online wallpaper as the
 * neutral one. Every other method uses the Context stored by onClick, so onClick must come first.
 * startWallpaper opens the system chooser for images with request code 1234 and needs that Context
 * to be an Activity. drawWorkspaceOnView paints the locker view's cached background and bottom
 * bitmaps onto a canvas.
 */
package mobi.ralvoto.locker.settings;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import cn.belrotor.ioslikeui.CommonSettingInfo;
import cn.belrotor.ioslikeui.IPhoneDialog;

import mobi.ralvoto.locker.LockerController;
import mobi.ralvoto.locker.R;

public class SetWallPapers implements CommonSettingInfo.SettingCallback {

    public static final String TAG = "SetWallPapers";
    Context context;
    /**
     * Delivered to the hosting Activity's onActivityResult when the image chooser returns.
     */
    private static final int WALLPAER_CHOOSE_REQUEST = 1234;

    public SetWallPapers() {
    }

    @Override
    public void onClick(Context context, CommonSettingInfo settingInfo, Object value) {
        this.context = context;
        startWallpaperChooser();
    }

    @Override
    public Object getValue(Context context, CommonSettingInfo settingInfo) {
        // Returns no value, and updateStatus does nothing, so the row has no state to show.
        return null;
    }

    @Override
    public void updateStatus(Context context, CommonSettingInfo settingInfo, Object value) {
    }

    public void startWallpaperChooser(){
        // Both button handlers receive this object, which lets them call startWallpaper or other
        // methods on it.
        IPhoneDialog.BuilderEx builderEx = new IPhoneDialog.BuilderEx(context, 2);
        builderEx.setTitle(R.string.elp_screenlocker_choose_wallpaper);
        builderEx.setCancelable(true);
        builderEx.setMessageHeight((int) context.getResources().getDimension(R.dimen.iphone_dlg_promot_btn_size));
        builderEx.setPositiveButton(R.string.local_wallpaper, new WallpapersWallpaperClick(this));
        builderEx.setNeutralButton(R.string.wallpaper_online_appname, new WallpapersGalleryClick(this));
        builderEx.show();

        // Reads the dialog just shown from a static accessor on the builder, then allows an
        // outside touch to cancel it.
        IPhoneDialog dialog = IPhoneDialog.BuilderEx.getCurrentDialog();
        dialog.setCanceledOnTouchOutside(true);
    }

    public void drawWorkspaceOnView(Canvas canvas, View view) {
        LockerController controller = LockerController.getInstance(context);
        View lockerView = controller.getLockerView();
        // Offsets the canvas by the difference between the two views' scroll positions and clips
        // to the locker's visible rectangle, so only its visible part is drawn.
        int scrollX = lockerView.getScrollX();
        int scrollY = lockerView.getScrollY();
        canvas.save();
        canvas.translate(view.getScrollX() - scrollX, view.getScrollY() - scrollY);
        canvas.clipRect(new Rect(scrollX, scrollY, lockerView.getWidth() + scrollX, lockerView.getHeight() + scrollY));

        View tempHourMinLockView = lockerView.findViewById(R.id.ios_bg);
        Bitmap tempHourMinLockCache = tempHourMinLockView.getDrawingCache();

        // With no cached background, this call only asks the controller to lay out and draw the
        // lock view, and draws nothing on the canvas.
        if (tempHourMinLockCache != null) {
            canvas.drawBitmap(tempHourMinLockCache, 0.0F, 0.0F, new Paint());
        } else {
            controller.layoutLockView();
            controller.drawLockView();
        }

        View tempIconGridView = lockerView.findViewById(R.id.ios_theme_bottom);
        Bitmap tempIconGridCache = tempIconGridView.getDrawingCache();
        // Reads the platform's status_bar_height dimension by name from the system resources.
        int statusBarHeight = Resources.getSystem().getDimensionPixelSize(
                Resources.getSystem().getIdentifier("status_bar_height", "dimen", "android"));
        if (tempIconGridCache != null) {
            // The y offset subtracts the field area, four keypad lines and the status bar from the
            // locker height. For example, 1920 − 200 − 600 − 72 gives 1048.
            canvas.drawBitmap(tempIconGridCache, 0.0F, lockerView.getHeight()
                    - context.getResources().getDimensionPixelSize(R.dimen.passcode_edittexts_layout_height)
                    - context.getResources().getDimensionPixelSize(R.dimen.keypad_line_height) * 4
                    - statusBarHeight, new Paint());
        }
        // Pairs with save() so that the translate and clip end here.
        canvas.restore();
    }

    /*
     * Here we start an Intent for the user to pick a wallpaper.
     */
    public void startWallpaper() {
        Intent wallpaperIntent = new Intent();
        wallpaperIntent.setType("image/*");
        wallpaperIntent.setAction(Intent.ACTION_GET_CONTENT);

        Intent chooserIntent = new Intent(Intent.ACTION_CHOOSER);
        chooserIntent.putExtra(Intent.EXTRA_INTENT, wallpaperIntent);
        // The chooser title is a literal string here, not a string resource.
        chooserIntent.putExtra(Intent.EXTRA_TITLE, "选择壁纸");
        ((Activity) context).startActivityForResult(chooserIntent, WALLPAER_CHOOSE_REQUEST);
    }
}
