package mobi.ralvoto.wallpaper.loader;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;

/**
 * 通过对资源获取的的BitmapFactory.Options获得一个大小合适的inSampleSize值
 * 
 *
 */
public final class SampledBitmapDecoder{
	private static boolean debug = false;
	/**
	 * Target decode size, used until setDisplayResolution is called.
	 */
	private static int reqWidth = 240;
	private static int reqHeight = 320;
	
	/**
	 * Both targets become the shorter screen side, so the target is a square. For 1080x1920, both
	 * become 1080.
	 */
	public static void setDisplayResolution(int width, int height){
		width = width >= height ? height : width; 
		reqWidth = width;
		reqHeight = width;
		if(debug) Log.d("DECODER", "setDisplayResolution >> mReqWidth: " + reqWidth);
	}
	public static Bitmap decodeSampledBitmapFromFile(String file) {
		if(debug) Log.d("DECODER", "decodeSampledBitmapFromFile >> entered");
			
		// First decode with inJustDecodeBounds=true to check dimensions
		final BitmapFactory.Options options = new BitmapFactory.Options();
		options.inJustDecodeBounds = true;
		// With inJustDecodeBounds set, only outWidth and outHeight are filled and no pixels are
		// allocated.
		BitmapFactory.decodeFile(file, options);
			
		// Calculate inSampleSize
		options.inSampleSize = calculateInSampleSize(options, reqWidth, reqHeight);
		
		// Decode bitmap with inSampleSize set
		return doRealDecodeFromFile(file, options);
	}
	
	/**
	 * Decodes once. On OutOfMemoryError or a null result, it tries once more at twice the sample
	 * size, and may still return null.
	 */
	private static Bitmap doRealDecodeFromFile(String file, BitmapFactory.Options options){
		options.inJustDecodeBounds = false;
		Bitmap result = null;
		try{
			if(debug) Log.d("DECODER", "doRealDecodeFromFile >> Try with the intitial sample size: " + options.inSampleSize);
			result = BitmapFactory.decodeFile(file, options);
		}catch(OutOfMemoryError e){
			// Hints a collection before the retry at the larger sample size.
			System.gc();
		}
		
		if(result == null){
			options.inSampleSize = options.inSampleSize * 2;
			if(debug) Log.d("DECODER", "doRealDecodeFromFile >> Try with a larger sample size: " + options.inSampleSize);
			try{
				result = BitmapFactory.decodeFile(file, options);
			}catch(OutOfMemoryError e){
				result = null;
			}
		}
		return result;
	}
	
	private static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
		// Raw height and width of image
		final int height = options.outHeight;
		final int width = options.outWidth;
		if(debug) Log.d("DECODER", "calculateInSampleSize >> width: " + width);
		int inSampleSize = 1;
		// The ratio is rounded and the smaller one is taken. For 3000x2000 against 1080, that
		// gives min(round(1.85)=2, round(2.78)=3) = 2.
		if (height > reqHeight || width > reqWidth) {
			// Calculate ratios of height and width to requested height and width
			final int heightRatio = Math.round((float) height / (float) reqHeight);
			final int widthRatio = Math.round((float) width / (float) reqWidth);
			
			// Choose the smallest ratio as inSampleSize value, this will guarantee
			// a final image with both dimensions larger than or equal to the
			// requested height and width.
			inSampleSize = heightRatio < widthRatio ? heightRatio : widthRatio;
		}
		if(debug) Log.d("DECODER", "calculateInSampleSize >> inSampleSize: " + inSampleSize);
		return inSampleSize;
	}
}
