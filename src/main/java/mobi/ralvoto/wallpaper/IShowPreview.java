package mobi.ralvoto.wallpaper;

import android.graphics.Canvas;
import android.view.View;

/**
 * Draws a preview for the given view onto a canvas.
 */
public interface IShowPreview {
	
	/**\
	 * 显示预览框
	 * @param canvas
	 * @param view
	 */
	void showPreview(Canvas canvas, View view);

}
