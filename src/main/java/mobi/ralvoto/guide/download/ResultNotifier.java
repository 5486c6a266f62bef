/*
 * Background job started by GuideFetchTask after a successful fetch. After a 200 ms pause it loads
 * the icon of the current app, then of each dependency and option, and stores each bitmap on its
 * AppInfo. It then sends MSG_REQUEST_UPDATE_ICON carrying the same GuideData through the task's
 * handler.
 */
package mobi.ralvoto.guide.download;

import android.os.Message;

import java.util.ArrayList;

import mobi.ralvoto.guide.image.GuideConstants;
import mobi.ralvoto.guide.list.AppInfo;
import mobi.ralvoto.guide.list.GuideData;

final class ResultNotifier implements Runnable {

	final GuideData result;
	final GuideFetchTask fetchTask;

	ResultNotifier(GuideFetchTask parent, GuideData info) {
		fetchTask = parent;
		result = info;
	}

	@Override
	public void run() {

		try {
			Thread.sleep(200);
		} catch (InterruptedException e) {
			e.printStackTrace();
		}

		Message msg = new Message();
		AppInfo currInfo = result.getCurrApp();
		if (currInfo != null) {

			// Entries with a null icon URL keep their placeholder.
			if (currInfo != null && currInfo.getIconUrl() != null) {
				currInfo.setIcon(fetchTask.store.loadBitmap(currInfo.getIconUrl(), true));
			}

			msg.what = GuideConstants.MSG_REQUEST_UPDATE_ICON;
			ArrayList depinfo = result.getDepends();
			// getDepends and getOptions are null if parsing stopped after curr_app, and a null
			// list skips these loops.
			for (int i = 0; depinfo != null && i < depinfo.size(); i++) {
				AppInfo info = (AppInfo) depinfo.get(i);
				if (info != null && info.getIconUrl() != null) {
					info.setIcon(fetchTask.store.loadBitmap(info.getIconUrl(), true));
				}
			}

			ArrayList optioninfo = result.getOptions();
			for (int j = 0; optioninfo != null && j < optioninfo.size(); j++) {
				AppInfo info = (AppInfo) optioninfo.get(j);
				if (info != null && info.getIconUrl() != null) {
					info.setIcon(fetchTask.store.loadBitmap(info.getIconUrl(), true));
				}
			}
			// The message carries the GuideData already delivered with the OK message; only its
			// icons have changed.
			msg.obj = (result);
			if (fetchTask.handler != null) {
				fetchTask.handler.sendMessage(msg);
			}

		} else {
			msg.what = GuideConstants.MSG_REQUEST_USER_GUIDE_ERROR;
		}
	}
}
