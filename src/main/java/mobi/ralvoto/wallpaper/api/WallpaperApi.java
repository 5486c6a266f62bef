/*
 * Static client for the wallpaper server. init derives identity values from the device and the
 * app, and buildCommonQuery turns the static fields into a shared query prefix. Each fetch method
 * appends its own parameters, opens the endpoint through HttpUtils, reads the whole body, and
 * parses it into a WallpaperList, CategoryList or RateResult. Every request reads the static
 * fields, so init must run first or the defaults are sent. Network and parse failures reach the
 * caller as IOException or JSONException.
 */
package mobi.ralvoto.wallpaper.api;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.Signature;

import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Locale;

import org.json.JSONException;

public class WallpaperApi {

    static final boolean DEBUG = false;
    static final String DBG_TAG = WallpaperApi.class.getName();

    /**
     * These fields are static and mutable, are shared by every caller, and are written without
     * synchronization. No method of this class assigns screenWidth or screenHeight, so they stay 0
     * unless set from elsewhere in the package.
     */
    protected static String appSignature = null;
    protected static String clientId = "111111";
    protected static String channelId = "el-wallpaper";
    protected static String secretKey = "0";
    protected static String locale = "en";
    protected static int screenWidth = 0;
    protected static int screenHeight = 0;

    public final static String SERVER = "http://wallpaper-server.example/index.php/tools/blocks/search_wallpapers/";
    /**
     * Each endpoint is SERVER with a script name appended, so changing SERVER moves all five.
     */
    final static String URL_HOT = SERVER + "fetch_hot_wallpapers.php";
    final static String URL_LATEST = SERVER + "fetch_latest_wallpapers.php";
    final static String URL_CATEGORIES = SERVER + "fetch_wallpaper_categories.php";
    final static String URL_ONE_CATEGORY = SERVER + "fetch_wallpapers_one_category.php";
    final static String URL_RATE = SERVER + "rate_one_wallpaper.php";

    /**
     * Initialize, must call before using the API
     *
     * @param context application context
     */
    public static void init(final Context context) {

        // Generate the signature hash
        appSignature = computeSignatureHash(context);

        // get default locale
        locale = Locale.getDefault().toString();

        // get unique id
        clientId = HttpUtils.getMacHash(context);
        String tmpKey = "HMAC_KEY_PLACEHOLDER";
        // This must follow the clientId assignment, because the HMAC input is clientId followed by
        // channelId, producing 32 lowercase hex characters. If getMacHash returned null, string
        // concatenation inserts the text "null" in its place.
        secretKey = HttpUtils.hmacMd5(clientId + channelId, tmpKey);
    }


    /**
     * Returns the uppercase hex MD5 of the app's first signing certificate, or "" when the package
     * info or MD5 is unavailable.
     */
    private static String computeSignatureHash(Context context) {
        String sig = "";
        try {
            final Signature[] sigs = context.getPackageManager().getPackageInfo(
                    context.getPackageName(), PackageManager.GET_SIGNATURES
            ).signatures;

            final MessageDigest msgDigest = MessageDigest.getInstance("MD5");
            msgDigest.update(sigs[0].toByteArray());

            final byte[] bytes = msgDigest.digest();

            StringBuilder hexString = new StringBuilder();
            for (byte aByte : bytes) {
                int value = aByte;
                // Adding 256 maps a negative byte to 0 to 255, for example -1 becomes 255, which
                // is "ff".
                if (value < 0) {
                    value += 256;
                }
                // Values below 16 would give a single hex digit; padding keeps two digits per
                // byte, for example 10 becomes "0a" and then "0A" after upper-casing.
                if (value < 16) {
                    hexString.append('0');
                }
                hexString.append(Integer.toHexString(value));
            }
            sig = hexString.toString();
            sig = sig.toUpperCase();
        } catch (PackageManager.NameNotFoundException e) {
            // no signature: keep the empty hash
        } catch (NoSuchAlgorithmException e) {
            // MD5 not available: keep the empty hash
        }

        return sig;
    }

    /**
     * Values are appended as they are, with no encoding. With a locale of en_US this yields
     * clientID=...&channelID=el-wallpaper&secretKey=...&locale=en_US&width=0&height=0.
     */
    private static String buildCommonQuery() {
        final StringBuilder sb = new StringBuilder();

        sb.append("clientID=").append(clientId);
        sb.append("&channelID=").append(channelId);
        sb.append("&secretKey=").append(secretKey);
        sb.append("&locale=").append(locale);
        sb.append("&width=").append(screenWidth);
        sb.append("&height=").append(screenHeight);

        return sb.toString();
    }


    public static WallpaperList getHotWallpapers(final int count) throws IOException, JSONException {

        String query = buildCommonQuery();
        final StringBuilder sb = new StringBuilder();
        // The fragment starts with "&" because it is concatenated directly after the common query.
        sb.append("&count=").append(count);
        final InputStream is = HttpUtils.openUrlWithQuery(URL_HOT, query + sb.toString());
        final String json = HttpUtils.readStream(is);
        is.close();

        return new WallpaperList(json);
    }


    public static WallpaperList getLatestWallpapers(final int count) throws IOException, JSONException {
        String query = buildCommonQuery();
        final StringBuilder sb = new StringBuilder();
        sb.append("&count=").append(count);

        final InputStream is = HttpUtils.openUrlWithQuery(URL_LATEST, query + sb.toString());
        final String json = HttpUtils.readStream(is);
        is.close();

        return new WallpaperList(json);
    }


    public static CategoryList getCategories() throws IOException, JSONException {
        String query = buildCommonQuery();
        final InputStream is = HttpUtils.openUrlWithQuery(URL_CATEGORIES, query);
        final String json = HttpUtils.readStream(is);
        is.close();

        return new CategoryList(json);
    }

    /**
     * pageNumber and count are sent unchanged under the parameter names "page" and "count",
     * together with "categoryid"; the server interprets them.
     */
    public static WallpaperList getWallpapersByCategory(final int categoryId, final int count, final int pageNumber) throws IOException, JSONException {
        final StringBuilder sb = new StringBuilder();
        String query = buildCommonQuery();
        // This fragment has no leading "&"; the separator is added when the two parts are joined
        // below.
        sb.append("categoryid=").append(categoryId);
        sb.append("&count=").append(count);
        sb.append("&page=").append(pageNumber);

        final InputStream is = HttpUtils.openUrlWithQuery(URL_ONE_CATEGORY, query + "&" + sb.toString());
        final String json = HttpUtils.readStream(is);
        is.close();

        return new WallpaperList(json);
    }

    public static RateResult rateWallpaper(final int entryId, final int rate) throws IOException, JSONException {
        final StringBuilder sb = new StringBuilder();
        String query = buildCommonQuery();
        sb.append("entryid=").append(entryId);
        // The value goes out under the parameter name "rating", while the reply field parsed by
        // RateResult is "rate".
        sb.append("&rating=").append(rate);

        final InputStream is = HttpUtils.openUrlWithQuery(URL_RATE, query + "&" + sb.toString());
        final String json = HttpUtils.readStream(is);
        is.close();

        return new RateResult(json);
    }

    /**
     * Read image from the server based on the url from the server
     */
    public static InputStream openUrl(final String imageUrl) throws IOException {

        // The URL is passed through with no common query added, and unlike the fetch methods this
        // one neither reads nor closes the stream, so the caller must close it.
        return HttpUtils.openUrl(imageUrl);
    }

}
