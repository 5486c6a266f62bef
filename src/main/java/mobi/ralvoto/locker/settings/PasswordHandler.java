/*
 * Checks or records the four-field passcode once the keypad listener posts message 1 after the
 * last digit. In TEST mode the entry is compared with the stored passcode; a match goes to the
 * calling screen or switches to CHANGE, and a miss raises the stored error count and may start a
 * lockout. In CHANGE or NEW mode, stage 1 saves the entry in buffer and later stages confirm it
 * before it is saved and broadcast. All state is kept on the owning activity, which the keypad
 * listener also updates.
 */
package mobi.ralvoto.locker.settings;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.EditText;

import mobi.ralvoto.locker.settings.settingcb.SlideToUnLockScreenOpenSwitchCb;
import mobi.ralvoto.locker.settings2.LockSettings;

final class PasswordHandler extends Handler {
	final PasswordKeypadListener owner;
	
	PasswordHandler(PasswordKeypadListener listener){
		owner = listener;
	}
	
	@Override
	public final void handleMessage(Message msg) {
		super.handleMessage(msg);
		
		// Message 1 is the only code handled; PasswordKeypadListener sends it 100 ms after the
		// fourth digit.
		if(msg.what == 1){
    		// The password is reset and then rebuilt from every input field in list order, so text
    		// from an earlier attempt is not carried over.
    		owner.activity.password = "";
    		for(EditText field : owner.activity.inputFields){
    			owner.activity.appendToPassword(field.getText());
    		}
    		if(SetPasswordLockActivity.debugMode){
    			Log.i("SetPasswordLockActivity", "-----------password=***");
    		}
    		if(SetPasswordLockActivity.debugMode){
    			Log.i("SetPasswordLockActivity", "-----------inputpass=***");
    		}
    		if (owner.activity.mode == PasswordMode.TEST) {
    			// firstPassword keeps the current passcode so that a later CHANGE pass can refuse
    			// to reuse it at stage 1.
    			owner.activity.firstPassword = LockSettings.getPasscode(owner.activity.getApplicationContext());
    			// should match after entering the correct password
    			if (owner.activity.password.equals(LockSettings.getPasscode(owner.activity.getApplicationContext()))) {
    				LockSettings.setErrorCountSet(owner.activity.getApplicationContext(), 0);
    				Intent intent = null;
    				
    				// The from extra chooses the next screen: either FROME value relaunches that
    				// screen with "tested" set and finishes this one; any other value switches to
    				// CHANGE and reruns onResume so a new code can be entered here.
    				if(SlideToUnLockScreenOpenSwitchCb.FROME.equals(owner.activity.from)){
    					intent = new Intent(owner.activity.getBaseContext(), SlideToUnLockScreenOpenSwitchCb.class);
    				} else if(UnLockScreenSettings.FROME.equals(owner.activity.from)){
    					intent = new Intent(owner.activity.getBaseContext(), UnLockScreenSettings.class);
    				} else {
    					owner.activity.mode = PasswordMode.CHANGE;
    					owner.activity.onResume();
    				}
    				owner.activity.subtitleView.setVisibility(View.GONE);
    				if(intent != null){
    					intent.putExtra("tested", true);
    					owner.activity.startActivity(intent);
    					owner.activity.finish();
    				}
    			} else {
    				// The error count is read from settings, incremented, shown and written back,
    				// so it survives the activity being recreated.
    				owner.activity.inputCount = LockSettings.getErrorCountSet(owner.activity.getApplicationContext());
    				
    				owner.activity.subtitleView.setVisibility(View.VISIBLE);
    				owner.activity.subtitleView.setText(owner.activity.getString(R.string.tip_error_input, ++owner.activity.inputCount));
    				LockSettings.setErrorCountSet(owner.activity.getApplicationContext(), owner.activity.inputCount);
    				// When the count reaches passwordLength, a 60000 ms lockout begins. With
    				// passwordLength 4, the fourth wrong entry stores now+60000 as the activation
    				// time, disables the keypad and starts LockoutTimer with 60000 ms.
    				if(owner.activity.inputCount >= owner.activity.passwordLength){
    					Long systemCurrentTime = System.currentTimeMillis();
    					Long backupActiveTime = systemCurrentTime + 60000l;
    					LockSettings.setPasscodeActivateTime(owner.activity.getApplicationContext(), backupActiveTime);
    					owner.activity.subtitleView.setVisibility(View.VISIBLE);
    					owner.activity.titleView.setText(owner.activity.getString(R.string.set_pwd_attempt_lockout)+"");
    					owner.activity.keyboard.setKeypadEnabled(false);
    					new LockoutTimer(owner, backupActiveTime - systemCurrentTime).start();
    				}
    				// Every field is cleared and focus goes back to the inputs for the next
    				// attempt.
    				for(EditText field : owner.activity.inputFields){
    					field.setText("");
    				}
    				owner.activity.requestFocusInPasswordInputs();
    			}
				
			} else if (owner.activity.mode == PasswordMode.CHANGE | owner.activity.mode == PasswordMode.NEW) {
			// If first step then just store the password and ask for confirmation
    			if ( owner.activity.stage == 1) {
    				// Stage 1 keeps the first entry in buffer so the next submission can confirm
    				// it.
    				owner.activity.buffer = owner.activity.password;
    				for(EditText field : owner.activity.inputFields){
    					field.setText("");
    				}
    				// if match the initial password then show warning
    				if ( owner.activity.buffer.equals(owner.activity.firstPassword)) {
    					// A new code equal to firstPassword is rejected and stage stays at 1, so
    					// the user must enter a different code.
    					owner.activity.titleView.setText(R.string.set_pwd_new_has_used);
    					//don't change the stage yet.
    					owner.activity.showRequestKeyboard();
    					
    				} else {
    					owner.activity.titleView.setText(R.string.set_pwd_confirm_again);
    					// Stage 2 makes the next submission go to the confirmation branch.
    					owner.activity.stage++;
    				}
    				
    				owner.activity.requestFocusInPasswordInputs();
    				
    			} else if (owner.activity.stage > 1) {
    				// Confirmation succeeds only if the second entry equals buffer; the lock is
    				// then enabled, the passcode saved, the change broadcast and the activity
    				// finished.
    				if (owner.activity.buffer.equals(owner.activity.password)) {
    					LockSettings.setPasswordLockEnabled(owner.activity.getApplicationContext(), true);
    					LockSettings.setPasscode(owner.activity.getApplicationContext(), owner.activity.password);
    					owner.activity.showRequestKeyboard();
    					Intent passcodeEnableChanged = new Intent("mobil.ralvoto.launcher.screenlocker.PASSCODE_ENABLE_CHANGED_ACTION");
    					owner.activity.sendBroadcast(passcodeEnableChanged);
    					owner.activity.finish();
    				} else {
    					owner.activity.titleView.setText(R.string.set_pwd_confirm_failed);
    					for(EditText field : owner.activity.inputFields){
	    					field.setText("");
	    				}
    					owner.activity.requestFocusInPasswordInputs();
    					// On a mismatch the stage keeps rising, but every stage above 1 still
    					// compares with the same buffer, so the user can retry the confirmation.
    					owner.activity.stage++;
    				}
    			}
    		}//end if change or new mode
		}
	}

}
