package org.ralvoto.uihelper.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;

public class HandleView extends View {
	
	/** 
	 * This is the handle color
	 */
	private static final int HANDLE_COLOR = Color.rgb(110, 110, 110);
	
	/** 
	 * Ant aliasing
	 */
	private static final PaintFlagsDrawFilter drawFilter =
			new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
	
	private Context context = null;
	
	/** 
	 * The view bounds
	 */
	private final RectF bounds = new RectF();
	
	/** 
	 * The paint for the handle and create the arrow
	 */
	private final Paint paint = new Paint();
	
	private final Path path = new Path();
	
	/** 
	 * Handle view status
	 */
	static final int NORMAL_STATE = 1;
	/**
	 * Values are distinct bits; HandleViewHandler switches on these constants.
	 */
	static final int ANIM_TO_UP = 2;
	static final int UP_STATE = 32;
	static final int ANIM_TO_DOWN = 4;
	static final int DOWN_STATE = 64;
	static final int ANIM_UP_TO_NORMAL = 8;
	static final int ANIM_DOWN_TO_NORMAL = 16;
	int state = NORMAL_STATE;
	
	/**
	 * Padding in pixels for the arrow to start
	 */
	private float inset = 0;
	
	/**
	 * Inset param, as a fraction of the screen width. The startPoint
	 * is inset by this amount from the left and the endPoint by the same
	 * amount from the right: endPoint.x = width - startPoint.x;
	 */
	private static final float DIAMETER_PARAM = 0.021875f;
	
	/**
	 * width param
	 */
	private static final float WIDTH_PARAM = 0.1125f;
	
	/**
	 * height param
	 */
	private static final float HEIGHT_PARAM = 0.034374997f;
	
	/**
	 * The start point of the arrow
	 */
	private final PointF startPoint = new PointF();
	
	/**
	 * The end point of the arrow
	 */
	private final PointF endPoint = new PointF();
	
	/**
	 * The hold view up of the arrow
	 */
	final PointF upPoint = new PointF();
	
	/**
	 * The hold view down of the arrow
	 */
	final PointF downPoint = new PointF();
	
	/**
	 * The hold view normal mode
	 */
	final PointF normalPoint = new PointF();
	
	/**
	 * The hold view current point
	 */
	final PointF currentPoint = new PointF();
	
	/**
	 * Number of steps the animation takes between the normal point and the
	 * up or down point; step is the distance moved on each of them.
	 */
	private static final int STEP_ALL = 4;
	/**
	 * Distance moved per handler tick; with STEP_ALL of 4 a move between normal and up or down
	 * takes four ticks.
	 */
	float step = 0.0f;
	
	/**
	 * Width and height of the view.
	 */
	private int width = 0;
	private int height = 0;
	
	/**
	 * Handler anim delay
	 */
	private static final int ANIM_DELAY = 20;
	
	/**
	 * Handler object
	 */
	private final Handler handler = new HandleViewHandler(this);
	
	/**
	 * Constructor for the handle view 
	 * 
	 * @param context
	 */
	public HandleView(Context context) {
		this(context,null);
	}
	
	public HandleView(Context context, AttributeSet attrs){
		this(context, attrs, 0);
	}
	
	public HandleView (Context context, AttributeSet attrs, int defStyleAttr){
		super(context, attrs, defStyleAttr);

        this.context = context;
		
		/** Set paint parameters **/
		paint.setStyle(Paint.Style.STROKE);
		paint.setStrokeCap(Paint.Cap.ROUND);
		paint.setAntiAlias(true);
		paint.setColor(HANDLE_COLOR);
		// inset is still 0 here; the real stroke width is set after inset is computed below.
		paint.setStrokeWidth(inset); 
		
		/** get the screen width on pixel **/
	    int screenWidth = getScreenWidth(this.context);
	    
	    /** set the view padding for the arrow shape**/
	    inset = screenWidth * DIAMETER_PARAM;
		
		/** set width and height for the view **/
		width = (int) (screenWidth * WIDTH_PARAM + inset * 2.0f);
		// Twice screenWidth * HEIGHT_PARAM; e.g. a 720 px short side gives inset 15.75, width
		// (int)(81 + 31.5) = 112, height (int)49.5 = 49.
		height = (int) ((screenWidth * HEIGHT_PARAM) + (screenWidth * HEIGHT_PARAM));

		/** Value to set the startPoint and endPoint Y Coordinate and 
		  * the upPoint, downPoint and normalPoint X coordinate **/
		float halfHeight = height / 2f;
		// upPoint and downPoint sit inset from the top and bottom edges, so the bent arrow and its
		// round caps stay inside the view.
		float halfWidth = width / 2f;
		
		/** Sizes of the view, not depend from the arrows or modify the sizes **/
		bounds.set(0, 0, width, height);
		
		/** Set the Start and end points and map the points position by the paint using the absolute size **/
		startPoint.set(inset, halfHeight);
		endPoint.set(width - inset, halfHeight);
		upPoint.set(halfWidth, (inset));
		downPoint.set(halfWidth, height - (inset));
		normalPoint.set(halfWidth, halfHeight);
		
		/** The current point starts at the normal position. **/
		currentPoint.set(normalPoint);
		
		/** Set the stroke width **/
		paint.setStrokeWidth(inset);
		
		/** Difference steps need to take to move the handle. depends of the UP, DOWN and NORMAL points **/
		step = (Math.abs(upPoint.y - normalPoint.y)) / STEP_ALL;
	}
	
	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
	}
	
	/**
	 * This function tells you the smaller of the screen's width and height
	 * in pixels.
	 * @return the smaller screen dimension in pixels
	 */
	public int getScreenWidth(Context context){
		/** Get width and height**/ 
	    int widthPixels = context.getResources().getDisplayMetrics().widthPixels;
	    // Both dimensions are read so the size stays the same whichever way the device is rotated.
	    int heightPixels = context.getResources().getDisplayMetrics().heightPixels;
	    
	    /** If width>=height, set screenValue = toolheight; Elser set screenValue = toolWidth. **/
	    return (heightPixels <= widthPixels) ? heightPixels : widthPixels;
	}
	
	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec){
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		// Overrides whatever the parent measured; the view is always its own fixed size.
		setMeasuredDimension(width, height);
	}
	
	public void setHandleColor(int color){
		paint.setColor(color);
	}
	
	@Override
	protected void onDraw(Canvas canvas) {
		
		/** Ant aliasing the draw filter **/
		canvas.setDrawFilter(drawFilter);
		
		/** arrow path **/
        path.reset();
		path.moveTo(startPoint.x, startPoint.y);
		path.lineTo(currentPoint.x, currentPoint.y);
		path.lineTo(endPoint.x, endPoint.y);
		
		/** Draw the arrow path **/
		canvas.drawPath(path, paint);
		
		/** If the status is Animation to send to the handler to make the animation **/
		if(state == ANIM_TO_UP || state == ANIM_TO_DOWN || state == ANIM_UP_TO_NORMAL || state == ANIM_DOWN_TO_NORMAL){
			// Each frame posts the next tick while a move is in progress; once the handler sets a
			// resting state, drawing stops posting and the loop ends.
			handler.sendEmptyMessageDelayed(1, ANIM_DELAY);
		}
	}
	
	public boolean isNormal(){
		return (state == NORMAL_STATE);
	}
	
	/** Start the animation of the arrow and call a handler **/
	public void toNormal(){
		
		if(state != NORMAL_STATE){
			/** Check the direction depends of the current point **/
			state = (currentPoint.y > normalPoint.y) ? ANIM_DOWN_TO_NORMAL : ANIM_UP_TO_NORMAL;
			// Sends with no delay so the first step happens at once; onDraw takes over the spacing
			// after that.
			handler.sendEmptyMessage(1);
		}
	}

	/** Start the animation of the arrow and call a handler **/
	public void toUp(){
		
		// The check is against the resting up state only, so calling this during ANIM_TO_UP
		// restarts that animation and posts another tick.
		if(state != UP_STATE){
			state = ANIM_TO_UP;
			handler.sendEmptyMessage(1);
		}
	}
	
	/** Start the animation of the arrow and call a handler **/
	public void toDown(){
		
		if(state != DOWN_STATE){
			state = ANIM_TO_DOWN;
			handler.sendEmptyMessage(1);
		}
	}
}
