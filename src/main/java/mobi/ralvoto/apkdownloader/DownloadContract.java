package mobi.ralvoto.apkdownloader;

import android.net.Uri;

/**
 * The system download manager's table of this app's downloads, which DownloadUtils trims.
 */
final class DownloadContract {

	static final Uri contentUri = Uri.parse("content://downloads/my_downloads");
}
