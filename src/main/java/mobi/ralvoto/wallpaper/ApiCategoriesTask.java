/*
 * Fetches the category list from WallpaperApi off the UI thread, stores it in the shared APITest,
 * and once done shows its text, or the error, in that test's showText view.
 */
package mobi.ralvoto.wallpaper;

import android.os.AsyncTask;

import java.io.IOException;

import mobi.ralvoto.wallpaper.api.WallpaperApi;

import org.json.JSONException;

final class ApiCategoriesTask extends AsyncTask {
	
	ApiCategoriesTask(APITest test){
		super();
		this.test = test;
	}
	
	@Override
	protected final Object doInBackground(Object[] params) {
		return requestCategories();
	}
	
	@Override
	protected final void onPostExecute(Object result) {
		// Runs on the UI thread after doInBackground; the cast holds because requestCategories
		// returns a String on every path.
		test.showText.setText((String) result);
	}
	
	private String requestCategories() {
		String result = "";
		try {
			test.categoryList = WallpaperApi.getCategories();
			result = test.categoryList.toString();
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
