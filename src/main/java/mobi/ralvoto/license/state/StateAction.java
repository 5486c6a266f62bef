/*
 * Per-license-type action a StateHandler creates and attaches; then exactly one callback runs,
 * chosen by the status prefix, with reset for unknown statuses.
 */
package mobi.ralvoto.license.state;

import android.content.Context;

import mobi.ralvoto.license2.LicenseStatus;

public interface StateAction {

	public void reset();

	public void attach(Context context);

	public void handle(LicenseStatus status);

	public void handleInvalid(LicenseStatus status);

	public void handleBroken(LicenseStatus status);

	public void handleError(LicenseStatus status);

}
