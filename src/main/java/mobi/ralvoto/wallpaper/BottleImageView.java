/*
 * Draws a loading mask bottom-aligned in the view and clips it so that only a lower share, given
 * by progress, is visible. Progress 0 shows nothing and 1 shows the whole mask.
 */
package mobi.ralvoto.wallpaper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.ImageView;
import mobi.ralvoto.locker.R;

public class BottleImageView extends ImageView {

	private float progress;

	private final Bitmap maskBitmap;

	public BottleImageView(Context context, AttributeSet attrs) {
		super(context, attrs);

		maskBitmap = BitmapFactory.decodeResource(getResources(),
				R.drawable.loading_mask);
		progress = 0;

	}

	private int offsetY;

	public void setProgress(float progress) {
		this.progress = progress;
		invalidate();
	}

	@Override
	protected void onDraw(Canvas canvas) {
		// For example, a view height of 200, a mask of 100 and progress 0.3 give offsetY 100 and a
		// clip top of 170, so the lowest 30 px show.
		offsetY = getHeight() - maskBitmap.getHeight();
		canvas.drawARGB(0, 0, 0, 0);
		// Only the lower part of the mask, proportional to progress, is shown
		canvas.clipRect(0, (int) (offsetY + maskBitmap.getHeight()
				* (1 - progress)), getWidth(), getHeight());
		canvas.drawBitmap(maskBitmap, 0, offsetY, null);
	}
}
