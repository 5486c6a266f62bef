/*
 * Watches the first passcode box and swaps the pad's bottom-right button. When the box holds text,
 * delete is shown and confirm is hidden. When it is empty, the reverse happens. Only onTextChanged
 * acts, and the other two callbacks are empty.
 */
package mobi.ralvoto.locker.theme.ios6.widget;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

final class TouchInputTextWatcher implements TextWatcher {
	final TouchInput touchInput;

	TouchInputTextWatcher(TouchInput touchInput) {
		this.touchInput = touchInput;
	}

	@Override
	public final void afterTextChanged(Editable s) {
	}

	@Override
	public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
	}

	@Override
	public final void onTextChanged(CharSequence s, int start, int before, int count) {
        // s is the box's full text after the change, so length 0 means the box was cleared.
        if(s.length() > 0) {
            touchInput.deleteButton.setVisibility(View.VISIBLE);
            touchInput.confirmButton.setVisibility(View.GONE);

        } else {
            touchInput.deleteButton.setVisibility(View.GONE);
            touchInput.confirmButton.setVisibility(View.VISIBLE);
        }
	}
}
