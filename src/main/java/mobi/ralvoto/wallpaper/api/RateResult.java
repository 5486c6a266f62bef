/*
 * Parses the JSON reply to a rating request into status, entryID and rate. Any missing or mistyped
 * key makes the public constructor throw JSONException.
 */
package mobi.ralvoto.wallpaper.api;

import org.json.JSONException;
import org.json.JSONObject;

public final class RateResult {

    public int status;
    public String entryId;
    public int rate;

    public RateResult(final String json) throws JSONException {
        this(new JSONObject(json));
    }

    private RateResult(JSONObject jsonObj) throws JSONException {
        status = jsonObj.getInt("status");
        entryId = jsonObj.getString("entryID");
        rate = jsonObj.getInt("rate");
    }
}
