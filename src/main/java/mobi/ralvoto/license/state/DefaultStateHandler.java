/*
 * Default license state handling: each LicenseStatus goes to a per-license-type StateAction, and
 * refresh and release show expiry dialogs for license types 1 and 2. Unlike AltStateHandler,
 * start, stop and pause do nothing here, so there is no retry countdown. handle keeps the same
 * prefix order and exit scheduling but uses the non-dialog license handlers. refresh and release
 * share one expiry branch. refresh needs both normal mode and checking enabled, while release
 * needs only normal mode and otherwise just sends message 10005.
 */
package mobi.ralvoto.license.state;

import android.content.Context;

import mobi.ralvoto.license.LicenseActionClickListener;
import mobi.ralvoto.license.LicenseDialogs;
import mobi.ralvoto.license.LicenseManager;
import mobi.ralvoto.license.UrlClickListener;
import mobi.ralvoto.license2.LicenseStatus;
import mobi.ralvoto.license2.LicenseUtil;
import mobi.ralvoto.license.evaluation.EvaluationLicenseHandler;
import mobi.ralvoto.license.passive.PassiveLicenseHandler;
import mobi.ralvoto.license.silent.SilentLicenseHandler;
import mobi.ralvoto.license.standard.StandardLicenseHandler;

/**
 * 说明：DefaultStateHandler类，默认的状态控制
*/ 
public final class DefaultStateHandler implements StateHandler {
	
	/**
	 * Set only by attach; handle, refresh and release read it, so attach must come first.
	 */
	private Context appContext = null;

	@Override
	public final void attach(Context context) {
		appContext = context.getApplicationContext();
	}

	/**
	 * No retry or dialog behaviour here; a network failure leaves nothing for these three
	 * callbacks to do.
	 */
	@Override
	public final void start() {
	}

	@Override
	public final void stop() {
	}

	@Override
	public final void pause() {
	}


	@Override
	public final void handle(LicenseStatus status) {
		StateAction action;
		// Any license type outside 0–3 falls back to the silent license handler.
		switch (status.licenseType) {
		case 0:
			action = new SilentLicenseHandler();
			break;
		case 1:
			action = new StandardLicenseHandler();
			break;
		case 2:
			action = new EvaluationLicenseHandler();
			break;
		case 3:
			action = new PassiveLicenseHandler();
			break;
		default:
			action = new SilentLicenseHandler();
			break;
		}
		action.attach(appContext);
		
		// Prefixes are tested in order. Unknown resets the action, and every non-valid branch
		// schedules an exit except an invalid evaluation license. A status matching none of the
		// prefixes is ignored.
		if (status.status.startsWith("unknown")) {
			action.reset();
			LicenseManager.getInstance(appContext).scheduleExit();
		} else if (status.status.startsWith("valid")) {
			action.handle(status);
		} else if (status.status.startsWith("invalid")) {
			//exit
			action.handleInvalid(status);
			// An invalid evaluation license is left to EvaluationLicenseHandler without an exit.
			if (!(action instanceof EvaluationLicenseHandler)) {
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
		
		// Expiry is checked only when normal mode and checking are both enabled and the license is
		// expired; types other than 1 and 2 do nothing.
		if (LicenseUtil.isNormalEnabled(appContext)) {
			Context context = appContext;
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
						// The type-2 dialog appears only when shouldShowEvaluationPop allows it,
						// and unlike AltStateHandler the expired flag is not set here. Message
						// 10005, setLicense and the notice still run every time.
						if (LicenseUtil.shouldShowEvaluationPop(appContext)) {
							LicenseDialogs.showEvaluationCurrentExpired(appContext,
									new LicenseActionClickListener(appContext, 10000),
									new UrlClickListener(appContext, LicenseUtil.getLicenseToken(), false));
						}
						LicenseManager.getInstance(appContext).sendMessage(10005, 0, 0);
						LicenseUtil.setLicense(LicenseUtil.getCurrentState());
						LicenseUtil.showEvaluationNotice(appContext);
						break;
					}
				}
			}
		}
	}
	
	@Override
	public final void release() {
		// Outside normal mode release only sends 10005 and shows nothing. In normal mode it runs
		// the same expiry handling as refresh but skips the isCheckEnabled test.
		if (!LicenseUtil.isNormalEnabled(appContext)) {
			LicenseManager.getInstance(appContext).sendMessage(10005, 0, 0);
		} else {
			Context context = appContext;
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
						if (LicenseUtil.shouldShowEvaluationPop(appContext)) {
							LicenseDialogs.showEvaluationCurrentExpired(appContext,
									new LicenseActionClickListener(appContext, 10000),
									new UrlClickListener(appContext, LicenseUtil.getLicenseToken(), false));
					}
					LicenseManager.getInstance(appContext).sendMessage(10005, 0, 0);
					LicenseUtil.setLicense(LicenseUtil.getCurrentState());
					LicenseUtil.showEvaluationNotice(appContext);
					break;
				}
			}
				
		}
	}
}
