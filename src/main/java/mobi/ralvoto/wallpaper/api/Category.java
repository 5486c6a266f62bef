/*
 * Holds one wallpaper category read from a JSON object; the keys categoryID, name, count and
 * thumbnailFile must all be present and of a convertible type, or the constructor throws
 * JSONException.
 */
package mobi.ralvoto.wallpaper.api;

import org.json.JSONException;
import org.json.JSONObject;

public final class Category {

    public int categoryId;
    public String name;
    public int count;
    public String thumbnailFile;

    /**
     * The byte argument is ignored and the call only forwards to the private constructor, so
     * instances can be built only from within this package, as CategoryList does.
     */
    Category(JSONObject jsonObj, byte n) throws JSONException {
        this(jsonObj);
    }

    private Category(JSONObject jsonObj) throws JSONException {
        categoryId = jsonObj.getInt("categoryID");
        name = jsonObj.getString("name");
        count = jsonObj.getInt("count");
        thumbnailFile = jsonObj.getString("thumbnailFile");
    }


}
