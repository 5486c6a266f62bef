/*
 * Downloads one image in the background and shows it as the background of the APITest text view.
 * doInBackground opens and decodes the first URL. onPostExecute sets the bitmap only when decoding
 * produced one, and then always calls onRequestFinished, so the caller is notified on failure too.
 */
package mobi.ralvoto.wallpaper;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.AsyncTask;

import java.io.IOException;
import java.io.InputStream;

import mobi.ralvoto.wallpaper.api.WallpaperApi;

final class BitmapDownloadTask extends AsyncTask {
	
	BitmapDownloadTask(APITest test){
		super();
		this.test = test;
	}
	
	@Override
	protected final Object doInBackground(Object[] params) {
		return downloadBitmap((String[])params);
	}
	
	@Override
	protected final void onPostExecute(Object result) {
		Bitmap bm = (Bitmap)result;
		if(bm != null) {
			test.showText.setBackgroundDrawable(new BitmapDrawable(bm));
		}
		test.onRequestFinished();
	}
	
	private static Bitmap downloadBitmap(String... args) {
		Bitmap bmp = null;
		try {
			InputStream in = WallpaperApi
			.openUrl(args[0]);
			bmp = BitmapFactory.decodeStream(in);
			in.close();
		} catch ( IOException e ) {
			e.printStackTrace();
			bmp = null;
		}
		return bmp;
	}
	
	final APITest test;
}
