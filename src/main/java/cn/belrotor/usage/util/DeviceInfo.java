package cn.belrotor.usage.util;

import android.content.ContentResolver;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.util.Log;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/*
 * Collects device, installed app and launcher shortcut information and posts data to a server.
 */
public final class DeviceInfo {
    public final String appName = "Ralvoto BelroTor 201209";

    private Context context = null;
    private boolean initialized = false;
    
    public void init(Context context) {
    	this.context = context;
    	initialized = true;
    }
    final String fallbackValue = "na";
    final String fallbackName = "na";
    /*
     * Get OS type
     * return string with android like "Android 4.2"
     */
    public static String getAndroidVersion() {
        return "Android " + Build.VERSION.RELEASE;
    }
    
    public String getPortalVersion() {
    	return "Ralvoto Mobile Portal V" + getAppVersion(context);
    }
    
    /*
     * Get the user's timezone offset.
     */
    public static String getTimeZoneOffset() {
        Calendar cal = Calendar.getInstance();
        int offset = cal.get(Calendar.ZONE_OFFSET);
        TimeZone tz = cal.getTimeZone();
        String id = tz.getID();    
        // Only whole hours are kept, and negative offsets render as "+-5"; for 5.5 hours (19800000
        // ms) this yields "+5". The raw zone offset excludes daylight saving.
        return id +"+"+ String.valueOf(offset / 60 / 60 / 1000);
    }
    
    /** Returns ISO3 language and country of the Locale, separated by an underscore (e.g. "eng_USA"). */
    
    public static String getLocaleString() {
        return Locale.getDefault().getISO3Language() +"_"+ Locale.getDefault().getISO3Country();
    }
    
    /**
     * Get a list of installed apps
     * 
     return null if there is no suitable apps
     * 
     * @return list of maps describing the installed apps
     */
    public final ArrayList getInstalledApps() {
    	ArrayList appList = new ArrayList();
    	if(initialized){
	    	// check the installed apps, get their package names, version names
	    	List<ResolveInfo> infos = AppUtils.getLauncherActivities(context);
	    	if (infos.size() == 0) {
	    		appList = null;
	    	} else {
		    	for (int idx = 0; idx < infos.size(); idx++) {
	                Map appMap = new HashMap();
	                
		    		ResolveInfo info = infos.get(idx);
		    		String packageName = info.activityInfo.packageName;
		    		// Every entry uses the same keys as the shortcut maps, with "app" marking an
		    		// installed app.
		    		appMap.put("app", "app");
		    		appMap.put("initial", "initial");
		    		appMap.put("time", getCurrentTime());
		    		appMap.put("appname", fallbackName);
		    		appMap.put("apkname", packageName);
		    		appMap.put("version", getPackageVersion(packageName));
		    		
		    		appList.add(appMap);
		    	}
	
	    	}
    	}
        return appList;
    }
  
    
    public static ArrayList getShortcuts(Context context) {
    	ArrayList shortcutList = new ArrayList();
    	
    	// get shortcuts.
    	ContentResolver contentResolver = context.getContentResolver();
    	// The launcher provider is located by the permission it requires; without one, null is
    	// returned instead of a list.
    	String authority = AppUtils.findProviderAuthority(context, "com.android.launcher.permission.READ_SETTINGS");
    	String pauthority = null;
    	if (authority == null || "".equals(authority)) {
    		pauthority = null;
    	} else {
    		pauthority = authority;
    	}
    	
    	Uri url = null;
    	if (pauthority == null) {
    		if (null != shortcutList) {
        		shortcutList = null;
        	}
    	} else {
    		url = Uri.parse("content://" + pauthority + "/favorites?notify=true");
        	Cursor cursor = null;
        	try {
        		cursor = contentResolver.query(url, null, null, null, null);
        	} catch (Exception e) {
        		e.printStackTrace();
        		// A failed query returns the empty list, unlike the missing-provider case, which
        		// returns null.
        		return shortcutList;
        	}
        	if (cursor != null && cursor.getCount() > 0) {
        		while (cursor.moveToNext()) {
        			String itemType = cursor.getString(cursor.getColumnIndex("itemType"));
        			String intent = cursor.getString(cursor.getColumnIndex("intent"));
        			
        			
               		// itemType "1" marks an app shortcut; rows without an intent are skipped too.
               		if (intent == null||!"1".equals(itemType)) {   //there are all kinds of shortcut. We are only interested in those shortcuts of app
             		  continue;   			
             	 	}	

             		Map shortcutMap = new HashMap();
             		String title = "";
             		title = cursor.getString(cursor.getColumnIndex("title"));
             		String packageName = ""; 		
        			if(intent.startsWith("#")) {
        				//it's the case:
        				//#Intent;action=android.intent.action.MAIN;category=android.intent.category.LAUNCHER;launchFlags=0x14200000;component=com.example.app/com.example.app.MainActivity;end
        				Pattern c = Pattern.compile("component");
        				Matcher m=c.matcher(intent);
        				if (m.find()) {
        					int index = intent.indexOf("component");
        					String componentPart = intent.substring(index);
        					// Skips "component=" (10 characters) and stops at the next ';', so the
        					// package and activity are kept together, e.g.
        					// "com.example.app/com.example.app.MainActivity".
        					packageName = intent.substring(index + 10, index + componentPart.indexOf(";"));
        				} else {
            				// Without a component, the first ';' is searched for after the
            				// 8-character "#Intent;" prefix, and the value runs from the first '='
            				// to that point, which takes the action.
            				int index = intent.substring(8).indexOf(";");
        					packageName = intent.substring(intent.indexOf("=")+1, index+8);        					
        				}

        				
        			} else {
        				//it's the case: package:tv.danmaku.bili.Main#Intent;action=android.intent.action.MAIN;category=android.intent.category.LAUNCHER;launchFlags=0x14200000;end
        				packageName = intent.substring(0, intent.indexOf("#"));
        				Pattern c = Pattern.compile("&");
        				Matcher m = c.matcher(packageName);
        				if (m.find()) 
        					packageName = packageName.replace("&", "#");
        			}
             			
        			
             		shortcutMap.put("app", "shortcut");
             		shortcutMap.put("initial", "initial");
             		shortcutMap.put("time", getCurrentTime());
             		shortcutMap.put("appname", "na");
             		shortcutMap.put("apkname", packageName);
             		shortcutMap.put("version", "na");

             		shortcutList.add(shortcutMap);
        		}
        	}		
    	}
    	return shortcutList;
    }
    
    private static String getCurrentTime() {
    	 Locale locale = new Locale("en");
         final Calendar c = Calendar.getInstance();
         int year = c.get(Calendar.YEAR);
         int month = c.get(Calendar.MONTH) + 1;
         int day = c.get(Calendar.DAY_OF_MONTH);
         int minute = c.get(Calendar.MINUTE);
         int hour = c.get(Calendar.HOUR_OF_DAY);
         // The fixed English locale keeps digits ASCII, e.g. "2013-03-07 09:05".
         return String.format(locale, "%d-%02d-%02d %02d:%02d", year, month, day, hour, minute);
    }
    
    private String getPackageVersion(String packageName) {
    	PackageInfo info = null;
    	try {
			info = context.getPackageManager().getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
    	 if (null != info) 
    		 return info.versionName;
    	 
        // Packages that cannot be found report "na" instead of a version.
        return fallbackName;
    }
    
    private static String getAppVersion(Context context) {    	
        try {
        	String packageName = context.getPackageName();
			String packageVersion = context.getPackageManager().getPackageInfo(packageName, 0).versionName;
			if(packageVersion != null && packageVersion.length() > 0) {
				return packageVersion;
			}
		} catch (Exception e) {
			Log.e("VersionInfo", "Exception", e);
		}
		return "";
    }
    public static String readResponse(HttpURLConnection conn){
        String response = "";
        try {
            BufferedReader br = new BufferedReader(new InputStreamReader(conn.getInputStream()));
            String line;
            while ((line = br.readLine()) != null) {
                response += line;
            }
        } catch (IOException e) {
            System.err.println(e);
        }
        return response;
    }
    public static boolean sendPostRequest(String requestUrl, Map<String, String> params) throws IOException {    
        StringBuilder postData = new StringBuilder();
        // Keys and values are joined without URL encoding, so '&' or '=' in a value splits the
        // field.
        if (null != params && !params.isEmpty()) { 
            for(Map.Entry<String, String> param : params.entrySet()) {
            	postData.append(param.getKey()).append('=').append(param.getValue());
            	postData.append('&');
            }
            postData.deleteCharAt(postData.length() - 1);
        }
        byte[] postDataBytes = postData.toString().getBytes();
        
        URL url = new URL(requestUrl);
        HttpURLConnection conn = (HttpURLConnection)url.openConnection();
        // Only the connect step has a timeout; reads can block indefinitely.
        conn.setConnectTimeout(5000);
        conn.setRequestMethod("POST");
        conn.setDoOutput(true);
        conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        conn.setRequestProperty("Content-Length", String.valueOf(postDataBytes.length));        
 
        conn.getOutputStream().write(postDataBytes);
 
        int responseCode = conn.getResponseCode();        
 
        String response=readResponse(conn);
        System.out.println("sendPOSTRequest--ret--->"+response);
        
        // Success needs HTTP 200 and a body of exactly "ok", with lines joined without separators.
        return responseCode==HttpURLConnection.HTTP_OK?"ok".equals(response):false;
    }
}
