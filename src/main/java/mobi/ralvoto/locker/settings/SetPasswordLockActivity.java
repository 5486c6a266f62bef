/*
 * Shows a passcode entry screen with four read-only digit fields, whose input comes from a
 * PasswordKeypadListener bound to this activity. The mode comes from the launch intent: TEST by
 * default, and NEW when the SlideToUnLockScreenOpenSwitchCb state extra is "new". refreshTitle
 * picks the title text from the mode. The keypad is disabled when the stored error count reaches
 * 6, and a LockCountDownTimer starts when the stored activation time is still in the future. The
 * keypad and the countdown timer call the helper methods near the end.
 */
package mobi.ralvoto.locker.settings;

import android.os.Bundle;
import android.text.Editable;
import android.util.Log;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;

import cn.belrotor.ioslikeui.AbsSettingsActivity;

import java.util.ArrayList;
import java.util.List;

import mobi.ralvoto.locker.R;
import mobi.ralvoto.locker.settings.settingcb.SlideToUnLockScreenOpenSwitchCb;
import mobi.ralvoto.locker.settings2.LockSettings;

public class SetPasswordLockActivity extends AbsSettingsActivity{

    /**
     * The index of the field that should hold focus next. onResume and
     * requestFocusInPasswordInputs both reset it to 0.
     */
    int focusedIndex = 0;

    TextView titleView;
    TextView subtitleView;
    /**
     * Filled in onCreate in screen order, so index 0 is the first digit field.
     */
    List<EditText> inputFields = new ArrayList<EditText>();
    PasswordKeypadListener keyboard;
    String from;

    int inputCount = 0;

    String password;

    String firstPassword;

    int passwordLength = 6;

    int stage = 1;

    String buffer = "";

    static boolean debugMode = false;

    PasswordMode mode = PasswordMode.TEST;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Must be called before super.onCreate and setContentView, or the window feature cannot be
        // requested.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fm_keyguard_screen_password);

        keyboard = new PasswordKeypadListener(this);


        inputFields.add((EditText)findViewById(R.id.passwd_edit_1));
        inputFields.add((EditText)findViewById(R.id.passwd_edit_2));
        inputFields.add((EditText)findViewById(R.id.passwd_edit_3));
        inputFields.add((EditText)findViewById(R.id.passwd_edit_4));


        titleView = (TextView)findViewById(R.id.passwd_edit_title);
        subtitleView = (TextView)findViewById(R.id.passwd_edit_subtitle);

        setTitle(R.string.elp_screenlocker_input_password_title);
        enableReturnButton(false);
        enableRightButton(true, getString(R.string.cancel_button), new CancelClickListener(this));

        // Disabled so that digits arrive only through the keypad listener, not through the soft
        // keyboard.
        for (EditText edit : inputFields){
            edit.setEnabled(false);
        }

        // The extra key is spelt "frome", and the launching code must use the same key.
        from = getIntent().getStringExtra("frome");

        // Either caller sets TEST, which is already the default, so only the "new" state below
        // changes the mode.
        if(UnLockScreenSettings.FROME.equals(from) || SlideToUnLockScreenOpenSwitchCb.FROME.equals(from)){
            mode = PasswordMode.TEST;
            if(debugMode) Log.i("SetPasseordLockActivity", "----------to Test");
        }

        if("new".equals(getIntent().getStringExtra(SlideToUnLockScreenOpenSwitchCb.STATE))){
            mode = PasswordMode.NEW;
        }


        refreshTitle();

        // Exactly 6 stored errors disables the keypad and shows the try-again text in place of the
        // title set above.
        if(LockSettings.getErrorCountSet(getApplicationContext()) == 6){
            keyboard.setKeypadEnabled(false);

            titleView.setText(getString(R.string.elp_screenlocker_try_again_time));
        }


        Long now = System.currentTimeMillis();
        // Falls back to now, so with no stored time the difference is 0 and no timer starts. For
        // example, a stored time 30,000 ms ahead starts a 30,000 ms countdown.
        Long period = LockSettings.getPasscodeActivateTime(getApplicationContext(), now);
        if(period - now > 0l ){
            new LockCountDownTimer(this, period - now).start();
        }


        // Focus goes to the first field, since focusedIndex starts at 0.
        inputFields.get(focusedIndex).requestFocus();

    }

    @Override
    protected void onDestroy(){
        super.onDestroy();
    }

    @Override
    protected void onPause(){
        super.onPause();
    }

    @Override
    protected void onResume(){
        super.onResume();
        // Each resume clears all four fields and restarts at the first, so an entry half typed
        // before leaving is dropped.
        refreshTitle();
        for(EditText edit : inputFields){
            edit.setText("");
        }
        focusedIndex = 0;
    }

    /**
     * Any mode other than TEST or NEW shows the new-password title.
     */
    final void refreshTitle(){
        if(mode == PasswordMode.TEST){
            titleView.setText(R.string.elp_screenlocker_input_password_title);
        } else if(mode == mode.NEW){
            titleView.setText(R.string.elp_screenlocker_please_input_your_password);
        } else {
            titleView.setText(R.string.elp_screenlocker_input_new_password);
        }
    }

    /** Appends one field's digit to the code being read. */
    final void appendToPassword(Editable digit){
        password += digit.toString();
    }

    /** Entry starts again at the first field. */
    final void requestFocusInPasswordInputs(){
        focusedIndex = 0;
        inputFields.get(focusedIndex).requestFocus();
    }

    /** The keypad takes digits again. */
    final void showRequestKeyboard(){
        keyboard.setKeypadEnabled(true);
    }

    @Override
    protected final void initViews() {

    }


}
