package org.ralvoto.uihelper.appinfo;

import android.app.ActivityManager;
import android.app.ActivityManager.RunningAppProcessInfo;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.PackageManager.NameNotFoundException;

/**
 * Retrieve apps package information
 */
public final class AppInfo {
	
	/**
	 * Retrieve the application version code
	 * @param context reference to the context application
	 * @param applicationPackage application's package 
	 * @return version code of the app
	 */
	public static int getVersionCode(Context context, String applicationPackage){
		// Returns 0 when the package is not installed, so callers cannot tell a missing package
		// from a real version code of 0.
		PackageManager pm = context.getPackageManager();
		PackageInfo pi = null;
		int versionCode = 0;
		try {
			pi = pm.getPackageInfo(applicationPackage, 0);
		    versionCode = pi.versionCode;
		} catch (NameNotFoundException e) {
			e.printStackTrace();
		}
		
		return versionCode;
	}
	
	/**
	 * Retrieve the application version name
	 * @param context reference to the context application
	 * @param applicationPackage application's package 
	 * @return version name of the app
	 */
	public static String getVersionName(Context context, String applicationPackage){
		PackageManager pm = context.getPackageManager();
		PackageInfo pi = null;
		// Stays "" only when the package is not found; an installed package with no version name
		// yields null.
		String versionName ="";
		try {
			pi = pm.getPackageInfo(applicationPackage, 0);
			versionName = pi.versionName;
		} catch (NameNotFoundException e) {
			e.printStackTrace();
		}
		
		return versionName;
	}
	
	/**
	 * Get process name
	 * 
	 * @param context reference to the context application
	 * @return app process name
	 */
	public static String getProcessName(Context context){
		int pid = android.os.Process.myPid();
		ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
		// Matches on this process's pid, so the name returned is the caller's own process; null if
		// no entry matches.
		for (RunningAppProcessInfo procInfo : manager.getRunningAppProcesses()) {
			if (procInfo.pid == pid){
				return procInfo.processName;
	        }
		}
		// Reached when the running-process list has no entry with this pid.
		return null;
	}

}
