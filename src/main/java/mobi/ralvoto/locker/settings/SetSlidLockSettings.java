/*
 * Acts as a CommonSettingInfo callback that, on click, opens the system chooser for images so the
 * user can pick a slide-lock picture. onClick stores the Context, which every other method here
 * needs, so onClick must run first. The Context must be an Activity, because the chooser is
 * started for a result with request code 1234. startWallpaperChooser offers a two-button dialog
 * instead, and drawWorkspaceOnView paints cached bitmaps of the locker view onto a canvas.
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

public class SetSlidLockSettings implements CommonSettingInfo.SettingCallback {

    /**
     * The request code that the hosting Activity's onActivityResult receives for the picked image.
     */
    private static final int WALLPAER_CHOOSE_REQUEST = 1234;

    Context context;

    public SetSlidLockSettings() {
    }

    @Override
    public void onClick(Context context, CommonSettingInfo settingInfo, Object value) {
        this.context = context;
        startWallpaper();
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
        // The handlers for both buttons receive this object, so they can call back into it.
        IPhoneDialog.BuilderEx builderEx = new IPhoneDialog.BuilderEx(context, 2);
        builderEx.setTitle(R.string.elp_screenlocker_choose_wallpaper);
        builderEx.setCancelable(true);
        builderEx.setMessageHeight((int) context.getResources().getDimension(R.dimen.iphone_dlg_promot_btn_size));
        builderEx.setPositiveButton(R.string.elp_screenlocker_system_image, new SlidLockWallpaperClick(this));
        builderEx.setNeutralButton(R.string.menu_wallpaper_online, new SlidLockGalleryClick(this));
        builderEx.show();

        // Reads the dialog just shown from the builder's static current-dialog accessor, in order
        // to allow cancelling by an outside touch.
        IPhoneDialog dialog = IPhoneDialog.BuilderEx.getCurrentDialog();
        dialog.setCanceledOnTouchOutside(true);
    }

    public void drawWorkspaceOnView(Canvas canvas, View view) {
        LockerController controller = LockerController.getInstance(context);
        View lockerView = controller.getLockerView();

        // Shifts by the difference between the two views' scroll offsets, so the locker's content
        // lands at the target view's origin, and clips to the locker's visible rectangle.
        int scrollX = lockerView.getScrollX();
        int scrollY = lockerView.getScrollY();
        canvas.save();
        canvas.translate(view.getScrollX() - scrollX, view.getScrollY() - scrollY);
        canvas.clipRect(new Rect(scrollX, scrollY, lockerView.getWidth() + scrollX, lockerView.getHeight() + scrollY));

        View tempHourMinLockView = lockerView.findViewById(R.id.ios_bg);
        Bitmap tempHourMinLockCache = tempHourMinLockView.getDrawingCache();

        // Without a drawing cache nothing is drawn for the background on this call. The controller
        // only lays out and draws the lock view.
        if (tempHourMinLockCache != null) {
            canvas.drawBitmap(tempHourMinLockCache, 0.0F, 0.0F, new Paint());
        } else {
            controller.layoutLockView();
            controller.drawLockView();
        }

        View tempIconGridView = lockerView.findViewById(R.id.ios_theme_bottom);
        Bitmap tempIconGridCache = tempIconGridView.getDrawingCache();
        // Looks up the platform's status_bar_height dimension by name through the system
        // resources.
        int statusBarHeight = Resources.getSystem().getDimensionPixelSize(
                Resources.getSystem().getIdentifier("status_bar_height", "dimen", "android"));
        if (tempIconGridCache != null) {
            // The bottom bitmap's top is the locker height minus the field area, four keypad lines
            // and the status bar. For example, 1920 − 200 − 4×150 − 72 gives 1048.
            canvas.drawBitmap(tempIconGridCache, 0.0F, lockerView.getHeight()
                    - context.getResources().getDimensionPixelSize(R.dimen.passcode_edittexts_layout_height)
                    - context.getResources().getDimensionPixelSize(R.dimen.keypad_line_height) * 4
                    - statusBarHeight, new Paint());
        }
        // Matches the save() above, so the translate and clip do not leak into later drawing.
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
        chooserIntent.putExtra(Intent.EXTRA_TITLE, context.getResources().getString(R.string.elp_select_slide_block));
        ((Activity) context).startActivityForResult(chooserIntent, WALLPAER_CHOOSE_REQUEST);
    }
}
