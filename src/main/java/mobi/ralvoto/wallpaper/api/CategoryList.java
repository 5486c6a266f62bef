/*
 * Parses a category listing reply. The public constructor turns the JSON text into an object,
 * reads the header fields, then builds one Category for each indexed entry of the "categories"
 * array. toString renders the parsed values as newline-separated key=value lines, with a separator
 * line after the header and a blank line after each category.
 */
package mobi.ralvoto.wallpaper.api;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CategoryList  {

    static final boolean DEBUG = false;
    static final String DBG_TAG = CategoryList.class.getName();
    static final String BR = "\n";

    public String locale;
    public int status;
    public int count;
    public String baseURL;      // base url of original / thumbnail image
    public Category[] categories;

    public CategoryList(final String json) throws JSONException {
        this(new JSONObject(json));
    }

    private CategoryList(JSONObject jsonObj) throws JSONException {

        locale = jsonObj.getString("locale");
        status = jsonObj.getInt("status");
        count = jsonObj.getInt("count");
        baseURL = jsonObj.getString("baseURL");

        final JSONArray cat = jsonObj.getJSONArray("categories");

        // The array is sized from the "count" field, not from the JSON array's length, and entries
        // are read by index up to that count. With count 5 and only 3 entries, getJSONObject(3)
        // throws JSONException; with count 3 and 5 entries, the last two are ignored.
        categories = new Category[count];
        for (int i=0; i<count; i++) {
            categories[i] = new Category(cat.getJSONObject(i), (byte)0);
        }
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append("status=").append(status).append(BR);
        sb.append("baseURL=").append(baseURL).append(BR);
        sb.append("count=").append(count).append(BR);

        sb.append("--------------").append(BR);

        // Loops to count, the same bound used when the array was filled, so every slot visited was
        // assigned.
        for (int i=0; i<count; i++) {
            Category o = categories[i];
            sb.append("name=").append(o.name).append(BR);
            sb.append("categoryID=").append(o.categoryId).append(BR);
            sb.append("count=").append(o.count).append(BR);
            sb.append("thumbnailFile=").append(o.thumbnailFile).append(BR);
            sb.append(BR);
        }
        return sb.toString();
    }
}
