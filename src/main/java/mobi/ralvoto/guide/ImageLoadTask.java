/*
 * Runnable that loads a bitmap from imageUrl through ImageLoader.getInstance, stores it in the
 * detail activity, and posts a finish or fail code to bitmapHandler.
 */
package mobi.ralvoto.guide;

import android.os.Message;
import mobi.ralvoto.guide.image.ImageLoader;

final class ImageLoadTask implements Runnable {
	final String imageUrl;
	final Detail_Activity activity;

    ImageLoadTask(Detail_Activity activity, String imageUrl){
    	this.activity = activity;
    	this.imageUrl=imageUrl;
    }

    public void run() {
		ImageLoader imageLoader = ImageLoader.getInstance(activity);
		
		// A null bitmap is reported as GET_BITMAP_FAIL. The field is written before the message is
		// sent, so the handler reads the new value.
		activity.bitmap = imageLoader.loadBitmap(imageUrl, false);
		Message message = new Message();
		if (activity.bitmap == null) {
			message.what = Detail_Activity.GET_BITMAP_FAIL;
		} else {
			message.what = Detail_Activity.GET_BITMAP_FINISH;
		}
		activity.bitmapHandler.sendMessage(message);
    };

};
