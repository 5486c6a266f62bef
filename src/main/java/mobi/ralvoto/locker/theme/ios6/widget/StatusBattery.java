/*
 * Draws a battery icon. While charging it shows one of two fixed images and draws nothing extra.
 * Otherwise it paints an outline, a tip and a level bar over the base drawable, with all geometry
 * derived from that drawable's bounds. setBatteryLevel updates the state, picks the image and
 * requests a redraw. The notifyStatusbar mode switches to a different base image and draws at full
 * opacity.
 */
package mobi.ralvoto.locker.theme.ios6.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

import mobi.ralvoto.locker.R;

public class StatusBattery extends ImageView {

    private boolean charging, lowBattery, notifyStatusbar;

    private static final String TAG = "StatusBattery";
    private static final boolean DEBUG = false;

    /**
     * Below 20 percent the level bar is drawn red.
     */
    private static final int POWER_WARNING = 20;
    private static final int DEFAULT_SCALE = 100;

    private Paint paint;
    private RectF outlineRect, tipRect, fillRect;
    private Rect bounds;
    private Drawable batteryDrawable;
    private int level = 0;
    private int scale = DEFAULT_SCALE;
    private final Context context;
	private boolean smallScreen;

    public StatusBattery(Context context) {
        super(context);
        this.context = context;
    }

    public StatusBattery(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        setImageResource(R.drawable.thumb_battery_white_standby);
        batteryDrawable = getDrawable();
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);
		int sw = context.getResources().getDisplayMetrics().widthPixels;
		// Screens 320 px wide or less get a thinner stroke and a slightly shorter outline.
		smallScreen = sw <= 320 ? true : false;
    }
    
    public void setIsNotifyStatusbar(boolean isNotify) {
    	notifyStatusbar = isNotify;
    	setImageResource(R.drawable.thumb_battery);
        batteryDrawable = getDrawable();
    }

    public void setBatteryLevel(int level, int scale, boolean charging) {
        this.level = level;
        // A scale of 0 is replaced by 100 to avoid dividing by zero. Level 15 with scale 0 gives
        // 15 percent.
        this.scale = (scale == 0) ? DEFAULT_SCALE : scale;
        this.charging = charging;
        // Integer math: level 57 with scale 200 gives 5700 / 200 = 28 percent, which is not low.
        final int percentage = (level*100)/this.scale;
        lowBattery = percentage < POWER_WARNING ? true : false;
        if (this.charging) {
			// At 100 percent or more while charging, the full image is shown. Below that, the
			// charging image is shown.
			if(percentage >= 100) {
				setImageResource(R.drawable.charged);
			} else {
				setImageResource(R.drawable.charging);
			}
        } else if(notifyStatusbar) {
        	setImageResource(R.drawable.thumb_battery);
        	// batteryDrawable is re-read after each image change so onDraw measures the current
        	// drawable.
        	batteryDrawable = getDrawable();
        } else  {
        	setImageResource(R.drawable.thumb_battery_white_standby);
        	batteryDrawable = getDrawable();
        }
        // postInvalidate can be called from any thread, unlike invalidate.
        postInvalidate();
    }
    
	@Override
	public void draw(Canvas canvas) {
		super.draw(canvas);
	}

    @Override
    protected void onDraw(Canvas canvas) {
        // While charging, only the image is drawn.
        if (charging) {
            super.onDraw(canvas);
            return;
        }

        // Bounds and the three rectangles are computed on the first draw and reused for every
        // later draw.
        if (bounds == null) {
            bounds = batteryDrawable.getBounds();
        }

        if (outlineRect == null) {
            float width = Math.abs(bounds.right - bounds.left);
            float height = Math.abs(bounds.bottom - bounds.top);
            // Insets the outline from the drawable bounds. For bounds 100 wide and 40 tall at the
            // origin, this gives left 13.2, top 10.8, right 79 and bottom 29.2.
            outlineRect = new RectF(bounds.left+width*132/1000,bounds.top+height*270/1000,
                    bounds.right-width*210/1000,bounds.bottom-height*270/1000);
            if(smallScreen) {
    			outlineRect = new RectF(bounds.left+width*132/1000,bounds.top+height*280/1000,
    					bounds.right-width*210/1000,bounds.bottom-height*280/1000);
            }
        }

        paint.setStyle(Paint.Style.STROKE);
        if(smallScreen) {
			paint.setStrokeWidth(1f);
		} else {
			paint.setStrokeWidth(2f);
		}
        paint.setShadowLayer(1f, 1f, -1f, 0x80000000);
        paint.setColor(0xffffffff);
        if(!notifyStatusbar) {
        	// Paint.setColor also sets alpha, so the 205 alpha has to be set again after every
        	// setColor.
        	paint.setAlpha(205);
        }
        canvas.drawRect(outlineRect,paint);

        if (tipRect == null) {
            // The tip sits right of the outline. It covers the middle third of its height (from
            // 0.333 to 0.667) and is 11 percent of its width wide.
            tipRect = new RectF(outlineRect.right,outlineRect.top+(outlineRect.bottom-outlineRect.top)*333/1000,
                        outlineRect.right+(outlineRect.right-outlineRect.left)*110/1000,
                        outlineRect.top+(outlineRect.bottom-outlineRect.top)*667/1000);
        }

        paint.setColor(0xffffffff);
        if(!notifyStatusbar) {
        	paint.setAlpha(205);
        }
        // Only the tip's top, right and bottom edges are drawn, because its left edge is the
        // outline's right side.
        canvas.drawLine(tipRect.left,tipRect.top,tipRect.right,tipRect.top,paint);
        canvas.drawLine(tipRect.right,tipRect.top,tipRect.right,tipRect.bottom,paint);
        canvas.drawLine(tipRect.left,tipRect.bottom,tipRect.right,tipRect.bottom,paint);

        if (fillRect == null) {
            // The bar is inset on all sides by 17 percent of the outline height. For an outline
            // 18.4 tall, that is about 3.1.
            float margin = (outlineRect.bottom-outlineRect.top)*170/1000;
            fillRect = new RectF(outlineRect.left+margin,outlineRect.top+margin,
                    outlineRect.right-margin,outlineRect.bottom-margin);
        }

        float width = fillRect.right - fillRect.left;
        if (level > 0 ) {
            if (level < scale) {
                // width becomes the empty part of the bar. With a bar 50 wide at level 40 of 100,
                // the empty part is 30 and the filled rectangle is 20 wide. A level at or above
                // scale fills the bar, and level 0 draws no fill at all.
                width = width*(scale-level)/scale;
            } else {
                width = 0;
            }
            if(notifyStatusbar) {
            	if(lowBattery) {
                    paint.setColor(0xffff0000);
                } else {
                    paint.setColor(0xffffffff);
                }
            } else {
            	if (lowBattery) {
                	paint.setColor(0xffff0000);
                	paint.setAlpha(205);
            	} else {
                	paint.setColor(0xffffffff);
                	paint.setAlpha(205);
            	}
            }
            paint.setStyle(Paint.Style.FILL);
            paint.setShadowLayer(0.0f, 1.0f, -2.0f, 0x80000000);
            canvas.drawRect(fillRect.left, fillRect.top, fillRect.right-width,
                    fillRect.bottom, paint);
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
    }

    @Override
    protected boolean onSetAlpha(int alpha) {
        return super.onSetAlpha(alpha);
    }
}
