/*
 * Fetches the latest wallpapers from WallpaperApi off the UI thread, stores them in the shared
 * APITest, and then shows the list's text, or the error, in showText.
 */
package mobi.ralvoto.wallpaper;

import android.os.AsyncTask;

import java.io.IOException;

import mobi.ralvoto.wallpaper.api.WallpaperApi;

import org.json.JSONException;

final class ApiLatestWallpapersTask extends AsyncTask {
	
	ApiLatestWallpapersTask(APITest test){
		super();
		this.test = test;
	}
	
	@Override
	protected final Object doInBackground(Object[] params) {
		return requestData();
	}
	
	@Override
	protected final void onPostExecute(Object result) {
		test.showText.setText((String) result);
	}
	
	private String requestData() {
		String result = "";
		try {
			// Shares wallpaperList with ApiHotWallpapersTask, so the last task to finish sets it;
			// a thrown exception skips this assignment and the field keeps its previous list.
			test.wallpaperList = WallpaperApi.getLatestWallpapers(20);
			result = test.wallpaperList.toString();
		} catch ( IOException e ) {
			e.printStackTrace();
			result = "error!\n\r" + e.toString();
		} catch ( JSONException e ) {
			e.printStackTrace();
			result = "error!\n\r" + e.toString();
		}
		return result;
	}
	
	final APITest test;
}
