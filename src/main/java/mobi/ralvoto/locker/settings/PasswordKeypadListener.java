/*
 * Maps the twelve keypad image buttons to digit entry, deletion and enabling in the password
 * activity. Each digit is written into the field at activity.focusedIndex, and the index moves
 * forward across four fields. After the fourth digit, message 1 is posted to a PasswordHandler
 * that shares this listener's activity and checks or records the code. LockoutTimer and
 * PasswordHandler use setKeypadEnabled to lock and unlock the keypad.
 */
package mobi.ralvoto.locker.settings;

import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

final class PasswordKeypadListener implements View.OnClickListener {
    private ImageView digit0Button;
    private ImageView digit1Button;
    private ImageView digit2Button;
    private ImageView digit3Button;
    private ImageView digit4Button;
    private ImageView digit5Button;
    private ImageView digit6Button;
    private ImageView digit7Button;
    private ImageView digit8Button;
    private ImageView digit9Button;
    private ImageView okButton;
    private ImageView deleteButton;
    /**
     * The activity's focusedIndex and inputFields are shared state, changed both here and in
     * PasswordHandler.
     */
    final SetPasswordLockActivity activity;
    /**
     * The handler is given this listener so that it reaches the same activity and keypad.
     */
    Handler handler;
    
    PasswordKeypadListener(SetPasswordLockActivity activity){
		this.activity = activity;
		handler = new PasswordHandler(this);
		
		digit0Button = (ImageView) activity.findViewById(R.id.digit_0_button);
        digit1Button = (ImageView) activity.findViewById(R.id.digit_1_button);
        digit2Button = (ImageView) activity.findViewById(R.id.digit_2_button);
        digit3Button = (ImageView) activity.findViewById(R.id.digit_3_button);
        digit4Button = (ImageView) activity.findViewById(R.id.digit_4_button);
        digit5Button = (ImageView) activity.findViewById(R.id.digit_5_button);
        digit6Button = (ImageView) activity.findViewById(R.id.digit_6_button);
        digit7Button = (ImageView) activity.findViewById(R.id.digit_7_button);
        digit8Button = (ImageView) activity.findViewById(R.id.digit_8_button);
        digit9Button = (ImageView) activity.findViewById(R.id.digit_9_button);
        okButton = (ImageView) activity.findViewById(R.id.ok_button);
        deleteButton = (ImageView) activity.findViewById(R.id.delete_button);
        digit0Button.setOnClickListener(this);
        digit1Button.setOnClickListener(this);
        digit2Button.setOnClickListener(this);
        digit3Button.setOnClickListener(this);
        digit4Button.setOnClickListener(this);
        digit5Button.setOnClickListener(this);
        digit6Button.setOnClickListener(this);
        digit7Button.setOnClickListener(this);
        digit8Button.setOnClickListener(this);
        digit9Button.setOnClickListener(this);
        okButton.setOnClickListener(this);
        deleteButton.setOnClickListener(this);
		
	}

	@Override
    public final void onClick(View v) {
		
        // OK does nothing; a code is submitted automatically after the fourth digit.
        if (v == okButton) {
            return ;
        }
        
        if (v == deleteButton) {
        	if(SetPasswordLockActivity.debugMode){
        		 Log.i("SetPasswordLockActivity", "----------------delete");
        	}
        	// At index 0 the first field is cleared in place. Otherwise the index moves back one
        	// and that field is cleared: with focusedIndex 2 after two digits, field 1 is cleared
        	// and the index becomes 1.
        	if(activity.focusedIndex == 0){
        		activity.inputFields.get(activity.focusedIndex).setText("");
        	}else{
        		activity.inputFields.get(--activity.focusedIndex).setText("");
        	}
        }
        
        // Delete also reaches this point, but it matches no digit button, so number stays -1 and
        // nothing more happens.
        int number = -1;
        if (v == this.digit0Button) {
            number = 0;
        } else if (v == this.digit1Button) {
            number = 1;
        } else if (v == this.digit2Button) {
            number = 2;
        } else if (v == this.digit3Button) {
            number = 3;
        } else if (v == this.digit4Button) {
            number = 4;
        } else if (v == this.digit5Button) {
            number = 5;
        } else if (v == this.digit6Button) {
            number = 6;
        } else if (v == this.digit7Button) {
            number = 7;
        } else if (v == this.digit8Button) {
            number = 8;
        } else if (v == this.digit9Button) {
            number = 9;
        }
        
       // The digit goes into the focused field. At indices 0 to 2 focus moves to the next field.
       // At index 3 the index stays put and message 1 is sent 100 ms later, so inputFields must
       // hold at least four fields.
       if(number >= 0){
    	   activity.inputFields.get(activity.focusedIndex).setText(""+number);
	       if(activity.focusedIndex < 3){
	    	   activity.inputFields.get(++activity.focusedIndex).requestFocus();
	       }else{
	    	   handler.sendEmptyMessageDelayed(1, 100);
	       }
       }
    }
    
    
    /**
     * Toggles all twelve buttons, including OK and delete, so that no key responds during a
     * lockout.
     */
    public final void setKeypadEnabled(boolean enabled) {
        this.digit0Button.setEnabled(enabled);
        this.digit1Button.setEnabled(enabled);
        this.digit2Button.setEnabled(enabled);
        this.digit3Button.setEnabled(enabled);
        this.digit4Button.setEnabled(enabled);
        this.digit5Button.setEnabled(enabled);
        this.digit6Button.setEnabled(enabled);
        this.digit7Button.setEnabled(enabled);
        this.digit8Button.setEnabled(enabled);
        this.digit9Button.setEnabled(enabled);
        this.okButton.setEnabled(enabled);
        this.deleteButton.setEnabled(enabled);
    }
}
