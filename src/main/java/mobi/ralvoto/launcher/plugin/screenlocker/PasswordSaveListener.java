package mobi.ralvoto.launcher.plugin.screenlocker;

import android.content.SharedPreferences;
import android.view.View;
import android.widget.EditText;

/**
 * Saves the typed text under the "operates_settings" preference when it differs from the password
 * captured at construction.
 */
final class PasswordSaveListener implements View.OnClickListener {
	final LockerMain lockerMain;
	final EditText passwordInput;
	final String savedPassword;
	final SharedPreferences preferences;
	
	PasswordSaveListener(LockerMain lockerMain, EditText passwordInput, String savedPassword, SharedPreferences preferences){
		this.lockerMain = lockerMain;
		this.passwordInput = passwordInput;
		this.savedPassword = savedPassword;
		this.preferences = preferences;
	}
	
	@Override
	public final void onClick(View view) {
		// An empty field gives "" and is saved as well, as long as it is not equal to
		// savedPassword.
		String newPasscode = passwordInput.getText().toString();
        String savePasscode = newPasscode;
        
        // savedPassword is fixed when the listener is built. A value saved later is not seen, so
        // saving the same text twice writes it again.
        if(!newPasscode.equals(savedPassword)) {
        	// commit() writes synchronously and blocks the UI thread until it is stored.
        	preferences.edit().putString("operates_settings", savePasscode).commit();
        }
	}
}
