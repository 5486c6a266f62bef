/*
 * Draws a view's text centred, with a light gradient band that sweeps left to right while the
 * view's highlighting flag is set. draw moves the band step pixels at most every 10 ms, wraps it
 * to minOffset after maxOffset and then calls the view's refreshText. updateBounds must be rerun
 * when the text changes, since the offset range comes from the text bounds.
 */
package mobi.ralvoto.locker.theme.ios6.widget;

import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Shader;

import java.util.concurrent.TimeUnit;

final class HighlightPainter {
	private Paint paint;

	private Rect bounds;

	private long startTime;

	private Paint.FontMetrics fontMetrics;

	private int minOffset;

	private int maxOffset;

	private Matrix matrix;

	private int gradientWidth;

	private int step;

	private int offset;

	private long lastFrameTime;
	final FmHighlightTextView view;


	public HighlightPainter(FmHighlightTextView view, float textSize) {
		/**
		 * 梯度阴影部分的宽度
		 * 
		 * 阴影移动的每一格大小
		 * 
		 * 阴影移动的偏移量
		 */
		this.view = view;
		paint = null;
		startTime = 0;
		fontMetrics = null;
		minOffset = 0;
		maxOffset = 0;
		matrix = null;
		lastFrameTime = 0;
		 gradientWidth  = 0;
		 step = 0;
		 offset = 0;
		paint = new Paint();
		// 设置抗锯齿，也即是边缘平滑
		paint.setAntiAlias(true);
		// 设置画笔的文本大小
		paint.setTextSize(textSize);
		// 设置画笔颜色
		paint.setColor(0xff565656);
		view.setTextColor(0xff565656);
		// 阴影的宽度
		gradientWidth = view.dip2px(view.getContext(), 80);

		step = view.dip2px(view.getContext(), 4);

		// The gradient goes dark, white, dark across gradientWidth pixels, and CLAMP paints the
		// text dark outside the band.
		paint.setShader(new LinearGradient(0, 0, gradientWidth, 0, new int[] {
				0xff565656, 0xffffffff, 0xff565656 }, new float[] { 0, 0.5f, 1 },
				Shader.TileMode.CLAMP));

		fontMetrics = paint.getFontMetrics();

		startTime = System.nanoTime();

		matrix = new Matrix();

		bounds = new Rect();
		updateBounds();
	}

	public float measure(String text) {
		return paint.measureText(text);
	}

	public void setColor(int color) {
		paint.setColor(color);
	}

	public void updateBounds() {
		String text = view.getText().toString();
		paint.getTextBounds(text, 0, text.length(), bounds);
		// The band starts wholly left of the text and ends wholly right of it, so it enters and
		// leaves off the glyphs.
		minOffset = bounds.left - gradientWidth;
		maxOffset = bounds.right + gradientWidth;
	}

	public void draw(Canvas canvas) {
		long now = System.currentTimeMillis();
		long delay = now - lastFrameTime;
		lastFrameTime = now;

		final long hlNow = System.nanoTime();
		final long elapsedMillis = TimeUnit.MILLISECONDS.convert(hlNow - startTime,
				TimeUnit.NANOSECONDS);
		if (view.highlighting && elapsedMillis >= 10) {
			startTime = hlNow;

			if (offset > maxOffset) {
				offset = minOffset;
				view.refreshText();
			}

			matrix.setTranslate(offset, 0);
			offset += step;
			paint.getShader().setLocalMatrix(matrix);

		}

		// Vertical centring uses the full font height from top to bottom; drawing at -ascent puts
		// the baseline below the translated origin.
		int vCenter = (view.getHeight() - (int) (fontMetrics.bottom - fontMetrics.top)) >> 1;
		String text = view.getText().toString();
		// 设置绘制内容的水平坐标X,这里为设置居中，相当于水平方向居中

		float textWidth = paint.measureText(text);
		float x = (view.viewWidth - textWidth) / 2
				- view.dip2px(view.getContext(), 3);

		canvas.save();
		canvas.translate(x, vCenter + view.getPaddingTop());
		canvas.drawText(text, 0, -fontMetrics.ascent, paint);
		canvas.restore();
		// The next delay aims at a 50 ms period minus the time since the last frame and this draw:
		// 30 ms ago plus a 5 ms draw leaves 15 ms; zero or less falls back to 10 ms.
		delay = 50 - delay - (System.currentTimeMillis() - now);
		if (delay <= 0) {
			delay = 10;
		}
		if (view.highlighting) {
			view.scheduleHighlight(delay);
		}
	}

}
