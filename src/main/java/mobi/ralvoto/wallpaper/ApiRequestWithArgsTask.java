/*
 * Runs a category wallpaper query off the UI thread and shows the outcome as text. doInBackground
 * passes the params to requestWithArgs, which stores the fetched list on the APITest.
 * onPostExecute then puts the list's string form, or an error message, into showText.
 */
package mobi.ralvoto.wallpaper;

import android.os.AsyncTask;

import java.io.IOException;

import mobi.ralvoto.wallpaper.api.WallpaperApi;

import org.json.JSONException;

final class ApiRequestWithArgsTask extends AsyncTask {
	
	ApiRequestWithArgsTask(APITest test){
		super();
		this.test = test;
	}
	
	@Override
	protected final Object doInBackground(Object[] params) {
		return requestWithArgs(params);
	}
	
	@Override
	protected final void onPostExecute(Object result) {
		test.showText.setText((String) result);
	}
	
	private String requestWithArgs(Object... args) {
		// params must hold three Integers in the order category id, count and page; anything else
		// throws on the background thread.
		int cid = (Integer) args[0];
		int count = (Integer) args[1];
		int page = (Integer) args[2];
		String s = "";
		try{
			test.wallpaperList = WallpaperApi.getWallpapersByCategory(cid, count, page);
			s = test.wallpaperList.toString();
		}catch ( IOException e ) {
			e.printStackTrace();
			s = "error!\n\r" + e.toString();
		}catch ( JSONException e ) {
			e.printStackTrace();
			s = "error!\n\r" + e.toString();
		}
		return s;
	}
	
	final APITest test;
}
