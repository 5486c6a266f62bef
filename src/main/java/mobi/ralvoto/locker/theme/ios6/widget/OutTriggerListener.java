package mobi.ralvoto.locker.theme.ios6.widget;

final class OutTriggerListener implements
		Ios6ThemeMain.OnTriggerListener {
	final Ios6ThemeOut out;

	OutTriggerListener(Ios6ThemeOut out) {
		this.out = out;
	}

	/**
	 * Only a touch that began on the handle view starts the camera and half-unlocks the locker.
	 */
	public final void onTrigger() {
		if (out.touchedView == out.handleView) {
			out.lockerController.startCamera();
			out.lockerController.setPasscodeActivated(false);
			out.lockerController.halfUnlock();
		}
	}
}
