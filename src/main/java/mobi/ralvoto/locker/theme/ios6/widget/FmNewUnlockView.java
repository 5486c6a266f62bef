/*
 * Holds the unlock highlight text and the slider, both created in the constructor, with
 * NewUnlockSlideListener as the slider's callback. The text starts GONE. onMeasure places visible
 * children side by side, summing their widths and taking the tallest height. onLayout positions
 * only the slider, across the full measured width. The text gets a position only through
 * showFlash, which sets it to the right of the slider.
 */
package mobi.ralvoto.locker.theme.ios6.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

/**
 * 整个焦点解锁view,包含焦点滑块和焦点文字
 */
public class FmNewUnlockView extends ViewGroup {
    FmNewHighlightTextView highlightTextView;
    FmNewSliderView sliderView;
    protected static final String TAG = "UnlockView";

    public FmNewHighlightTextView getHighlightTextView() {
        return highlightTextView;
    }

    public FmNewSliderView getSliderView() {
        return sliderView;
    }

    public void setOnScrollListener(FmNewSliderView.OnScrollListener listener) {
        sliderView.setOnScrollListener(listener);
    }

    public void setSliderView(FmNewSliderView sliderView) {
        // Only the reference changes; the child added in the constructor stays in the layout.
        this.sliderView = sliderView;
    }

    public FmNewUnlockView(Context context, AttributeSet attrs) {
        super(context, attrs);
        Log.e(TAG, "initLockView");
        this.highlightTextView = new FmNewHighlightTextView(this.getContext());
        // While GONE, onMeasure skips the text and showFlash does nothing.
        this.highlightTextView.setVisibility(View.GONE);
        this.highlightTextView.setLayoutParams(new LayoutParams(
                LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT));
        this.sliderView = new FmNewSliderView(this.getContext(), new NewUnlockSlideListener(this));

        this.addView(highlightTextView);
        this.addView(sliderView);
    }


    /**
     * Places the text 30 px right of the slider: with no padding and an 80 px slider, the text
     * starts at 110.
     */
    public void showFlash() {
        View child = this.highlightTextView;
        if (child.getVisibility() != View.GONE) {
            final int childWidth = child.getMeasuredWidth();
            int childHeight = FmNewUnlockView.this.getHeight();
            childHeight = childHeight - FmNewUnlockView.this.getPaddingTop() - FmNewUnlockView.this.getPaddingBottom();

            int childLeft = this.getPaddingLeft() + sliderView.getMeasuredWidth();
            int childTop = FmNewUnlockView.this.getPaddingTop();
            child.layout(childLeft + 30, childTop, childLeft + childWidth + 30, childHeight + childTop);
        }
    }


    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        //要求滑动解锁的滑动块两侧留有间隙
        View child = this.sliderView;
        if (child.getVisibility() != GONE) {
            final int childWidth = FmNewUnlockView.this.getMeasuredWidth();
            int childHeight = FmNewUnlockView.this.getHeight();
            childHeight = childHeight - FmNewUnlockView.this.getPaddingTop() - FmNewUnlockView.this.getPaddingBottom();

            int childLeft = FmNewUnlockView.this.getPaddingLeft();
            int childTop = FmNewUnlockView.this.getPaddingTop();
            // The slider extends 5 px left of the padding and 10 px past the measured width: width
            // 300 and no padding give -5 to 310.
            child.layout(childLeft - 5, childTop, childLeft + childWidth + 10, childTop + childHeight);

        }
    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int maxHeight = 0;
        int maxWidth = 0;
        // Find out how big everyone wants to be
        int childCount = this.getChildCount();
        View child;
        for (int i = 0; i < childCount; i++) {
            child = getChildAt(i);
            if (child.getVisibility() != GONE) {
                measureChild(child, widthMeasureSpec, heightMeasureSpec);
                // Widths add up because the children are measured as if side by side, while height
                // is the tallest child.
                maxWidth += child.getMeasuredWidth();
                maxHeight = Math.max(maxHeight, child.getMeasuredHeight());
            }

        }

        // Account for our padding
        maxWidth += this.getPaddingLeft() + this.getPaddingRight();
        maxHeight += this.getPaddingTop() + this.getPaddingBottom();

        // Check against our minimum height and width
        maxHeight = Math.max(maxHeight, this.getSuggestedMinimumHeight());
        maxWidth = Math.max(maxWidth, this.getSuggestedMinimumWidth());

        // resolveSize keeps the computed size within what the parent's measure spec allows.
        this.setMeasuredDimension(resolveSize(maxWidth, widthMeasureSpec),
                resolveSize(maxHeight, heightMeasureSpec));


    }

}
