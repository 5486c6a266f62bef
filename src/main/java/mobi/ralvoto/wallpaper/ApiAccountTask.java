package mobi.ralvoto.wallpaper;

import android.os.AsyncTask;

import java.io.IOException;

import mobi.ralvoto.wallpaper.api.WallpaperApi;

import org.json.JSONException;

final class ApiAccountTask extends AsyncTask {
	
	ApiAccountTask(APITest test){
		super();
		this.test = test;
	}
	
	@Override
	protected final Object doInBackground(Object[] aobj) {
		return requestAccountData();
	}
	
	@Override
	protected final void onPostExecute(Object aobj) {
		String s = (String) aobj;
		test.showText.setText(s);
	}
	
	private String requestAccountData() {
		String result = "";
		try {
			test.listState = WallpaperApi.getCategories();
			result = test.listState.toString();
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
