/*
 * Draws a draggable unlock thumb that follows the finger horizontally and reports progress as a
 * percentage. handleTouchEvent clamps each move between half the view's width and an end stop
 * taken from the parent's right edge. It stores the result in slidePosition, and onDraw shifts the
 * drawable by that amount. Releasing short of the end stop animates the thumb back, and
 * onAnimationEnd then calls reset; releasing at the stop fires the trigger listener. When the
 * slide-lock setting is on, a rounded, scaled bitmap read from app storage replaces the thumb
 * image on attach.
 */
package mobi.ralvoto.locker.theme.ios6.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;

import java.io.FileNotFoundException;
import java.io.InputStream;

import mobi.ralvoto.locker.R;
import mobi.ralvoto.locker.settings2.LockSettings;

public class FmSliderView extends ImageView {

    /**
     * Pixels kept clear of the end stop when the maximum slide position is computed.
     */
    private final int sliderPadding = 3;

    /**
     * Last clamped touch x, written on ACTION_MOVE and cleared by reset; zero means the thumb is
     * drawn at rest.
     */
    private int slidePosition;

    /**
     * Set on ACTION_DOWN so later moves are handled even after the finger leaves the accepted
     * start area.
     */
    private boolean isDown = false;

    private OnTriggerListener triggerListener;
    private OnSlide slideListener;

    private final String tag = "FmSliderView";

    public FmSliderView(Context context, OnSlide slideListener) {
        super(context);
        this.slideListener = slideListener;
        initView();
    }

    public FmSliderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return handleTouchEvent(event);
    }

    private void initView(){
        setImageResource(R.drawable.fmlockscreen_unlock_view_slider);
        setPadding(3, 3, 3, 0);
        setOnTouchListener(new SliderTouchDelegate(this));
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        Log.d("XXX", "onAttachedToWindow");
        if(LockSettings.isSlidLockEnabled(getContext().getApplicationContext())){
            try {
                // Reads icon.png from the app's private files; a missing file lands in the catch,
                // and the default thumb is set below.
                InputStream is = getContext().getApplicationContext().openFileInput("icon.png");
                Bitmap orgBitmap = BitmapFactory.decodeStream(is);
                // Scaled to the intrinsic size of the drawable still set at this point, so the
                // custom icon matches the default thumb's size.
                Bitmap scaleBitmap = LockSettings.scaleBitmap(orgBitmap, getDrawable().getIntrinsicWidth(), getDrawable().getIntrinsicHeight());
                // Corner radius is 10 dp in pixels, e.g. 20 px at density 2.0.
                Bitmap rounded = LockSettings.getRoundedBitmap(scaleBitmap, 10.0F * getContext().getResources().getDisplayMetrics().density);
                setImageBitmap(rounded);
                return;
            } catch (FileNotFoundException e) {
                Log.e("FmSliderView", ""+e.getMessage());
            }
        }

        setImageResource(R.drawable.fmlockscreen_unlock_view_slider);
    }

    final boolean handleTouchEvent(MotionEvent event) {
        int currentPosition = (int) event.getX();
        //验证点击范围过大
        Log.d("ljx","handleTouchEvent() mIsDown" + isDown + " x " + currentPosition + " measureWidth " + this.getMeasuredWidth());
        // Touches that start more than 5 px right of the measured width are ignored, but the
        // return below still consumes them.
        if (isDown || currentPosition <= (this.getMeasuredWidth() + 5)) {
            ///触发的最小x轴距离
            final int left = ((View)getParent()).getRight();
            // right is this view's right edge minus the parent's right, so slideMax works out to
            // parentRight - width/2 - 3 - scaleWidth; with parent right 600, width 100 and
            // scaleWidth 0, the range is 50 to 547.
            final int right = getRight() - left;
            final int minPadding = getMeasuredWidth() / 2;
            //最大x轴的距离
            final int slideMax = getRight() - getMeasuredWidth() / 2 - sliderPadding - right - scaleWidth;
            final int action = event.getAction();
            switch (action) {
                case MotionEvent.ACTION_DOWN:
                    isDown = true;
                    break;
                case MotionEvent.ACTION_MOVE:
                    // Clamps x so the thumb can't slide past its start or the end stop.
                    if (currentPosition <= minPadding) {
                        currentPosition = minPadding;
                    } else if (currentPosition >= slideMax) {
                        currentPosition = slideMax;
                    }

                    slidePosition = currentPosition;

                    if (slideListener != null) {
                        // Maps the clamped range onto 0..100; with the example range, x 298 gives
                        // (298-50)*100/497, which truncates to 49.
                        slideListener.onSlide(this, (int) ((slidePosition - minPadding) * 100.0 / (slideMax - minPadding)));
                    }

                    invalidate();
                    break;
                case MotionEvent.ACTION_UP:
                    isDown = false;

                    // slidePosition only changes on moves, so a tap with no drag keeps the value
                    // from the last reset and springs back.
                    if (slidePosition < slideMax) {
                        // Slides back from the current offset to the start over 100 ms; fillAfter
                        // is false and onAnimationEnd resets the position, so the next draw is at
                        // rest.
                        TranslateAnimation ta = new TranslateAnimation(0, -slidePosition + this.getMeasuredWidth() / 2, 0, 0);
                        ta.setStartOffset(0);
                        ta.setDuration(100);
                        ta.setInterpolator(new AccelerateInterpolator(1));
                        ta.setFillAfter(false);
                        this.startAnimation(ta);
                        if (slideListener != null) {
                            slideListener.onSlide(this, 0);
                        }
                    } else {
                        if (triggerListener != null) {
                            triggerListener.onTrigger();
                        }
                    }

                    break;
                // A cancelled gesture reports zero progress but leaves slidePosition, so the thumb
                // stays drawn where it was until reset.
                case MotionEvent.ACTION_CANCEL:
                    isDown = false;

                    if(slideListener != null){
                        slideListener.onSlide(this,0);
                    }
                    break;
            }
        }
        // Always consumes the event, so parents never see touches on the thumb.
        return true;
    }

    @Override
    protected void onAnimationEnd() {
        super.onAnimationEnd();
        reset();
    }

    /**
     * Set by the parent during measurement; stays 0 unless setScaleWidth is called.
     */
    private int scaleWidth = 0;
    /**
     * Draws only the drawable, skipping ImageView's own drawing, offset by slidePosition minus
     * half the width; at x equal to half the width the thumb sits at its start.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        final Drawable d = getDrawable();
        final int paddingLeft = getPaddingLeft();
        final int paddingTop = getPaddingTop();

        if (d != null) {
            int slide = 0;
            if (slidePosition > 0) {
                slide = slidePosition - this.getMeasuredWidth() / 2;
            }

            // Centres the drawable vertically when the laid-out height differs from the measured
            // height.
            final int top = (getHeight() - getMeasuredHeight()) / 2;

            // Saving and restoring keeps the translation from leaking into later drawing on this
            // canvas.
            int saveCount = canvas.getSaveCount();
            canvas.save();
            canvas.translate(slide + paddingLeft, paddingTop + top);
            d.draw(canvas);
            canvas.restoreToCount(saveCount);
        }
    }

    public void setOnTriggerListener(OnTriggerListener listener) {
        triggerListener = listener;
    }

    /**
     * Clears the drag offset and reports zero progress; the spring-back animation also ends here.
     */
    public void reset() {
        Log.v(tag, "reset ==========================");
        slidePosition = 0;
        invalidate();

        if (slideListener != null) {
            slideListener.onSlide(this, 0);
        }
    }

    /**
     * Extra pixels pulled off the end stop in handleTouchEvent.
     */
    public void setScaleWidth(int scaleWidth){
        this.scaleWidth = scaleWidth;
    }

    public interface OnTriggerListener {
        public void onTrigger();
    }

    /**
     * percent runs 0..100 while dragging and is 0 on release short of the stop, on cancel and on
     * reset.
     */
    public interface OnSlide {
        public void onSlide(FmSliderView view, int percent);
    }
}
