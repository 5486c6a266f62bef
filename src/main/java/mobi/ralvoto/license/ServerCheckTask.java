/*
 * Posts a device report to the license server on a background thread and returns the result to
 * LicenseManager. sendReport builds a string from values passed through DeviceInfo.hmacMd5 and
 * DeviceInfo.scramble and sends it as the request body. It keeps the HTTP status in responseCode,
 * which becomes 1 on unknown host and 2 on any other failure. onPostExecute then posts that code,
 * the constructor's check type and the response body to the manager as MSG_CHECKIN_END.
 */
package mobi.ralvoto.license;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Build;

import java.net.HttpURLConnection;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.net.UnknownHostException;

import mobi.ralvoto.license2.DeviceInfo;
import mobi.ralvoto.license2.LicenseFetcher;

/**
 * Posts device information to the license server and returns the response.
 */
public final class ServerCheckTask extends AsyncTask {

    static final String HTTP_URL = "";
    // Context
    private Context context = null;

    // HTTP response code
    private int responseCode = 0;

    /**
     * Check type, one of the LicenseManager MSG_DOCHECK codes, which handleCheckinEnd compares to
     * decide whether to show dialogs.
     */
    private int type = 0;

    @Override
    protected final Object doInBackground(Object[] params) {
        return sendReport();
    }

    @Override
    protected final void onPostExecute(Object params) {
        super.onPostExecute(params);
        // params is the body read on HTTP 200, or null otherwise.
        LicenseManager.getInstance(context).sendMessageWithObject(responseCode,
                type, params);
    }

    /**
     * @param context the context to get system information.
     * @param type the check type(auto, popup)
     */
    public ServerCheckTask(Context context, int type) {
        this.context = context;
        this.type = type;
    }

    /**
     * Sends the device report and returns the response body on HTTP 200.
     */
    private String sendReport() {
        // Stays null unless the server answers 200, so a body is returned only on success.
        String licenseXml = null;

        String clientId = DeviceInfo.getClientId(context);
        StringBuffer sb = new StringBuffer();
        sb.append("").append(
                DeviceInfo.hmacMd5(clientId, ""));
        sb.append("").append(
                DeviceInfo.scramble(clientId, ""));
        sb.append("").append(
                DeviceInfo.scramble(DeviceInfo.getAndroidId(context), ""));
        sb.append("").append(
                DeviceInfo.scramble(DeviceInfo.getImei(context), ""));
        sb.append("").append(
                DeviceInfo.scramble(DeviceInfo.getMacAddress3(context), ""));

        // Only the last segment of the package name is sent
        String[] segments = context.getPackageName().split("");
        sb.append("").append(
                DeviceInfo.scramble(segments[segments.length - 1], ""));

        sb.append("").append(
                DeviceInfo.scramble(DeviceInfo.getOsVersion(), ""));
        sb.append("").append(
                DeviceInfo.scramble(DeviceInfo.getLocaleName(), ""));
        sb.append("").append(
                DeviceInfo.scramble(Build.MODEL, ""));
        sb.append("").append(
                DeviceInfo.scramble(DeviceInfo.getTimeZoneInfo(), ""));
        sb.append("").append(
                DeviceInfo
                        .scramble(DeviceInfo.getSubscriberId(context), ""));

        byte[] bytes = sb.toString().getBytes();

        try {
            URL url = new URL(ServerCheckTask.HTTP_URL);
            HttpURLConnection conn = (HttpURLConnection) url.openConnection();
            // Only the connect phase has a five-second limit, and no read timeout is set.
            conn.setConnectTimeout(5 * 1000);
            conn.setRequestMethod("");
            conn.setDoOutput(true);
            conn.setRequestProperty("",
                    "");
            conn.setRequestProperty("", String.valueOf(bytes.length));
            // The body is written before getResponseCode, which completes the request and reads
            // the status.
            conn.getOutputStream().write(bytes);
            this.responseCode = conn.getResponseCode();
            if (this.responseCode == HttpURLConnection.HTTP_OK) {
                licenseXml = LicenseFetcher.readResponse(conn);
            }
            conn.disconnect();
        } catch (UnknownHostException e) {
            // Network not available.
            this.responseCode = 1;
            e.printStackTrace();
        } catch (SocketTimeoutException e) {
            // Socket timeout exception
            this.responseCode = 2;
            e.printStackTrace();
        } catch (Exception ex) {
            // Incase the exception is not classified above
            this.responseCode = 2;
            // Any other failure reuses code 2, so handleCheckinEnd shows the timeout dialog for it
            // on popup checks.
            ex.printStackTrace();
        }
        return licenseXml;
    }
}
