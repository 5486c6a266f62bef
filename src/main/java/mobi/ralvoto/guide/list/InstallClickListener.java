/*
 * Click handler for a row's status label that asks DownloadLauncher to start the APK download. It
 * passes the row's APK URL and package name, its title as the APK name, the adapter's sourceTag as
 * channel id, and the icon URL.
 */
package mobi.ralvoto.guide.list;

import android.view.View;

import mobi.ralvoto.guide.download.DownloadLauncher;

final class InstallClickListener implements android.view.View.OnClickListener {
	final GuideAdapter adapter;
	final int position;

	InstallClickListener(GuideAdapter adapter, int position) {
		this.adapter = adapter;
		this.position = position;
	}

	@Override
	public void onClick(View view) {
		DownloadLauncher.getInstance(adapter.context).startDownload(((AppInfo) adapter.apps.get(position)).getApkUrl(), ((AppInfo) adapter.apps.get(position)).getPackName(), ((AppInfo) adapter.apps.get(position)).getTitle(), adapter.sourceTag, ((AppInfo) adapter.apps.get(position)).getIconUrl());
	}
}
