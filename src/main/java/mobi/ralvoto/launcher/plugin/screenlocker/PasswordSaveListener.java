package mobi.ralvoto.launcher.plugin.screenlocker;

import android.content.SharedPreferences;
import android.view.View;
import android.widget.EditText;

/**
 * Saves the typed text under the "operates_settings" preference when it differs from the operator name
 * captured at construction.
 */
final class PasswordSaveListener implements View.OnClickListener {
	final LockerMain lockerMain;
	final EditText nameInput;
	final String savedName;
	final SharedPreferences preferences;
	
	PasswordSaveListener(LockerMain lockerMain, EditText nameInput, String savedName, SharedPreferences preferences){
		this.lockerMain = lockerMain;
		this.nameInput = nameInput;
		this.savedName = savedName;
		this.preferences = preferences;
	}
	
	@Override
	public final void onClick(View view) {
		// An empty field gives "" and is saved as well, as long as it is not equal to
		// savedName.
		String newName = nameInput.getText().toString();
        
        // savedName is fixed when the listener is built. A value saved later is not seen, so
        // saving the same text twice writes it again.
        if(!newName.equals(savedName)) {
        	// commit() writes synchronously and blocks the UI thread until it is stored.
        	preferences.edit().putString("operates_settings", newName).commit();
        }
	}
}
