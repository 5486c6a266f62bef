/*
 * Lays out a slide-to-unlock bar that holds the thumb view and a highlighted text view, measuring
 * them side by side as one row. The slider is created with a slide listener bound to this view and
 * gets the whole measured width at layout. The text starts right after the slider's own measured
 * width, so the two overlap, and the slider, added second, draws on top. Text and camera settings
 * pass straight through to the text view, and onDescory drops both children.
 */
package mobi.ralvoto.locker.theme.ios6.widget;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import mobi.ralvoto.locker.R;

public class FmUnlockView extends ViewGroup{


    /**
     * Field initialisers run after the ViewGroup constructor, so getContext() already returns the
     * context here.
     */
    FmHighlightTextView highlightTextView = new FmHighlightTextView(getContext());
    private FmSliderView sliderView = new FmSliderView(getContext(), new UnlockViewSlideListener(this));
    
    public FmUnlockView(Context context, AttributeSet attrs) {
        super(context, attrs);
        Log.d("XXX","initLockView");
        setBackgroundResource(R.drawable.fmlockscreen_unlock_view_bg);
        highlightTextView.setPadding(0, 2, 0, 0);
        addView(highlightTextView);
        addView(sliderView);

        Log.v("zhangl", "FmUnlockView  =============== ");
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        View child = null;

        // layout sliderView
        child = sliderView;
        if (child.getVisibility() != GONE) {
            // The slider spans this group's full measured width, which sets the parent bounds its
            // end stop is computed from.
            int childWidth = getMeasuredWidth();
            // Height fills the space between top and bottom padding for both children.
            int childHeight = b - t - getPaddingTop() - getPaddingBottom();;
            int childLeft = getPaddingLeft();
            int childTop = getPaddingTop();
            child.layout(childLeft, childTop, childLeft + childWidth,
                    childTop + childHeight);
        }

        // layout highlightTextView
        child = highlightTextView;
        if (child.getVisibility() != GONE) {
            int childWidth = child.getMeasuredWidth();
            int childHeight = b - t - getPaddingTop() - getPaddingBottom();;
            // Starts where the slider's own measured width ends, inside the slider's layout box.
            int childLeft = sliderView.getMeasuredWidth() + getPaddingLeft();
            int childTop = getPaddingTop();
            child.layout(childLeft, childTop, childLeft + childWidth,
                    childTop + childHeight);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int count = getChildCount();

        int totalWidth = 0;

        int maxHeight = 0;

        // Measure Child
        Log.i("FmUnlockView"," ------------------------------------------");
        for(int i = 0; i < count; i++){
            View child = getChildAt(i);
            if(child.getVisibility() != GONE){
                measureChild(child, widthMeasureSpec, heightMeasureSpec);
                // Children are treated as one row: widths are summed and the tallest height wins.
                totalWidth += child.getMeasuredWidth();
                maxHeight = Math.max(maxHeight, child.getMeasuredHeight());
            }
        }

        // Find rows width and height
        int cWidth = totalWidth + getPaddingLeft() + getPaddingRight();
        int cHeight = maxHeight + getPaddingTop() + getPaddingBottom();

        // Check against our minimum height and width
        cHeight = Math.max(cHeight, getSuggestedMinimumHeight());
        cWidth = Math.max(cWidth, getSuggestedMinimumWidth());
        // resolveSize keeps the summed width unless the spec limits it, e.g. AT_MOST 600 with 700
        // wanted gives 600.
        int wSize = resolveSize(cWidth, widthMeasureSpec);
        DisplayMetrics dm = getContext().getResources().getDisplayMetrics();
        // density is truncated, so 2.75 becomes 2 and the device check below is skipped.
        int densityInt = (int)dm.density;
        // Only displays exactly 1080 px wide with density 3 or more reach here; for one specific
        // model string the bar is 30 px narrower and the slider's end stop moves 20 px in, and any
        // other model resets it to 0.
        if(dm.widthPixels==1080 && densityInt>=3){
            String phoneModel = Build.MODEL;
            if(phoneModel.equals("HTC 802w")){
                wSize -= 30;
                sliderView.setScaleWidth(20);
            }else{
                sliderView.setScaleWidth(0);
            }
        }

        setMeasuredDimension(wSize,
                resolveSize(cHeight, heightMeasureSpec));
    }

    public FmSliderView getFmSliderView() {
        return sliderView;
    }

    public FmHighlightTextView getFmHighlightTextView() {
        return highlightTextView;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Restores the default slider text each time the bar leaves the window.
        setTextResId(R.string.c_slider_txt_default);
    }

    /**
     * Call this last: the delegating methods below dereference the text view, which is null
     * afterwards.
     */
    public void onDescory(){
        highlightTextView.destroyDrawingCache();
        highlightTextView.onDescory();
        highlightTextView = null;
        sliderView.destroyDrawingCache();
        sliderView = null;
    }

    public void setTextChangeEnable(boolean enable){
        highlightTextView.setTextChangeEnable(enable);
    }

    public void setCameraShowEnable(boolean enable){
        highlightTextView.setCameraShowEnable(enable);
    }

    public void setTextResId(int resId){
        highlightTextView.setTextResId(resId);
    }

    public boolean getTextChangeEnable(){
        return highlightTextView.getTextChangeEnable();
    }
}
