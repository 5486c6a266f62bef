/*
 * Requests the app guide from the server and returns the response body as a single string.
 * fetchGuide builds the query from the package name, the default locale, a device id and a channel
 * label. getUid makes the id by hashing the Wi-Fi MAC address with md5, and getChannel reads the
 * label from manifest metadata. readResponse concatenates the body lines. Any exception is printed
 * and the caller gets null.
 */
package mobi.ralvoto.guide.image;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.wifi.WifiManager;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.net.UnknownHostException;
import java.security.MessageDigest;
import java.util.Locale;

public final class GuideFetcher {

    
    /**
     * Thirty seconds. fetchGuide halves it for both the connect and read timeouts, giving 15 s
     * each.
     */
    public static final int HTTPS_TIME_OUT = 30 * 1000;
    
	
    /**
     * 读取http回应
    */
    private static String readResponse(final HttpURLConnection conn) {
        String result = "";
        
        try {
            BufferedReader reader = new BufferedReader(new InputStreamReader(conn.getInputStream()));
            String line;
            while ((line = reader.readLine()) != null) {
                // Lines are joined without separators, so line breaks in the body are dropped.
                result += line;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        
        return result;
    }
    
	/**
	 * 请求软件导航数据，失败时返回null
	*/
	public static String fetchGuide(Context parentContext) {
		String result = null;
		
        HttpURLConnection conn = null;
        try {
            String packageName = parentContext.getPackageName();
            String uid = getUid(parentContext);
            // An English US default locale gives en_US.
            String country = Locale.getDefault().getLanguage() + "_"
                    + Locale.getDefault().getCountry();
            String channel = getChannel(parentContext);
            // Values are appended as they are, without URL encoding. A null uid becomes the
            // literal text null in the query.
            String requestURL = GuideConstants.FETCH_RALVOTO_GUIDE + "packName=" + packageName
                    + "&locale=" + country + "&clientID=" + uid + "&channelID=" + channel;
            URL url = new URL(requestURL);
            conn = (HttpURLConnection) url.openConnection();
            conn.setConnectTimeout(HTTPS_TIME_OUT/2);
            conn.setReadTimeout(HTTPS_TIME_OUT/2);
            // Any status other than 200 leaves result null. If reading the body fails,
            // readResponse still returns an empty string, so callers can get "" instead of null.
            if (conn.getResponseCode() == HttpURLConnection.HTTP_OK) {
                result = readResponse(conn);
            }
            conn.disconnect();

        } catch (UnknownHostException e) {
            e.printStackTrace();
        } catch (SocketTimeoutException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
	}
	
    private static String md5(String s){
        MessageDigest digest = null;     
        try {
            digest = MessageDigest.getInstance("MD5");
            byte[] bytes = digest.digest(s.getBytes());
            String hash = "";     
            for(byte b : bytes)     
            {     
                // Masks each byte to 0..255 and pads it to two hex digits, e.g. 0x0A becomes 0a.
                // An MD5 digest therefore always gives 32 characters.
                int i = (b & 0xFF);     
                if (i < 0x10) hash +='0';     
                hash += Integer.toHexString(i);     
            }     
            return hash;
        } catch (Exception e) {     
            return null;
        } 
        
    }
    
    /**
     * 获取设备识别号
    * @return 返回MAC地址的MD5值，无法获取时返回null
    */
    private static String getUid(Context context) {
    	String result = null;
    	String macAddress = null;
        
    	if (context != null) {
    		WifiManager wifi = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
    		// 取得MAC地址
    		macAddress = wifi.getConnectionInfo().getMacAddress();
    	}
    	
    	// With a null context, or a MAC address the Wi-Fi info cannot supply, the uid stays null.
    	if (macAddress != null) {
    		result = md5(macAddress);
    	} else {
    		result = null;
    	}
        
        return result;
    }
    
    private static String getChannel(Context c) {
        Object channel = null;
        try {
            ApplicationInfo ai = c.getPackageManager().getApplicationInfo(
                    c.getPackageName(), PackageManager.GET_META_DATA);
            if (ai != null && ai.metaData != null) {
                channel = ai.metaData.get("RALVOTO_CHANNEL");
                // Any metadata value is turned into its string form. A missing key, missing
                // metadata or a failed lookup all give Unknown, so the result is never null.
                channel = channel == null ? "Unknown" : channel.toString();
                if (channel == null) {
                    channel = "Unknown";
                }
            } else {
                channel = "Unknown";
            }
        } catch (Exception e) {
            e.printStackTrace();
            channel = "Unknown";
        }

        return (String) channel;
    }
}
