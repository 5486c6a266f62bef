/*
 * Holds one wallpaper entry read from a JSON object with strict getters. All twelve keys must be
 * present with convertible types or JSONException is thrown. Every field is final and assigned
 * exactly once, so an instance cannot change after parsing.
 */
package mobi.ralvoto.wallpaper.api;

import org.json.JSONException;
import org.json.JSONObject;

public final class Wallpaper {

    public final int entryId;
    public final String category;
    public final String description;
    public final int width;
    public final int height;
    public final String thumbnailFile;
    public final String originalFile;
    public final int originalFileSize;
    public final String imageType;
    public final int rate;
    public final String entryDate;
    public final String adURL;

    /**
     * The byte argument is ignored; this package-visible constructor only forwards to the private
     * one, so instances come from within the package, as WallpaperList builds them.
     */
    Wallpaper(JSONObject jsonObj, byte n) throws JSONException {
        this(jsonObj);
    }

    private Wallpaper(JSONObject jsonObj) throws JSONException {
        entryId = jsonObj.getInt("entryID");
        category = jsonObj.getString("category");
        description = jsonObj.getString("description");
        width = jsonObj.getInt("width");
        height = jsonObj.getInt("height");
        thumbnailFile = jsonObj.getString("thumbnailFile");
        originalFile = jsonObj.getString("originalFile");
        originalFileSize = jsonObj.getInt("originalFileSize");
        imageType = jsonObj.getString("imageType");
        rate = jsonObj.getInt("rate");
        entryDate = jsonObj.getString("entryDate");
        adURL = jsonObj.getString("adURL");
    }

}
