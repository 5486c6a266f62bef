/*
 * One app entry in the guide, built by GuideFetchTask from JSON and shown by GuideAdapter.
 * checkStatus decides the row's state from the package manager. It returns TYPE_ONE when the
 * package has no launch intent, TYPE_THREE when the installed version name is older than
 * latestVersion, and TYPE_TWO otherwise. The icon starts as a placeholder and ResultNotifier
 * replaces it from another thread.
 */
package mobi.ralvoto.guide.list;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.PackageManager.NameNotFoundException;
import android.graphics.Bitmap;

import mobi.ralvoto.guide.image.GuideConstants;

public final class AppInfo {

	private Bitmap icon;
	private String title;
	private String desc;
	private String iconUrl;
	private String imageUrl;
	private String weight;
	private String instPercent;
	private String category;
	private String apkUrl;
	private String packName;
	private String latestVersion;
	/**
	 * Rows whose type differs from this default 3 are drawn by GuideAdapter as title headers, not
	 * app rows.
	 */
	private int type = 3;

	public Bitmap getIcon() {
		return icon;
	}

	public void setIcon(Bitmap icon) {
		this.icon = icon;
	}

	public void setCategory(String category) {
		this.category = category;
	}

	public String getPackName() {
		return packName;
	}

	public void setPackName(String packName) {
		this.packName = packName;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getDesc() {
		return desc;
	}

	public void setDesc(String desc) {
		this.desc = desc;
	}

	public String getIconUrl() {
		return iconUrl;
	}

	public void setIconUrl(String iconUrl) {
		this.iconUrl = iconUrl;
	}

	public String getImageUrl() {
		return imageUrl;
	}

	public void setImageUrl(String imageUrl) {
		this.imageUrl = imageUrl;
	}

	public String getWeight() {
		return weight;
	}

	public void setWeight(String weight) {
		this.weight = weight;
	}

	public void setInstPercent(String instPercent) {
		this.instPercent = instPercent;
	}

	public int getType() {
		return type;
	}

	public void setType(int type) {
		this.type = type;
	}

	public String getApkUrl() {
		return apkUrl;
	}

	public void setApkUrl(String apkUrl) {
		this.apkUrl = apkUrl;
	}

	public void setLatestVersion(String versionName) {
		this.latestVersion = versionName;
	}

	public String checkStatus(PackageManager manager, Context context) {
		Intent launchIntent;

		// An exception from the lookup is handled the same way as a missing launch intent.
		try {
			launchIntent = manager.getLaunchIntentForPackage(packName);
		} catch (Exception e) {
			e.printStackTrace();
			launchIntent = null;
		}

		if (launchIntent == null) {
			return GuideConstants.TYPE_ONE;
		}

		String currVersion = getVersionName(context, packName);
		// When either version name is missing, the app counts as installed and current (TYPE_TWO).
		if (latestVersion != null && null != currVersion) {
			String[] curVersionStr = currVersion.split("\\.");
			String[] latestVersionStr = latestVersion.split("\\.");

			int curLevel = curVersionStr.length;
			int latestLevel = latestVersionStr.length;
			int maxLevel = curLevel > latestLevel ? curLevel : latestLevel;

			// both versions are padded with "0" parts to the same length
			String[] curArray = new String[maxLevel];
			String[] latestArray = new String[maxLevel];
			if (curLevel > 0 && latestLevel > 0) {
				// For each index i, the part at index i is copied, and any index past the last
				// part gets "0". Example: "1.2" against "1.2.1" gives maxLevel 3, curArray [1,2,0]
				// and latestArray [1,2,1].
				for (int i = 0; i < curArray.length; i++) {
					for (int j = 0; j < curVersionStr.length; j++) {
						if (i > j) {
							curArray[i] = "0";
						} else if (i == j) {
							curArray[i] = curVersionStr[j];
						}
					}
				}
				for (int i = 0; i < latestArray.length; i++) {
					for (int j = 0; j < latestVersionStr.length; j++) {
						if (i > j) {
							latestArray[i] = "0";
						} else if (i == j) {
							latestArray[i] = latestVersionStr[j];
						}
					}
				}

				// an update exists if the first differing part is greater in the latest version
				Boolean isFindGreater = false;
				// Continuing that example, parts 0 and 1 tie and part 2 has 1 > 0, so the result
				// is TYPE_THREE. With "2.0" installed and "1.9" latest, part 0 gives 1 < 2 and the
				// loop stops without an update. Equal versions find no difference and also fall
				// through to TYPE_TWO.
				for (int k = 0; k < maxLevel; k++) {
					if (Integer.valueOf(latestArray[k]) > Integer.valueOf(curArray[k])) {
						isFindGreater = true;
						break;
					} else if (Integer.valueOf(latestArray[k]) < Integer.valueOf(curArray[k])) {
						isFindGreater = false;
						break;
					}
				}
				if (isFindGreater) {
					return GuideConstants.TYPE_THREE;
				}
			}
		}

		return GuideConstants.TYPE_TWO;
	}

	/**
	 * Returns "" when the package is not found; otherwise returns the versionName the package
	 * reports.
	 */
	private static String getVersionName(Context context, String packageName) {
		PackageManager packageManager = context.getPackageManager();
		PackageInfo packInfo;
		String version = "";
		try {
			packInfo = packageManager.getPackageInfo(packageName, 0);
			version = packInfo.versionName;
		} catch (NameNotFoundException e) {
			e.printStackTrace();
		}
		return version;
	}

}
