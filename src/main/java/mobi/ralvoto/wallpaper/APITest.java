/*
 * A test screen for the wallpaper API. Each of the four buttons cancels any running request and
 * starts one API task. The picture list in wallpaperList is turned into menu items, and picking
 * one downloads that picture's original file. currentTask holds the API request and downloadTask
 * holds the download, and only one of each runs at a time.
 */
package mobi.ralvoto.wallpaper;

import android.app.Activity;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import mobi.ralvoto.wallpaper.api.CategoryList;
import mobi.ralvoto.wallpaper.api.Wallpaper;
import mobi.ralvoto.wallpaper.api.WallpaperApi;
import mobi.ralvoto.wallpaper.api.WallpaperList;
import mobi.ralvoto.locker.R;

public class APITest extends Activity implements View.OnClickListener {

	WallpaperList wallpaperList;
	CategoryList categoryList;

	private EditText inputText;
	EditText showText;

	private AsyncTask currentTask;
	AsyncTask downloadTask;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_apitest);
		// Sets up the API with the base context before any button can start a request.
		WallpaperApi.init(getBaseContext());
		(findViewById(R.id.bt_hot)).setOnClickListener(this);
		findViewById(R.id.bt_latest).setOnClickListener(this);
		findViewById(R.id.bt_groups).setOnClickListener(this);
		findViewById(R.id.bt_imglist).setOnClickListener(this);
		showText = (EditText) findViewById(R.id.et_show);
		inputText = (EditText) findViewById(R.id.et_input);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.activity_apitest, menu);

		// Each picture item's id is its index in wallpapers, and onOptionsItemSelected relies on
		// that to find the picture again.
		if (wallpaperList != null) {
			int count = wallpaperList.count;
			for (int i = 0; i < count; i++) {
				Wallpaper picture = wallpaperList.wallpapers[i];
				menu.add(Menu.FIRST, i, 0, picture.description + "|"
						+ picture.entryId);
			}
		}
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		if (wallpaperList != null) {
			int id = item.getItemId();

			// Items from the inflated menu resource carry resource ids, which lie outside
			// 0..count-1, so only the picture items added above start a download.
			if (id >= 0 && id < wallpaperList.count) {
				Wallpaper picture = wallpaperList.wallpapers[id];
				String url = wallpaperList.baseURL + picture.originalFile;
				// A new choice cancels the download still running, with interruption, so at most
				// one download is tracked.
				if (downloadTask != null) {
					downloadTask.cancel(true);
					downloadTask = null;
				}
				Toast.makeText(getBaseContext(), "download "+url, Toast.LENGTH_SHORT).show();
				AsyncTask task = new BitmapDownloadTask(this);
				task.execute(new String[] { url });
				downloadTask = task;
			}
		}

		return super.onOptionsItemSelected(item);

	}

	@Override
	public void onClick(View v) {
		int id = v.getId();
		if (id == R.id.bt_hot) {
			cancelPendingTask();
			currentTask = new ApiHotWallpapersTask(this);
			currentTask.execute();
			return;
		}

		if (id == R.id.bt_latest) {
			cancelPendingTask();
			currentTask = new ApiLatestWallpapersTask(this);
			currentTask.execute();
			return;
		}

		if (id == R.id.bt_groups) {
			cancelPendingTask();
			currentTask = new ApiCategoriesTask(this);
			currentTask.execute();
			return;
		}

		if (id == R.id.bt_imglist) {
			cancelPendingTask();
			ApiRequestWithArgsTask task = new ApiRequestWithArgsTask(this);

			// Empty or non-numeric input falls back to category 0, so "abc" gives 0 and "12" gives
			// 12.
			int category = 0;
			try {
				category = Integer.parseInt(inputText.getText().toString());
			} catch (NumberFormatException e) {
				category = 0;
			}
			task.execute(category, 10, 0);
			currentTask = task;
			return;
		}

	}

	/**
	 * Called when a picture download has finished, so the next choice starts a new one.
	 */
	void onRequestFinished() {
		downloadTask = null;
	}

	/**
	 * The display reset and list clearing happen only when a task was pending, so the first click
	 * leaves showText as it was.
	 */
	private void cancelPendingTask() {
		if (currentTask != null) {
			currentTask.cancel(true);
			currentTask = null;
			showText.setText("waitting...");
			wallpaperList = null;
			categoryList = null;
		}
	}
}
