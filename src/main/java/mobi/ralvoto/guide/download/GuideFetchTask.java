/*
 * Fetches the guide JSON, turns it into a GuideData and reports the result to a Handler.
 * fetchGuide runs on the background thread and records the server's guide version in prefs,
 * clearing the image cache when that version rises. onPostExecute then runs on the UI thread and
 * sends an OK or error message. On OK it also starts a ResultNotifier thread, which loads icons
 * into the same GuideData and sends a second message. handler and store are package-visible so
 * that ResultNotifier can reach them.
 */
package mobi.ralvoto.guide.download;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Message;

import java.util.ArrayList;

import mobi.ralvoto.guide.image.GuideConstants;
import mobi.ralvoto.guide.image.GuideFetcher;
import mobi.ralvoto.guide.image.ImageLoader;
import mobi.ralvoto.guide.list.AppInfo;
import mobi.ralvoto.guide.list.GuideData;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class GuideFetchTask extends AsyncTask {

	private static final int HTTPS_TIME_OUT = 15000;

	Handler handler;
	ImageLoader store;

	private Context context;
	private SharedPreferences prefs;

	public GuideFetchTask(Context context, Handler handler, SharedPreferences prefs) {
		this.context = context;
		this.handler = handler;
		this.prefs = prefs;
		store = ImageLoader.getInstance(context);
	}

	@Override
	protected Object doInBackground(final Object[] params) {
		return fetchGuide();
	}

	@Override
	protected void onPostExecute(Object result) {

		GuideData tmpGuideInfo = (GuideData) result;
		Message msg = new Message();
		// status comes from the response, or stays at GuideData's default when fetching failed
		// before parsing.
		if (GuideConstants.STATUS_OK.equals(tmpGuideInfo.getStatus())) {
			msg.what = GuideConstants.MSG_REQUEST_USER_GUIDE_OK;
			msg.obj = tmpGuideInfo;
			
			// ResultNotifier changes the AppInfo objects of this same GuideData. The receiver of
			// the OK message can therefore see icons change before the later update message
			// arrives.
			new Thread(new ResultNotifier(this, tmpGuideInfo)).start();
		} else {
			msg.what = GuideConstants.MSG_REQUEST_USER_GUIDE_ERROR;
		}

		// With no handler, neither message is delivered, though icon loading still runs.
		if (handler != null) {
			handler.sendMessage(msg);
		}
	}

	private GuideData fetchGuide() {
		GuideData tmpGuideInfo = new GuideData();
		String guide = null;
		try {
			guide = GuideFetcher.fetchGuide(context);
			// A null reply from the fetcher, or any exception, returns a GuideData holding only
			// its defaults.
			if (guide == null) {
				return tmpGuideInfo;
			}
		} catch (Exception e) {
			e.printStackTrace();
			return tmpGuideInfo;
		}
		try {
			final JSONObject jsonObject = new JSONObject(guide);

			final String status = (String) jsonObject.get("status");
			tmpGuideInfo.setStatus(status);
			tmpGuideInfo.setUrlFullGuide((String) jsonObject.get("url_full_guide"));

			// The "guide" section is read only when status is not the error value. A JSONException
			// anywhere keeps whatever was already set, status included.
			if (GuideConstants.STATUS_ERROR.equals(status) == false) {
				final JSONObject guideJson = (JSONObject) jsonObject.get("guide");
				tmpGuideInfo.setVersion(guideJson.getString("version"));
				tmpGuideInfo.setLocale(guideJson.getString("locale"));
				tmpGuideInfo.setStyle(guideJson.getString("style"));

				// Example: a stored 3 and a server version "4" clear the image cache and store 4.
				// An equal version keeps the cache and stores the same value again.
				final int oldVersion = prefs.getInt("version_key", 0);
				if (Integer.valueOf(guideJson.getString("version")) > oldVersion) {
					ImageLoader.clearCache();
				}
				prefs.edit().putInt("version_key", Integer.valueOf(guideJson.getString("version")))
				.commit();

				if (guideJson.getString("curr_app") != null) {
					// curr_app, dependencies and options are read as strings and parsed again, so
					// nested JSON text is accepted.
					JSONObject currJson = new JSONObject(guideJson.getString("curr_app"));
					AppInfo currApp = parseAppInfo(currJson, "curr_app");
					tmpGuideInfo.setCurrApp(currApp);
				} else {
					return tmpGuideInfo;
				}

				final JSONArray depends = new JSONArray(guideJson.getString("dependencies"));
				final ArrayList depArrList = new ArrayList();
				for (int i = 0; i < depends.length(); i++) {
					depArrList.add(parseAppInfo((JSONObject) depends.get(i), "depends"));
				}
				tmpGuideInfo.setDepends(depArrList);

				final JSONArray options = new JSONArray(guideJson.getString("options"));
				final ArrayList appArrList = new ArrayList();
				for (int i = 0; i < options.length(); i++) {
					appArrList.add(parseAppInfo((JSONObject) options.get(i), "options"));
				}
				tmpGuideInfo.setOptions(appArrList);
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}

		return tmpGuideInfo;
	}

	/**
	 * Any missing key throws JSONException, which ends the rest of the parsing in fetchGuide.
	 */
	private AppInfo parseAppInfo(JSONObject json, String type) throws JSONException {
		AppInfo appInfo = new AppInfo();
		appInfo.setPackName(json.getString("packName"));
		appInfo.setTitle(json.getString("strTitle"));
		appInfo.setDesc(json.getString("strDesc"));
		appInfo.setIconUrl(json.getString("urlIcon"));
		appInfo.setImageUrl(json.getString("urlImage"));
		appInfo.setWeight(json.getString("weight"));
		appInfo.setInstPercent(json.getString("instPercent"));
		// Every entry starts with the placeholder icon until ResultNotifier swaps in a loaded
		// bitmap. The category records the section name: "curr_app", "depends" or "options".
		appInfo.setIcon(store.getPlaceholder());
		appInfo.setCategory(type);
		appInfo.setApkUrl(json.getString("urlAPK"));
		appInfo.setLatestVersion(json.getString("strLatestVerName"));
		return appInfo;
	}

}
