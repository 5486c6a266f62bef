/*
 * Static helpers used by the API classes: joining a base URL and a query string, opening the
 * result as a stream, reading that stream into one string, and producing lowercase hex hashes.
 * WallpaperApi calls openUrlWithQuery and then readStream for each request, hmacMd5 to derive its
 * secret key, and getMacHash for the client id. The methods keep no state between calls.
 */
package mobi.ralvoto.wallpaper.api;

import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.security.InvalidKeyException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public class HttpUtils {

    static final boolean DEBUG = false;
    static final String DBG_TAG = HttpUtils.class.getName();

    private static final int SET_CONNECTION_TIMEOUT = 50000;
    private static final int SET_SOCKET_TIMEOUT = 200000;

    // Read a stream of string and return the content
    protected static String readStream(final InputStream is) throws IOException {
        final StringBuilder sb = new StringBuilder();
        // InputStreamReader uses the platform default charset, and the 1000-character buffer
        // bounds each read from the stream.
        final BufferedReader rd = new BufferedReader(new InputStreamReader(is), 1000);
        String line;

        // readLine drops line terminators, so lines are joined with no separator; for example
        // "{\n\"a\":1\n}" becomes "{\"a\":1}".
        line = rd.readLine();
        while (line != null) {
            sb.append(line);
            line = rd.readLine();
        }

        // The stream is closed only after a complete read; if readLine throws, the exception
        // leaves this method before the close.
        is.close();
        return sb.toString();
    }

    // Open a url with query string and return the stream
    static InputStream openUrlWithQuery(final String url, final String queryString) throws IOException {
        final StringBuilder sb = new StringBuilder();
        sb.append(url);
        // A null query leaves the URL unchanged, while an empty string still appends a bare "?".
        if (null != queryString) {
            sb.append("?").append(queryString);
        }
        return openUrl(sb.toString());
    }

	// Open a url and return the stream
    static InputStream openUrl(final String urlStr) throws IOException {
        // A malformed string makes the URL constructor throw MalformedURLException, which is an
        // IOException. openStream then connects and returns the response body.
        final URL url = new URL(urlStr);
        return url.openStream();
    }


    // MD5 and HMAC
    //==================================================================================================================

    public static String hmacMd5(String value, String key) {
        // Stays empty if the Mac cannot be created or initialized, so callers receive "" rather
        // than an exception.
        String digestString = "";
        try {
            Mac mac = Mac.getInstance("HmacMD5");
            // 根据给定的字节数组构造一个密钥,第二参数指定一个密钥算法名字
            SecretKeySpec secretKey = new SecretKeySpec(key.getBytes(), mac.getAlgorithm());
            // 用给定密钥初始化 Mac 对象
            mac.init(secretKey);

            byte[] digest = mac.doFinal(value.getBytes());
            StringBuilder sBuilder = new StringBuilder();
            for (byte b : digest) {
                // %02x formats a byte as its unsigned value padded to two digits, for example -1
                // gives "ff" and 10 gives "0a". The 16-byte HMAC-MD5 result therefore becomes 32
                // characters.
                sBuilder.append(String.format("%02x", b));
            }
            digestString = sBuilder.toString();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (InvalidKeyException e) {
            e.printStackTrace();
        }
        return digestString;
    }


    /**
     * Returns null when the context is null or no MAC address string is obtained. Otherwise it
     * returns the 32-character MD5 hex of that string, which WallpaperApi.init uses as the client
     * id.
     */
    public static String getMacHash(final Context context) {

        if (context == null) {
            return null;
        }

        final String macAddr = getMacAddress(context);
        if (null == macAddr) {
            return null;
        }

        final String hash = md5Hex(macAddr);
        return hash == null ? null : hash;
    }

    private static String getMacAddress(final Context context) {
        if (context == null) {
            return null;
        }

        // The MAC address comes from the current Wi-Fi connection info obtained through the system
        // WifiManager.
        final WifiManager wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
        final WifiInfo wifiInfo = wifiManager.getConnectionInfo();
        return wifiInfo.getMacAddress();
    }


    private static String md5Hex(final String s) {
        if (s.length() < 0) {
            return null;
        }

        String ret = null;
        try {
            final MessageDigest messageDigest = MessageDigest.getInstance("MD5");
            final byte[] md5digest = messageDigest.digest(s.getBytes());
            ret = "";
            for (byte digest : md5digest) {
                // Masking with 255 turns the signed byte into 0 to 255, for example -16 becomes
                // 240, which is "f0". Values below 16 yield a single digit, which the padding
                // below widens to two.
                final int hexInt16 = 255 & digest;
                final String hexStr = Integer.toHexString(hexInt16);
                // pad a 0 when result is one-digit string
                if (hexStr.length() == 1) {
                    ret += "0" + hexStr;
                } else {
                    ret += hexStr;
                }
            }
        } catch (Exception e) {
            return null;
        }
        return ret;
    }
}
