package mobi.ralvoto.locker.theme.ios6.widget;

import android.os.Handler;
import android.os.Message;

final class TouchInputHandler extends Handler {
	final TouchInput touchInput;

	TouchInputHandler(TouchInput touchInput) {
		this.touchInput = touchInput;
	}

	/**
	 * Only message 1 is handled: the password is checked first, then input is re-enabled for the
	 * next entry.
	 */
	public final void handleMessage(Message msg) {
		super.handleMessage(msg);
		if (msg.what == 1) {
			touchInput.checkPassword();
			touchInput.setEnable(true);
		}
	}
}
