/*
 * Retries a failed or timed-out license check a limited number of times before asking the user
 * what to do, and sends each received LicenseStatus to a StateAction chosen by license type. start
 * and stop share one countdown kept in LicenseUtil. While retries remain, a
 * LicenseActionClickListener with action 10003 is fired directly and the counter drops. Once the
 * counter reaches zero, a network-error or timeout dialog is shown and the counter is reset.
 * attach must run first, because handle, start, stop and refresh all read the context it stores.
 */
package mobi.ralvoto.license.state;

import android.content.Context;

import mobi.ralvoto.license.LicenseActionClickListener;
import mobi.ralvoto.license.LicenseDialogs;
import mobi.ralvoto.license.LicenseManager;
import mobi.ralvoto.license.UrlClickListener;
import mobi.ralvoto.license2.LicenseStatus;
import mobi.ralvoto.license2.LicenseUtil;
import mobi.ralvoto.license.evaluation.EvaluationDialogHandler;
import mobi.ralvoto.license.passive.PassiveValidDialogHandler;
import mobi.ralvoto.license.silent.SilentEvaluationHandler;
import mobi.ralvoto.license.standard.StandardEvaluationHandler;

/**
 * 说明：网络错误或超时时提示重试的状态控制
*/ 
public final class AltStateHandler implements StateHandler {
	
	/**
	 * Set only by attach; until then it is null, and that null is what gets passed to listeners
	 * and LicenseUtil.
	 */
	private Context appContext = null;

	@Override
	public final void attach(Context context) {
		// Keeps the application context rather than the given one, so no shorter-lived context
		// such as an Activity is held.
		appContext = context.getApplicationContext();
	}

	@Override
	public final void start() {
		// With retries left, the retry is fired silently through onClick with a null view instead
		// of a dialog; e.g. with 2 left, the first two failures retry quietly (2→1→0) and the
		// third shows the dialog.
		if (LicenseUtil.getRetryTimes()>0) {
			LicenseActionClickListener cl = new LicenseActionClickListener(appContext, 10003);
			cl.onClick(null);
			LicenseUtil.decrementRetryTimes();
		} else {
			int origin;
			// The dialog's first button gets action 10000 in normal mode and 10005 otherwise; the
			// second button always gets 10003, the action the silent retry fires.
			if (LicenseUtil.isNormalEnabled(appContext)) {
				origin = 10000;
			} else {
				origin = 10005;
			}
			LicenseDialogs.showNetworkError(appContext,
					new LicenseActionClickListener(appContext, origin),
					new LicenseActionClickListener(appContext, 10003));
			// Resetting here gives the next run of failures a full set of silent retries again.
			LicenseUtil.resetRetryTimes();
		}
	}

	@Override
	public final void stop() {
		// Same countdown as start, but when retries run out it shows the timeout dialog instead of
		// the network-error one.
		if (LicenseUtil.getRetryTimes()>0) {
			LicenseActionClickListener cl = new LicenseActionClickListener(appContext, 10003);
			cl.onClick(null);
			LicenseUtil.decrementRetryTimes();
		} else {
			int origin;
			if (LicenseUtil.isNormalEnabled(appContext)) {
				origin = 10000;
			} else {
				origin = 10005;
			}
			LicenseDialogs.showNetworkTimeout(appContext,
					new LicenseActionClickListener(appContext, origin),
					new LicenseActionClickListener(appContext, 10003));
			LicenseUtil.resetRetryTimes();
		}
	}

	@Override
	public final void pause() {
		// A pause counts as a timeout, so it uses up a retry or shows the timeout dialog.
		stop();
	}


	@Override
	public final void handle(LicenseStatus status) {
		StateAction action;
		// An unrecognized license type falls back to the silent handler, the same as type 0.
		switch (status.licenseType) {
		case 0:
			action = new SilentEvaluationHandler();
			break;
		case 1:
			action = new StandardEvaluationHandler();
			break;
		case 2:
			action = new EvaluationDialogHandler();
			break;
		case 3:
			action = new PassiveValidDialogHandler();
			break;
		default:
			action = new SilentEvaluationHandler();
			break;
		}
		action.attach(appContext);
		
		// Prefixes are tested in this order. A status matching none of them gets no handling and
		// schedules no exit. Every branch except valid schedules an exit, apart from the case
		// below.
		if (status.status.startsWith("unknown")) {
			action.reset();
			LicenseManager.getInstance(appContext).scheduleExit();
		} else if (status.status.startsWith("valid")) {
			action.handle(status);
		} else if (status.status.startsWith("invalid")) {
			//exit
			action.handleInvalid(status);
			// An invalid evaluation license is left to its dialog handler rather than forcing an
			// exit.
			if (!(action instanceof EvaluationDialogHandler)) {
				LicenseManager.getInstance(appContext).scheduleExit();
			}
		} else if (status.status.startsWith("broken")) {
			//exit
			action.handleBroken(status);
			LicenseManager.getInstance(appContext).scheduleExit();
		} else if (status.status.startsWith("error")) {
			action.handleError(status);
			LicenseManager.getInstance(appContext).scheduleExit();
		}
	}

	@Override
	public final void refresh() {
		Context context = appContext;
		// Expiry is acted on only when checking is enabled and LicenseUtil reports the license
		// expired; license types other than 1 and 2 fall through with no effect.
		if (LicenseUtil.isCheckEnabled()) {
			context = appContext;
			if(LicenseUtil.isExpired()){
				switch (LicenseUtil.getLicenseType()) {
				case 1:
					LicenseManager.getInstance(appContext).sendMessage(10009, 0, 0);
					LicenseDialogs.showBetaExpired(appContext,
							new LicenseActionClickListener(appContext, 10004),
							new UrlClickListener(appContext, LicenseUtil.getLicenseToken(), true));
					LicenseUtil.showExpiringSoonNotice(appContext);
					break;
				case 2:
					// Type 2 shows the current-expired dialog in normal mode and the plain expired
					// dialog otherwise, then in every case marks the license expired, sends 10005
					// and stores the current state as the license.
					if (LicenseUtil.isNormalEnabled(appContext)) {
						LicenseDialogs.showEvaluationCurrentExpired(appContext,
								new LicenseActionClickListener(appContext, 10000),
								new UrlClickListener(appContext, LicenseUtil.getLicenseToken(), false));
					} else {
						LicenseDialogs.showEvaluationExpired(appContext,
								new LicenseActionClickListener(appContext, 10000),
								new UrlClickListener(appContext, LicenseUtil.getLicenseToken(), false));
					}
					LicenseUtil.setExpired(context, true);
					LicenseManager.getInstance(appContext).sendMessage(10005, 0, 0);
					LicenseUtil.setLicense(LicenseUtil.getCurrentState());
					LicenseUtil.showEvaluationNotice(appContext);
					break;
				}
			}
			
		}
	}
	
	/**
	 * Nothing to release; this handler holds only the application context.
	 */
	@Override
	public final void release() {
	}
}
