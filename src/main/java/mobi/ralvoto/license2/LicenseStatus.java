/*
 * Holds the outcome of one license request: a network or parse result code plus the fields read
 * from the server's JSON. parseJson fills the instance it is given and returns that same object.
 * httpCode becomes HTTPS_NETWORK_OK only when the JSON parses and every field read completes.
 */
package mobi.ralvoto.license2;

import org.json.JSONException;
import org.json.JSONObject;

public final class LicenseStatus {
	// http response type. success or fail
	public static final int HTTPS_NETWORK_INVALID = 1;
	public static final int HTTPS_NETWORK_OK = 200;
	public static final int HTTPS_NETWORK_TIMEOUT = 2;
	public static final int HTTPS_NETWORK_JSONERROR = 3;
	
	// client api status
	public static final String STATUS_VALID = "valid";
	public static final String STATUS_BROKEN = "broken";
	public static final String STATUS_INVALID = "invalid";
	public static final String STATUS_ERROR = "error";
	public static final String STATUS_UNKNOWN = "unknown";

	public int httpCode = 0;
	public String json = null;
	public String status = null;
	public String userId = null;
	/**
	 * Starts at -1 but becomes 0 after a successful parse when licenseType is absent, because
	 * optInt defaults to 0.
	 */
	public int licenseType = -1;
	public int validUntil = 0;
	public int priceInPoints = 0;
	public String purchaseUrl = null;
	public String appInfoUrl = null;

	public static LicenseStatus parseJson(String json,
			LicenseStatus licenceStatus) {
		// The raw text is kept even when parsing fails, so toString can still show it.
		licenceStatus.json = json;
		JSONObject jObject = null;
		try {
			jObject = new JSONObject(json);
		} catch (JSONException e1) {
			e1.printStackTrace();
			licenceStatus.httpCode = LicenseStatus.HTTPS_NETWORK_JSONERROR;
			return licenceStatus;
		}
		try {
			// The JSON keys differ in case and spelling from the field names (userID,
			// priceInPoint, appInfoURL, purchaseURL). A missing key yields an empty string or 0
			// rather than an error.
			licenceStatus.status = jObject.optString("status");
			licenceStatus.userId = jObject.optString("userID");
			licenceStatus.validUntil = jObject.optInt("validUntil");
			licenceStatus.licenseType = jObject.optInt("licenseType");
			licenceStatus.priceInPoints = jObject.optInt("priceInPoint");
			licenceStatus.appInfoUrl = jObject.optString("appInfoURL");
			licenceStatus.purchaseUrl = jObject.optString("purchaseURL");
		} catch (Exception e) {
			licenceStatus.httpCode = LicenseStatus.HTTPS_NETWORK_JSONERROR;
			e.printStackTrace();
			return licenceStatus;
		}
		licenceStatus.httpCode = LicenseStatus.HTTPS_NETWORK_OK;
		return licenceStatus;
	}

	@Override
	public final String toString() {
		return "LicenceStatus [https_code=" + httpCode + ", status=" + status
				+ ", userID=" + userId + ", licenseType=" + licenseType
				+ ", validUntil=" + validUntil + ", priceInPoint="
				+ priceInPoints + ", purchaseURL=" + purchaseUrl
				+ ", appInfoURL=" + appInfoUrl + ", json=" + json + "]";
	}
}
