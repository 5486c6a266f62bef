/*
 * Draws a battery gauge from seven drawables: a background, a left body part, a right part shown
 * as the empty or full drawable, and a fill bar whose width follows the charge percentage. Layout
 * works out all bounds from the view width and padding. setBatteryPower recomputes only the fill
 * width and asks for a redraw. Below 20 percent the low body and low fill drawables replace the
 * normal ones, and at 100 percent the full drawable replaces the empty one. Only the AttributeSet
 * constructor loads the drawables that every layout, alpha and draw call uses.
 */
package mobi.ralvoto.locker.theme.ios6.widget;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

import mobi.ralvoto.locker.R;

public class FmBattery extends ImageView{


	private static final boolean DEBUG = false;
	private static final String TAG = "Battery";

	/**
	 * Whole charge percentage set by setBatteryPower; it is 0 until first set and is compared
	 * against 20 and 100.
	 */
	private int batteryLevel = 0;

    private Drawable bodyIcon;
    private Drawable lowBodyIcon;
    private Drawable levelIcon;
    private Drawable lowLevelIcon;
    private Drawable emptyIcon;
    private Drawable fullIcon;
    private Drawable backgroundIcon;
    private Rect rightBounds = new Rect();
    private Rect leftBounds = new Rect();
    private Rect middleBounds = new Rect();
    private Rect levelBounds = new Rect();
    private Resources resources;
    /**
     * Percentage below which the low-charge drawables are used.
     */
    private static final int POWER_WARNING = 20;


	public FmBattery(Context context) {
		super(context);
	}

	public FmBattery(Context context, AttributeSet attr) {
		super(context, attr);
		resources = context.getResources();
		fullIcon=resources.getDrawable(R.drawable.res_battery);
		bodyIcon=resources.getDrawable(R.drawable.res_battery_body);
        levelIcon=resources.getDrawable(R.drawable.res_battery_level);
        lowBodyIcon=resources.getDrawable(R.drawable.res_battery_low_body);
        emptyIcon=resources.getDrawable(R.drawable.res_battery_empty);
        lowLevelIcon=resources.getDrawable(R.drawable.res_battery_low_level);
        backgroundIcon=resources.getDrawable(R.drawable.res_battery_background);
	}

	@Override
    protected void onLayout(boolean changed, int left, int top, int right,
            int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        final int paddingLeft = getPaddingLeft();
        final int paddingRight = getPaddingRight();
        final int width = right - left - paddingLeft - paddingRight;
        final int paddingTop = getPaddingTop();
        final int innerBottom = bottom - top - getPaddingBottom();
        // Body height is two thirds of the width. bodyTop centers the body in the padded height
        // and then shifts it down by 3/22 of the body height. Example: width 66, inner height 60
        // and no padding give body height 44, (60-44)/2 = 8, plus (int)(3*44/11/2) = 6, so bodyTop
        // is 14.
        final int bodyTop = (innerBottom - paddingTop - (getWidth() * 2 / 3)) / 2 + (int) (3 * (float) (getWidth() * 2 / 3) / 11.0f / 2.0f);
        // Left part starts at the left padding and is as wide as the body drawable's minimum
        // width.
        leftBounds.set(paddingLeft, bodyTop, paddingLeft + bodyIcon.getMinimumWidth(), bodyTop + getWidth() * 2 / 3);
        bodyIcon.setBounds(leftBounds);
        lowBodyIcon.setBounds(leftBounds);

        // Right part ends at the right padding edge and is as wide as the full drawable's minimum
        // width; the empty drawable shares these bounds.
        rightBounds.set(paddingLeft + width - fullIcon.getMinimumWidth(), bodyTop, paddingLeft + width, bodyTop + getWidth() * 2 / 3);
        fullIcon.setBounds(rightBounds);
        emptyIcon.setBounds(rightBounds);

        // Middle spans the gap between the left and right parts, and the background fills it.
        middleBounds.set(leftBounds.right, bodyTop, rightBounds.left, bodyTop + getWidth() * 2 / 3);
        backgroundIcon.setBounds(middleBounds);

        // Fill width is the middle width scaled by the percentage using integer division. Example:
        // middle 40 and level 55 give 40*55/100 = 22 pixels.
        levelBounds.set(leftBounds.right, bodyTop, leftBounds.right + middleBounds.width() * batteryLevel / 100, bodyTop + getWidth() * 2 / 3);
        // Only the drawable that onDraw uses at this level gets the new bounds.
        if (batteryLevel < POWER_WARNING) {
        	lowLevelIcon.setBounds(levelBounds);
        } else {
        	levelIcon.setBounds(levelBounds);
        }

    }

    @Override
    protected boolean onSetAlpha(int alpha) {
        backgroundIcon.setAlpha(alpha);
        emptyIcon.setAlpha(alpha);
        fullIcon.setAlpha(alpha);
        lowBodyIcon.setAlpha(alpha);
        bodyIcon.setAlpha(alpha);
        lowLevelIcon.setAlpha(alpha);
        levelIcon.setAlpha(alpha);
        return super.onSetAlpha(alpha);
    }

	/**
	 * Converts current/total into a whole percentage and resizes only the fill. Example: 37 of 50
	 * gives 100*37/50 = 74. A total of 0 throws ArithmeticException. It uses the bounds from the
	 * last layout, so before the first layout the fill stays zero-width. postInvalidate lets this
	 * be called from a non-UI thread.
	 */
	public void setBatteryPower(int current,int total){
		batteryLevel = 100 * current / total;
		levelBounds.right = leftBounds.right + middleBounds.width() * batteryLevel / 100;
		if (batteryLevel < POWER_WARNING){
			lowLevelIcon.setBounds(levelBounds);
		}else{
			levelIcon.setBounds(levelBounds);
		}
		postInvalidate();
	}


	@Override
	public void draw(Canvas canvas) {
		super.draw(canvas);
	}

	@Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
		// Restoring to the saved count at the end leaves the canvas state as it was found.
		int saveCount=canvas.getSaveCount();
		canvas.save();
		backgroundIcon.draw(canvas);
		// Drawing order is background, then right part, then body and fill, so later drawables
		// paint over earlier ones.
		if (batteryLevel < 100){
			emptyIcon.draw(canvas);
		}else{
			fullIcon.draw(canvas);
		}
		if (batteryLevel < POWER_WARNING){
			lowBodyIcon.draw(canvas);
			lowLevelIcon.draw(canvas);
		}else{
			bodyIcon.draw(canvas);
			levelIcon.draw(canvas);
		}

        canvas.restoreToCount(saveCount);
    }

	/**
	 * After this, layout, setBatteryPower, alpha changes and drawing all dereference nulls, so it
	 * must be the last use of the view.
	 */
	public void onDescory(){
		fullIcon = null;
    	backgroundIcon = null;
    	levelIcon = null;
    	emptyIcon = null;
    	lowBodyIcon = null;
    	lowLevelIcon = null;
    	rightBounds.setEmpty();
        leftBounds.setEmpty();
        middleBounds.setEmpty();
        levelBounds.setEmpty();
        rightBounds = null;
        leftBounds = null;
        middleBounds = null;
        levelBounds = null;

	}
}
