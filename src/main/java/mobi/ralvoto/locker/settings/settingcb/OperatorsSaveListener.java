/*
 * Save-button handler that writes the dialog's text to the carrier-name preference.
 */
package mobi.ralvoto.locker.settings.settingcb;

import android.content.SharedPreferences;
import android.view.View;
import android.widget.EditText;

final class OperatorsSaveListener implements View.OnClickListener {
	final OperatorsNameCb owner;
	final SharedPreferences prefs;
	final EditText input;

	OperatorsSaveListener(OperatorsNameCb owner, SharedPreferences prefs, EditText input) {
		this.owner = owner;
		this.prefs = prefs;
		this.input = input;
	}

	@Override
	public final void onClick(View v) {
		// Saves the text as typed (empty is allowed, at most 16 characters because of the field's
		// filter); commit writes synchronously.
		prefs.edit()
			.putString("operates_settings", input.getText().toString())
			.commit();
	}
}
