/*
 * Fetches a license through LicenseFetcher off the main thread, then maps the returned
 * LicenseStatus onto VerifyCallback methods on the main thread. The key defaults to the package
 * name and the server URL to LicenseUtil's tag name, and setters can replace both before start. A
 * listener must be set first, since start does nothing without one.
 */
package mobi.ralvoto.license;

import android.content.Context;
import android.os.AsyncTask;

import java.net.HttpURLConnection;

import mobi.ralvoto.license2.LicenseFetcher;
import mobi.ralvoto.license2.LicenseStatus;
import mobi.ralvoto.license2.LicenseUtil;
import mobi.ralvoto.license.state.VerifyCallback;

public final class LicenseVerifyTask extends AsyncTask {
    public static final int HTTPS_TIME_OUT = 30000;

    private Context context = null;

    private String licenseKey = null;
    private String serverUrl = null;
    private VerifyCallback listener = null;
    private int timeoutMillis = HTTPS_TIME_OUT;

    @Override
    protected final Object doInBackground(Object[] params) {
        return LicenseFetcher.fetchLicense(context, licenseKey, serverUrl,
                timeoutMillis);
    }

    @Override
    protected final void onPostExecute(Object params) {
        super.onPostExecute(params);
        LicenseStatus licenseStatus = (LicenseStatus) params;

        // HTTP 200 always calls onResponseOk first and then one callback picked by status prefix.
        // A status matching no prefix gets only onResponseOk. Codes 1 to 3 are network failures,
        // and any other code produces no callback.
        switch (licenseStatus.httpCode) {
            case HttpURLConnection.HTTP_OK :
                listener.onResponseOk();

                if (licenseStatus.status.startsWith("unknown")) {
                    listener.onUnknownError();

                } else if (licenseStatus.status.startsWith("valid")) {
                    listener.onLicenseValid();

                } else if (licenseStatus.status.startsWith("invalid")) {
                    listener.onLicenseInvalid(licenseStatus);

                } else if (licenseStatus.status.startsWith("broken")) {
                    // A status starting with "broken" is reported as expired.
                    listener.onLicenseExpired();

                } else if (licenseStatus.status.startsWith("error")) {
                    listener.onServerError();

                }
                break;
            case 1:
                // Unknown host
                listener.onNetworkInvalid();
                break;

            case 2:
                // Timeout
                listener.onNetworkTimeout();
                break;

            case 3:
                // Unknown
                listener.onNetworkJsonError();
                break;

            default:
                break;
        }
    }

    public LicenseVerifyTask(Context context) {
        this.context = context;
        licenseKey = LicenseUtil.getPackageName(context);
        serverUrl = LicenseUtil.getTagName(context);
    }

    public final void setListener(VerifyCallback listener) {
        this.listener = listener;
    }

    public final void resetTimeout() {
        timeoutMillis = HTTPS_TIME_OUT;
    }

    public final void setLicenseKey(String licenseKey) {
        this.licenseKey = licenseKey;
    }

    public final void setServerUrl(String serverUrl) {
        this.serverUrl = serverUrl;
    }

    /**
     * AsyncTask.execute can run only once per instance, so each verification needs a new task.
     */
    public final void start() {
        if (listener != null) {
            execute(new String[0]);
        }
    }
}
