/*
 * Parses a wallpaper listing reply. The constructor reads the header fields, then builds one
 * Wallpaper for each entry actually present in the "wallpapers" array. toString prints the header
 * and, for each entry, its entryID and file names.
 */
package mobi.ralvoto.wallpaper.api;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class WallpaperList {

    static final boolean DEBUG = false;
    static final String DBG_TAG = WallpaperList.class.getName();

    static final String BR = "\n";

    public String locale;
    public int status;
    public int count;
    public String baseURL;      // base url of original / thumbnail image
    public Wallpaper[] wallpapers;

    public WallpaperList(final String json) throws JSONException {
        this(new JSONObject(json));
    }

    private WallpaperList(JSONObject jsonObj) throws JSONException {

        locale = jsonObj.getString("locale");
        status = jsonObj.getInt("status");
        count = jsonObj.getInt("count");
        baseURL = jsonObj.getString("baseURL");

        final JSONArray wp = jsonObj.getJSONArray("wallpapers");
        int wpCount = wp.length();

        // The array takes the larger of count and the JSON array's length but is filled only up to
        // that length. For example, count 20 with 15 entries leaves wallpapers[15] to
        // wallpapers[19] null, and count 10 with 12 entries keeps all 12, so callers should skip
        // null slots.
        wallpapers = new Wallpaper[Math.max(count, wpCount)];

        for (int i=0; i<wpCount; i++) {
            wallpapers[i] = new Wallpaper(wp.getJSONObject(i), (byte)0);
        }
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append("status=").append(status).append(BR);
        sb.append("baseURL=").append(baseURL).append(BR);
        sb.append("count=").append(count).append(BR);

        sb.append("--------------").append(BR);

        // Prints only the first count slots, so parsed entries beyond count do not appear in the
        // output.
        for (int i=0; i<count; i++) {
            Wallpaper o = wallpapers[i];
            sb.append("entryID=").append(o.entryId).append(BR);
            sb.append("originalFile=").append(o.originalFile).append(BR);
            sb.append("thumbnailFile=").append(o.thumbnailFile).append(BR);
            sb.append(BR);
        }
        return sb.toString();
    }
}
