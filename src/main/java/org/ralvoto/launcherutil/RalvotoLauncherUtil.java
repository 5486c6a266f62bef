package org.ralvoto.launcherutil;

import android.content.Context;
import android.content.pm.PackageInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.regex.Pattern;

public final class RalvotoLauncherUtil {
	
	private static final boolean DBG = false;
	
	private static final String TAG = "RalvotoLauncherUitl";

	private static final String RALVOTO_LAUNCHER_IOS7_PKG = "mobi.ralvoto.launcher7";
	
	/** Ralvoto launcher package name */
	private static final String RALVOTO_LAUNCHER_PKG = "mobi.ralvoto.launcher";
	
	/** Beta version */
	private static final String RALVOTO_LAUNCHER_BETA_PKG = "mobi.ralvoto.launcherbeta";

	private static final String RALVOTO_LAUNCHER_CLSS = "cn.belrotor.launcher2.Launcher";
	
	/**
	 * Returns the installed Ralvoto launcher package that sorts last
	 * (longest name, then lexicographically), or null if none is installed.
	 *
	 * @param context
	 */
	public static String findLauncherPackage(Context context) {
		boolean isBetaRelease = false;
		List<PackageInfo> pkgInfoList = context.getPackageManager().getInstalledPackages(0);
		List<String> versionList = new ArrayList<String>();
		for (PackageInfo pkgInfo : pkgInfoList) {
			// Accepts names that begin with the launcher prefix and have no further dot after it,
			// so "mobi.ralvoto.launcher7" matches but a name with a dotted suffix does not.
			if (Pattern.matches("mobi.ralvoto.launcher[^\\.]*$", pkgInfo.packageName)) {
				if (RALVOTO_LAUNCHER_BETA_PKG.equals(pkgInfo.packageName)) {
					isBetaRelease = true;
				} else {
					versionList.add(pkgInfo.packageName);
				}
			}
		}
		// Sort these package names
		Collections.sort(versionList, new PackageNameComparator());
		// Add beta at head
		if (isBetaRelease) {
			// Beta is kept out of the sort and put at the head, so it is returned only when no
			// other matching package is installed.
			versionList.add(0, RALVOTO_LAUNCHER_BETA_PKG);
		}
		int versionNum = versionList.size();
		// Empty list means no launcher installed, so null is returned.
		return versionNum > 0 ? versionList.get(versionNum - 1) : null;
	}
}
