/*
 * Contract for license state handlers; both implementations expect attach first, because their
 * other callbacks use the context it stores.
 */
package mobi.ralvoto.license.state;

import android.content.Context;

import mobi.ralvoto.license2.LicenseStatus;

public interface StateHandler {

	public void attach(Context context);

	public void handle(LicenseStatus status);
	public void start();
	public void stop();
	public void pause();
	public void refresh();
	public void release();
}
