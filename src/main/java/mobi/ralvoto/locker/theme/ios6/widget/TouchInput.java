/*
 * Runs a four-digit passcode pad. The constructor finds the keys in main's view tree, registers
 * itself as their click listener and disables the four digit boxes so only the pad fills them.
 * Digits fill the boxes in order. After the fourth, ENTER_PASSWORD is posted with a 100 ms delay
 * to TouchInputHandler. checkPassword compares the joined digits with lockManager's passcode. On
 * failure it raises the stored error count, and at 6 it sets a one-minute lockout.
 */
package mobi.ralvoto.locker.theme.ios6.widget;

import android.content.Context;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import mobi.ralvoto.locker.R;
import mobi.ralvoto.locker.settings2.LockScreenHost;

public class TouchInput implements View.OnClickListener {
    private static final boolean DEBUG = true;

    /**
     * checkCanEntrue compares with the literal 6, not this field.
     */
    private final int maxTries = 6;
    /**
     * The index, from 0 to 3, of the next box to fill. Delete steps it back.
     */
    private int currentIndex = 0;

    LockScreenHost lockManager;
	Ios6ThemeBottom bottom;
	private Context context;
	private int errorCount = 0;
	/**
	 * Boxes are stored in screen order, and checkPassword joins them in this order.
	 */
	private List editTexts = new ArrayList();
    private ImageView key0;
    private ImageView key1;
    private ImageView key2;
    private ImageView key3;
    private ImageView key4;
    private ImageView key5;
    private ImageView key6;
    private ImageView key7;
    private ImageView key8;
    private ImageView key9;
    private TextView resetButton;
    TextView confirmButton;
    ImageView deleteButton;

    private Ios6ThemeMain main = null;

    private TextView titleText = null;
    private TextView subtitleText = null;

	public TouchInput(Context context, Ios6ThemeMain main, LockScreenHost lockManager, Ios6ThemeBottom bottom) {

        this.main = main;
        this.lockManager = lockManager;
        this.context = context;
        this.bottom = bottom;

		key0 = (ImageView) this.main.findViewById(R.id.key0);
		key1 = (ImageView) this.main.findViewById(R.id.key1);
		key2 = (ImageView) this.main.findViewById(R.id.key2);
		key3 = (ImageView) this.main.findViewById(R.id.key3);
		key4 = (ImageView) this.main.findViewById(R.id.key4);
		key5 = (ImageView) this.main.findViewById(R.id.key5);
		key6 = (ImageView) this.main.findViewById(R.id.key6);
		key7 = (ImageView) this.main.findViewById(R.id.key7);
		key8 = (ImageView) this.main.findViewById(R.id.key8);
		key9 = (ImageView) this.main.findViewById(R.id.key9);
		resetButton = (TextView) this.main.findViewById(R.id.reset);
		confirmButton = (TextView) this.main.findViewById(R.id.confirm);
		deleteButton = (ImageView) this.main.findViewById(R.id.delete);
		titleText = (TextView) this.main.findViewById(R.id.title);
		subtitleText = (TextView) this.main.findViewById(R.id.subtitle);
        confirmButton.setText(R.string.label_apply);
        resetButton.setText(R.string.lock_cancel);

		key0.setOnClickListener(this);
		key1.setOnClickListener(this);
		key2.setOnClickListener(this);
		key3.setOnClickListener(this);
		key4.setOnClickListener(this);
		key5.setOnClickListener(this);
		key6.setOnClickListener(this);
		key7.setOnClickListener(this);
		key8.setOnClickListener(this);
		key9.setOnClickListener(this);
		resetButton.setOnClickListener(this);
		confirmButton.setOnClickListener(this);
		deleteButton.setOnClickListener(this);

        setupEdits();
	}
    
	private void setupEdits() {
		editTexts.add((EditText) main.findViewById(R.id.editText0));
		editTexts.add((EditText) main.findViewById(R.id.editText1));
		editTexts.add((EditText) main.findViewById(R.id.editText2));
		editTexts.add((EditText) main.findViewById(R.id.editText3));

        //disable all password edits and focus the first one
		for (Iterator i = editTexts.iterator(); i.hasNext();)
			((EditText) i.next()).setEnabled(false);
        
		((EditText) editTexts.get(currentIndex)).requestFocus();
		((EditText) editTexts.get(0)).addTextChangedListener(new TouchInputTextWatcher(this));
	}

    public void resetEdits() {
        currentIndex = 0;
        for (Iterator i = editTexts.iterator(); i.hasNext();)
            ((EditText) i.next()).setText("");
            // Restores the default prompt and hides any error line left by a failed attempt.
            titleText.setText(context.getResources().getText(R.string.lock_input));
            subtitleText.setVisibility(View.GONE);
    }

    /**
     * Blocks input while a lockout end lies ahead and the error count is 6, and starts a
     * timer for the time left.
     */
    public void checkCanEntrue() {
        final Long curTime = System.currentTimeMillis();
        Long time = lockManager.getLockoutEnd(curTime);
        // Input is blocked only when the stored count is exactly 6 and the lockout end is still
        // ahead. For example, count 6 with the end 30 s away disables input.
        if(lockManager.getUnlockErrorCount() == 6 && (time - curTime > 0)) {
            bottom.setTouchInputEnable(false);
            Log.i("LockScreen", "--------------setunlickview inenable");
        } else {
            bottom.setTouchInputEnable(true);
        }
        // A timer for the remaining time starts whenever the lockout end is ahead, whatever the
        // count. In the example above, the timer gets 30000 ms.
        if(time - curTime > 0) {
            new TouchInputTimer(this, time - curTime).start();
        }
    }

	@Override
	public void onClick(View view) {
        if(view == resetButton) { 
        	// The reset button calls halfUnlock, then dialEmergency, then resets main, in that
        	// order.
        	lockManager.halfUnlock();
			lockManager.dialEmergency();
            this.main.reset();
        } else if(view == confirmButton) {
            // Confirm disables the keys, hides the pad over 400 ms and clears the error line.
            setEnable(false);
            bottom.setTopViewBackground(true);
            bottom.hidePad(400);
            subtitleText.setVisibility(View.GONE);
        } else if (view == deleteButton) {
            // At the first box, delete just clears it. Otherwise it steps back one box and clears
            // that one, so after two digits (index 2) it clears box 1 and leaves the index at 1.
            if (currentIndex == 0) {
                ((EditText) editTexts.get(currentIndex)).setText("");
            } else {
                ((EditText) editTexts.get(--currentIndex)).setText("");
            }
        } else {
            // Stays -1 for any view that isn't a key, and such clicks are ignored.
            int digit = -1;
            if (view == key0) {
                digit = 0;
            } else if (view == key1) {
                digit = 1;
            } else if (view == key2) {
                digit = 2;
            } else if (view == key3) {
                digit = 3;
            } else if (view == key4) {
                digit = 4;
            } else if (view == key5) {
                digit = 5;
            } else if (view == key6) {
                digit = 6;
            } else if (view == key7) {
                digit = 7;
            } else if (view == key8) {
                digit = 8;
            } else if (view == key9) {
                digit = 9;
            }

            if(digit >= 0) {
                ((EditText) editTexts.get(currentIndex)).setText(digit+"");
                // Before the fourth digit, focus moves on. After it, any pending check is replaced
                // by one 100 ms later, and the keys are disabled so no fifth digit arrives.
                if (currentIndex < 3) {
                    ((EditText) editTexts.get(++currentIndex)).requestFocus();
                } else {
                    handler.removeMessages(ENTER_PASSWORD);
                    handler.sendEmptyMessageDelayed(ENTER_PASSWORD, 100);
                    setEnable(false);
                }
            }
        }
    }

    final int ENTER_PASSWORD = 1;
    Handler handler = new TouchInputHandler(this);

    public void checkPassword() {
        String password = "";
        // Joins the four box texts, for example "1", "2", "3", "4" into "1234".
        for (Iterator i = editTexts.iterator(); i.hasNext();) {
            String value = ((EditText) i.next()).getText().toString();
            password += value;
        }

        // The typed password is compared with lockManager.getPasscode().
        if (password.equals(lockManager.getPasscode())) {
            bottom.setTopViewBackground(true);
            lockManager.setUnlockErrorCount(0);//Password correct, error count back to 0
            this.main.finishWithAnim();
        } else {
            //show text error
            for (Iterator i = editTexts.iterator(); i.hasNext();)
                ((EditText) i.next()).setText("");
            // The count comes from lockManager, so it carries across instances. A stored 2 is
            // shown as 3 and saved as 3.
            errorCount = lockManager.getUnlockErrorCount();
            currentIndex = 0;
            subtitleText.setText(context.getResources().getString(R.string.error_remain_count, ++errorCount));
            subtitleText.setVisibility(View.VISIBLE);
            lockManager.setUnlockErrorCount(errorCount);
            Log.e("yhy", " errorCount " + errorCount + "  TRY_MAX_COUNT " + maxTries);
            if (errorCount >= maxTries) {
                // The lockout ends 60000 ms from now. The pad is hidden and input is disabled
                // until checkCanEntrue finds the end has passed.
                Long x = Long.valueOf(System.currentTimeMillis()) + Long.valueOf(60 * 1000);
                lockManager.setLockoutEnd(x);
                bottom.setTouchInputEnable(false);
                bottom.hidePad(400);
            } else {
                Log.e("yhy", "set bg  ");
                bottom.setTopViewBackground(false);
            }
        }
    }
    
    /**
     * Covers the ten digit keys, reset and confirm. The delete button is not included.
     */
    public void setEnable(boolean enabled) {
    	key0.setEnabled(enabled);
    	key1.setEnabled(enabled);
    	key2.setEnabled(enabled);
    	key3.setEnabled(enabled);
    	key4.setEnabled(enabled);
    	key5.setEnabled(enabled);
    	key6.setEnabled(enabled);
    	key7.setEnabled(enabled);
    	key8.setEnabled(enabled);
    	key9.setEnabled(enabled);
    	resetButton.setEnabled(enabled);
    	confirmButton.setEnabled(enabled);
    }
    
	public void updateConfiguration() {
		// Loads the two button labels again from the current resources.
		confirmButton.setText(R.string.label_apply); 
        resetButton.setText(R.string.lock_cancel); 
	}
}
