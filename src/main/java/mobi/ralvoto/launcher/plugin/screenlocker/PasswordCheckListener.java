/*
 * On each click, passes the EditText's current text to LockSettings.setSliderString with the
 * application context. The listener checks nothing itself, so whatever is typed, even nothing, is
 * handed on.
 */
package mobi.ralvoto.launcher.plugin.screenlocker;

import android.view.View;
import android.widget.EditText;

import mobi.ralvoto.locker.settings2.LockSettings;

final class PasswordCheckListener implements View.OnClickListener {
	final LockerMain lockerMain;
	final EditText sliderTextInput;
	
	PasswordCheckListener(LockerMain lockerMain, EditText sliderTextInput){
		this.lockerMain = lockerMain;
		this.sliderTextInput = sliderTextInput;
	}
	
	@Override
	public final void onClick(View view) {
		LockSettings.setSliderString(lockerMain.getApplicationContext(), 
				sliderTextInput.getText().toString());
	}
}
