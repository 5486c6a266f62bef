/*
 * Shows the slider hint text by drawing it through a HighlightPainter in place of TextView's own
 * drawing, and cuts characters from the end until the text fits the current width. Text comes from
 * three sources in priority order: a rotating list of eight strings when text change is enabled, a
 * custom string resource, or the slider string from settings. Width switches between a normal and
 * a wide dimension, driven by text change or camera visibility. Starting or stopping the highlight
 * flips a flag and reposts one runnable at once.
 */
package mobi.ralvoto.locker.theme.ios6.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.TextView;

import mobi.ralvoto.locker.R;
import mobi.ralvoto.locker.settings2.LockSettings;

/**
 * Slider hint text drawn with a moving highlight.
 */
public class FmHighlightTextView extends TextView {
	private static final int MOVE_DURATION_MILLIS = 10;
	/**
	 * Rotation order for refreshText; the index wraps to 0 after the eighth entry.
	 */
	private static final int[] highlightIds = {
		R.string.c_slider_txt_1,
		R.string.c_slider_txt_2,
		R.string.c_slider_txt_3,
		R.string.c_slider_txt_4,
		R.string.c_slider_txt_5,
		R.string.c_slider_txt_6,
		R.string.c_slider_txt_7,
		R.string.c_slider_txt_8
	};

	private Context context;

	private String customText;
	private boolean useCustomText;
	private int defaultTextResId = R.string.c_slider_txt_default;

	int viewWidth;
	/**
	 * Fallback pixel widths, replaced in initView by dimension resources.
	 */
	private int normalWidth = 250, wideWidth = 330;
	/**
	 * Opaque RGB base for the painter color; onSetAlpha swaps in the view alpha.
	 */
	private static final int TEXT_BG_COLOR = 0xFF565656;

	private boolean textChangeEnabled = false;
	private HighlightPainter highlightAnimator = null;

	/** Current index of highlightResId. */
	private int highlightIndex = 0;

	/**
	 * Set true in initView, so startHighlight does nothing until stopHighlight has run.
	 */
	boolean highlighting;


	public FmHighlightTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		initView();
	}

	public FmHighlightTextView(final Context context) {
		super(context);
		this.context = context;
		initView();
	}

	private void initView(){

        setText(LockSettings.getSliderString(context));
        // 22 is in scaled pixels, and getTextSize below hands the painter the resulting pixel
        // size.
        setTextSize(22);
        normalWidth = context.getResources().getDimensionPixelOffset(R.dimen.c_slider_view_width);
        wideWidth = context.getResources().getDimensionPixelOffset(R.dimen.c_slider_view_width_wide);
        viewWidth = normalWidth;
        setWidth(viewWidth);
        // The painter is built after the text size is set, so it gets the final size.
        highlightAnimator = new HighlightPainter(FmHighlightTextView.this, getTextSize());
        highlighting = true;
	}

	@Override
	protected void onDraw(Canvas canvas) {
		// super.onDraw is not called, so the painter alone draws the text.
		highlightAnimator.draw(canvas);

	}

	@Override
	protected void onAttachedToWindow() {
		super.onAttachedToWindow();
		setText(LockSettings.getSliderString(context));
		// Rereads the settings string on each attach and trims it to the current width.
		trimToFit();
	}

	/**
     * Cut the text to fit the view width.
     *
     * @return The text actually displayed.
     */
    private String trimToFit() {
        // Drop trailing characters until the text fits
        String text = getText().toString();
        boolean changed = false;
        // Removes one trailing character per pass while the measured width plus a 5 dp margin
        // exceeds viewWidth. Example: viewWidth 250 px at density 2 gives a margin of 10, so text
        // measuring 265 is cut until it measures 240 or less.
        while (highlightAnimator.measure(text) - viewWidth + dip2px(getContext(), 5) > 0) {
            text = text.substring(0, text.length() - 1);
            changed = true;
        }
        if (changed) {
            setText(text);
        }
        // Painter bounds are refreshed even when nothing was cut.
        highlightAnimator.updateBounds();
        return text;
    }

	/**
	 * Refresh the current text to display.
	 */
	final void refreshText() {
	    // Rotation comes before custom text, and custom text comes before the settings string.
	    if (textChangeEnabled) {
    	    // Example: index 7 becomes 8, which is above 7, so it wraps to 0.
    	    highlightIndex = (highlightIndex + 1);

            if (highlightIndex > highlightIds.length - 1) {
                highlightIndex = 0;
            }

            setText(getContext().getResources().getText(highlightIds[highlightIndex]));
	    } else if (useCustomText) {
	        setText(customText);
	    } else {
	        setText(LockSettings.getSliderString(context));
	    }
        trimToFit();
	}

	/**
	 * Set a customized text to display for slider in lock screen.
	 * @param resId The string resId.
	 */
	public void setTextResId(int resId) {
	    // The default resource id returns to the settings string; any other id is resolved once
	    // and stored.
	    if (this.defaultTextResId == resId) {
            useCustomText = false;
        } else {
            useCustomText = true;
            this.customText = context.getString(resId);
        }
	    refreshText();
    }

	/**
	 * The text is not refreshed here. Because refreshText advances before reading, the next
	 * rotation shows index 1, the second string.
	 */
	public void setTextChangeEnable(boolean enable) {
	    textChangeEnabled = enable;
	    highlightIndex = 0; //reset to the first one.
	    if (enable) {
            viewWidth = wideWidth;
        } else {
            viewWidth = normalWidth;
        }
        setWidth(viewWidth);
    }

    /**
     * Hiding the camera widens the view and showing it restores the normal width. This setter and
     * setTextChangeEnable overwrite each other's width, so the last call wins, and neither trims
     * the text again.
     */
    public void setCameraShowEnable(boolean enable) {
        if (!enable) {
            viewWidth = wideWidth;
        } else {
            viewWidth = normalWidth;
        }
        setWidth(viewWidth);
    }

	public boolean getTextChangeEnable() {
	    return textChangeEnabled;
	}

	/**
     * Start highlight animation.
     */
    public void startHighlight() {
        if (!highlighting) {
            highlighting = true;
            scheduleHighlight(0);
        }
    }

    /**
     * Stop highlight animation.
     */
    public void stopHighlight() {
        if (highlighting) {
            highlighting = false;
            scheduleHighlight(0);
        }
    }

	/**
	 * Schedule a highlight running.
	 * @param delayMillis Delay to highlight after
	 */
	final void scheduleHighlight(long delayMillis) {
		// Removing first keeps at most one highlight runnable pending.
		removeCallbacks(highlightRunnable);

		postDelayed(highlightRunnable, delayMillis);
	}
	/**
	 * Highlight runner.
	 */
	private Runnable highlightRunnable = new InvalidateRunnable(this);

    /**
     * Handle alpha changes.
     */
    @Override
    public boolean onSetAlpha(int alpha) {
        // Applies the alpha to the text colors and the painter color, and returns true so the view
        // does not add its own alpha layer.
        super.setTextColor(getTextColors().withAlpha(alpha));
        highlightAnimator.setColor(Color.argb(alpha, Color.red(TEXT_BG_COLOR), Color.green(TEXT_BG_COLOR), Color.green(TEXT_BG_COLOR)));
        return true;
    }

    /**
     * Rounds to the nearest pixel: 5 dp at density 1.5 gives 7.5 + 0.5 = 8 px.
     */
    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    public void onDescory(){
    }

}
