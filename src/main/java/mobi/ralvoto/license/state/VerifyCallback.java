package mobi.ralvoto.license.state;

import mobi.ralvoto.license2.LicenseStatus;

/**
 * Result of a LicenseVerifyTask, called on the main thread: one method per status prefix of a 200
 * answer and one per network failure code.
 */
public interface VerifyCallback {

	/** Every 200 answer, before the status callback; nothing to do by default. */
	default void onResponseOk() {
	}

	void onUnknownError();

	void onLicenseValid();

	void onLicenseInvalid(LicenseStatus status);

	void onLicenseExpired();

	void onServerError();

	void onNetworkInvalid();

	void onNetworkTimeout();

	void onNetworkJsonError();

	void onUserCanceled();
}
