package mobi.ralvoto.locker.theme.ios6.widget;

import android.os.Handler;
import android.os.Message;

final class TouchInputHandler extends Handler {
	final TouchInput touchInput;

	TouchInputHandler(TouchInput touchInput) {
		this.touchInput = touchInput;
	}

	/**
	 * Only ENTER_PASSWORD is handled: the password is checked first, then input is re-enabled for the
	 * next entry.
	 */
	public final void handleMessage(Message msg) {
		super.handleMessage(msg);
		if (msg.what == touchInput.ENTER_PASSWORD) {
			touchInput.checkPassword();
			touchInput.setEnable(true);
		}
	}
}
