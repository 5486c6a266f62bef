/*
 * Forwards every telephony call state change to the owning LockerReceiver's host as message 10007,
 * with the state as the first argument.
 */
package mobi.ralvoto.locker.receiver;

import android.telephony.PhoneStateListener;

final class CallStateListener extends PhoneStateListener {

	final LockerReceiver receiver;
	
	CallStateListener(LockerReceiver lockerReceiver) {
		
		this.receiver = lockerReceiver;
	}
	
	@Override
	public final void onCallStateChanged(int state, String incomingNumber) {
		
		// The receiver field is read at call time, so the host must already be set when a call
		// state arrives.
		this.receiver.controller.sendMessage(10007,
				state, 0, null, 0);
		
		super.onCallStateChanged(state, incomingNumber);
	}
}
