/*
 * Draws the unlock prompt text with a white highlight that sweeps across it. A grey-white-grey
 * gradient shader sits on the paint, and each onDraw shifts its local matrix by moveStep, at most
 * once every 10 ms. While animating, onDraw invalidates itself, so it redraws every frame.
 * startHighlight resumes the sweep, and stopHighlight parks the shader left of the text and stops
 * redrawing.
 */
package mobi.ralvoto.locker.theme.ios6.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.widget.TextView;

import java.util.concurrent.TimeUnit;

public class FmNewHighlightTextView extends TextView {


    private Paint paint;
    private boolean animating;
    //渐变texture的宽度
    private int gradientWidth = 0;
    //平移步长
    private int moveStep = 0;

    /**
     * Serves as both the paint colour and the gradient's two ends, so text outside the highlight
     * band stays grey.
     */
    private static final int TEXT_BG_COLOR = 0xFF565656;
    private long lastFrameTime = 0;
    private static final int MOVE_DURATION_MILLIS = 10;
    private int offset = 0;
    private Paint.FontMetrics fontMetrics;
    /**
     * The sweep runs from one gradient width left of the text bounds to one width past their right
     * edge, then wraps.
     */
    private int startOffset = 0, endOffset = 0;
    private Rect textBounds;
    Matrix shaderMatrix = new Matrix();

    //滑动解锁view的高亮显示文字
    public FmNewHighlightTextView(Context context) {
        super(context);
        initHighlight();
    }

    public FmNewHighlightTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initHighlight();
    }


    private void initHighlight() {
        setText(this.getContext().getResources().getString(R.string.unlock_text));
        setTextSize(16);
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setTextSize(this.getTextSize());
        paint.setColor(TEXT_BG_COLOR);
        String text = this.getText().toString();
        textBounds = new Rect();
        paint.getTextBounds(text, 0, text.length(), textBounds);
        // Converted from dp: 80 dp at density 2 gives 160 px, and a 4 dp step gives 8 px.
        gradientWidth = dip2px(this.getContext(), 80);
        moveStep = dip2px(this.getContext(), 4);
        // CLAMP extends the end colour beyond the gradient, so the rest of the text is plain grey.
        LinearGradient linearGradient = new LinearGradient(0, 0, gradientWidth, 0,
                new int[]{TEXT_BG_COLOR, 0xFFFFFFFF, TEXT_BG_COLOR},
                new float[]{0F, 0.5F, 1}, Shader.TileMode.CLAMP);


        paint.setShader(linearGradient);
        fontMetrics = paint.getFontMetrics();
        lastFrameTime = System.nanoTime();
        startOffset = textBounds.left - gradientWidth;
        endOffset = textBounds.right + gradientWidth;
        animating = true;
        this.setPadding(dip2px(this.getContext(), 18), 0, dip2px(this.getContext(), 18), 0);
    }


    @Override
    protected void onDraw(Canvas canvas) {
        long now = System.nanoTime();
        long diff = TimeUnit.MILLISECONDS.convert(now - lastFrameTime, TimeUnit.NANOSECONDS);
        // The offset moves only after 10 ms have passed; frames in between redraw with the same
        // matrix.
        if (animating && diff >= MOVE_DURATION_MILLIS) {
            lastFrameTime = now;
            // Wraps back to startOffset after passing endOffset.
            if (offset > endOffset) {

                offset = startOffset;
            }
            shaderMatrix.setTranslate(offset, 0);
            offset = offset + moveStep;
            paint.getShader().setLocalMatrix(shaderMatrix);
        }

        int h = this.getHeight();
        int textHeight = (int) (fontMetrics.bottom - fontMetrics.top);


        // The text is drawn here with the shader paint, and TextView's own drawing is never
        // called.
        String text = getContext().getResources().getText(R.string.unlock_text).toString();
        canvas.save();

        // X is half of left padding plus four text heights: padding 36 and height 40 give
        // (36+160)>>1 = 98; Y centres the text vertically.
        canvas.translate((getPaddingLeft() + textHeight * 4) >> 1,
                ((h - textHeight) >> 1) + getPaddingTop());

        // A baseline at -ascent puts the top of the glyphs at the translated origin.
        canvas.drawText(text, 0, -fontMetrics.ascent, paint);
        canvas.restore();

        if (animating) {
            invalidate();
        }


    }

    public void stopHighlight() {
        if (animating) {
            animating = false;
            shaderMatrix.setTranslate(startOffset, 0);
            paint.getShader().setLocalMatrix(shaderMatrix);
            invalidate();
        }

    }

    public void startHighlight() {
        if (!animating) {
            animating = true;
            invalidate();
        }

    }

    @Override
    public boolean onSetAlpha(int alpha) {
        // Returning true tells the framework this view applies the alpha itself, through the text
        // colours and the paint.
        this.setTextColor(getTextColors().withAlpha(alpha));
        paint.setColor(Color.argb(alpha,
                Color.red(TEXT_BG_COLOR),
                Color.green(TEXT_BG_COLOR),
                Color.green(TEXT_BG_COLOR)));
        return true;
    }


    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Rounds to the nearest pixel: 18 dp at density 1.5 is 27 + 0.5, giving 27.
        return (int) (dpValue * scale + 0.5f);
    }


    /**
     * Must come last: shaderMatrix is null afterwards, and onDraw and stopHighlight both use it.
     */
    public void onDescory() {
        if (textBounds != null) {
            textBounds.setEmpty();
            textBounds = null;
        }
        shaderMatrix = null;
    }
}
