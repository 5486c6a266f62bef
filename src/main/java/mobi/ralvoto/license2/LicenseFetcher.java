/*
 * Requests the license status over HTTPS and turns the reply into a LicenseStatus. fetchLicense
 * installs LenientSSLSocketFactory as the process-wide default for HttpsURLConnection, builds the
 * URL from LicenseUtil's query string, and applies one scaled timeout to both connecting and
 * reading. A 200 response is read into one string and parsed; exceptions become network codes on
 * the returned status.
 */
package mobi.ralvoto.license2;

import android.content.Context;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.net.UnknownHostException;

import javax.net.ssl.HttpsURLConnection;

/*
 * 获取订阅状态
 */
public final class LicenseFetcher {
	public static final int HTTPS_TIME_OUT = 30 * 1000;

	public static String readResponse(HttpURLConnection connection) {
		// Lines are joined without separators; if reading fails midway, the text read so far is
		// returned.
		String json = "";
		try {
			BufferedReader in = new BufferedReader(new InputStreamReader(
					connection.getInputStream()));
			String line;
			while ((line = in.readLine()) != null) {
				json += line;
			}
			return json;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return json;
	}

	private static URL buildLicenseUrl(Context context, String type,
			String subs) {
		// A malformed URL returns null, which makes openConnection throw in fetchLicense; that
		// exception is then reported as HTTPS_NETWORK_TIMEOUT.
		URL licenseUrl = null;
		try {
			String params = LicenseUtil.buildQueryString(context, type, subs);
			licenseUrl = new URL(
					"https://auth.license-server.example/index.php/tools/get_license.php?"
							+ params);
		} catch (MalformedURLException e) {
			e.printStackTrace();
		}
		return licenseUrl;
	}

	public static LicenseStatus fetchLicense(Context context, String type,
			String subs, final int connectTimeout) {
		LicenseStatus licenceStatus = new LicenseStatus();

		final int timeoutMs = LicenseUtil.scaleByRetries(connectTimeout);
		try {
			// setDefaultSSLSocketFactory affects every later HttpsURLConnection in the process,
			// not only this request.
			HttpsURLConnection
					.setDefaultSSLSocketFactory(new LenientSSLSocketFactory());
		} catch (Exception e1) {
			e1.printStackTrace();
		}
		try {
			HttpURLConnection connection = (HttpURLConnection) buildLicenseUrl(
					context, type, subs).openConnection();
			connection.setConnectTimeout(timeoutMs);
			connection.setReadTimeout(timeoutMs);
			int responseCode = connection.getResponseCode();
			// Any status other than 200 leaves httpCode at its initial 0 with no fields filled.
			if (responseCode == HttpURLConnection.HTTP_OK) {
				String json = readResponse(connection);
				licenceStatus = LicenseStatus.parseJson(json, licenceStatus);
			}
			connection.disconnect();
		} catch (UnknownHostException e) {
			licenceStatus.httpCode = LicenseStatus.HTTPS_NETWORK_INVALID;
			e.printStackTrace();
		} catch (SocketTimeoutException e) {
			licenceStatus.httpCode = LicenseStatus.HTTPS_NETWORK_TIMEOUT;
			e.printStackTrace();
		} catch (Exception e) {
			licenceStatus.httpCode = LicenseStatus.HTTPS_NETWORK_TIMEOUT;
			e.printStackTrace();
		}
		return licenceStatus;
	}
}
