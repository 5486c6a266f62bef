/*
 * Shows the draggable icon of the unlock control. It is an ImageView that scales a notification
 * icon to the slider size and draws it shifted by offset. When an animation ends, offset returns
 * to 0 and the result goes to its OnSlide listener. Touches go to a SliderTouchListener installed
 * in init. The view also holds the scroll and key-state listeners and the PendingIntent of the
 * notification it stands for.
 */
package mobi.ralvoto.locker.theme.ios6.widget;

import android.app.PendingIntent;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.PixelFormat;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

/**
 * 解锁滑块view
 */
public class FmNewSliderView extends ImageView {
    OnScrollListener scrollListener;
    OnKeyStateChangeListener keyStateListener;
    private static final String TAG = "SliderView";
    OnSlide slideListener;
    int offset;
    private final int padding = 10;
    boolean showBg = false;
    private PendingIntent pendingIntent;
    boolean touching = false;


    public FmNewSliderView(Context context, OnSlide slideListener) {
        super(context);
        this.slideListener = slideListener;
        init();
    }


    public FmNewSliderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public boolean isShowBg() {
        return showBg;
    }

    public void setOnScrollListener(OnScrollListener listener) {
        this.scrollListener = listener;
    }

    public void setOnKeyStateChangeListener(OnKeyStateChangeListener keyStateChange) {
        this.keyStateListener = keyStateChange;
    }


    /**
     * A BitmapDrawable's bitmap is used directly; any other drawable type falls into the catch and
     * is drawn into a new bitmap.
     */
    public void setNotificationIcon(Drawable drawable) {
        try {
            Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
            super.setImageBitmap(scaleBitmap(bitmap));
        } catch (ClassCastException e) {
            super.setImageBitmap(scaleBitmap(FmNewSliderView.drawableToBitmap(drawable)));
        }

    }

    /**
     * Opaque drawables get RGB_565 and others ARGB_8888 to keep alpha; Bitmap.createBitmap throws
     * if the intrinsic width or height is not positive.
     */
    public static Bitmap drawableToBitmap(Drawable drawable) {
        int width = drawable.getIntrinsicWidth();   // 取drawable的固有宽度
        int height = drawable.getIntrinsicHeight();   // 取drawable的固有高度
        Bitmap.Config config = drawable.getOpacity() != PixelFormat.OPAQUE ?
                Bitmap.Config.ARGB_8888 : Bitmap.Config.RGB_565;
        Bitmap bitmap = Bitmap.createBitmap(width, height, config);
        Canvas canvas = new Canvas(bitmap);         // 建立对应bitmap的画布
        drawable.setBounds(0, 0, width, height);
        drawable.draw(canvas);      // 把drawable内容画到画布中
        return bitmap;
    }

    private Bitmap scaleBitmap(Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }
        int height = bitmap.getHeight();//原图的高度
        int width = bitmap.getWidth();   //原图的宽度
        // Scales to a square of the slider dimension minus 5 px, ignoring aspect: with 50 px, a
        // 100x80 icon becomes 45x45.
        float scaleWidth = getResources().getDimension(R.dimen.new_unlock_slider_w_h) - 5;
        float scaleHeight = scaleWidth;

        Matrix matrix = new Matrix();
        matrix.postScale(scaleWidth / width, scaleHeight / height);
        return Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, true);
    }

    private void init() {
        Log.e(TAG, "initSliderView");
        // 10 px of space on each side of the icon.
        this.setPadding(padding, 0, padding, 0);
        this.setOnTouchListener(new SliderTouchListener(this));
    }


    @Override
    protected void onAnimationEnd() {
        super.onAnimationEnd();
        Log.e(TAG, "onAnimationEnd");
        //归零
        offset = 0;
        invalidate();
        if (slideListener != null) {
            slideListener.onSlide(this, 0, showBg);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Drawable drawable = this.getDrawable();

        int thisLeft = this.getPaddingLeft();
        int thisTop = this.getPaddingTop();

        if (drawable != null) {
            // While dragged, the icon's centre follows offset: offset 200 and width 80 give dx
            // 160; at rest dx is 0.
            int dx = offset > 0 ? offset - this.getMeasuredWidth() / 2 : 0;

            int dy = (getHeight() - this.getMeasuredHeight()) / 2;
            // Restoring to the saved count undoes the translate, so the canvas is unchanged for
            // later drawing.
            int saveCount = canvas.getSaveCount();
            canvas.save();
            canvas.translate(thisLeft + dx, thisTop + dy);
            drawable.draw(canvas);
            canvas.restoreToCount(saveCount);
        }


    }


    public PendingIntent getPendingIntent() {
        return pendingIntent;
    }

    public void setPendingIntent(PendingIntent pendingIntent) {
        this.pendingIntent = pendingIntent;
    }

    public interface OnSlide {
        public void onSlide(FmNewSliderView view, int offset, boolean showBg);

    }

    /**
     * 解锁滑块状态改变监听
     */
    public interface OnScrollListener {

        public void onStateChange(View view);
    }

    /**
     * 解锁滑块状态改变监听
     */
    public interface OnKeyStateChangeListener {

        public void onKeyStateChange(int keyState, View view);
    }
}
