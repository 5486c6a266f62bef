/*
 * Runs the lock screen's main panel and forwards the host's theme callbacks (screen on and off,
 * lock, unlock, notifications, battery and power) to the contact and bottom subviews, keeping the
 * slide text, passcode stamp and background in step. An enclosing view hands it a Scroller and a
 * trigger listener, and computeScroll moves the panel from that Scroller, firing the listener when
 * scrolling ends at or past the full height. setLockerController must run before the view is
 * attached or reset, because both read the host. It also rebuilds the status bar on each attach,
 * arms a ten-minute alarm on screen off that screen on cancels, and manages an optional banner ad.
 */
package mobi.ralvoto.locker.theme.ios6.widget;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Scroller;
import android.widget.TextView;

import com.google.ads.AdListener;
import com.google.ads.AdRequest;
import com.google.ads.AdSize;
import com.google.ads.AdView;

import mobi.ralvoto.locker.R;
import mobi.ralvoto.locker.settings2.DefaultLaunchHelper;
import mobi.ralvoto.locker.settings2.LockScreenHost;
import mobi.ralvoto.locker.settings2.LockSettings;
import mobi.ralvoto.locker.statusbar.NetworkController;
import mobi.ralvoto.locker.statusbar.NotiStatusBarPolicy;
import mobi.ralvoto.locker.statusbar.PhoneStatusBarView;
import mobi.ralvoto.locker.statusbar.SignalClusterView;
import mobi.ralvoto.locker.theme.ThemeListener;

public class Ios6ThemeMain extends RelativeLayout implements ThemeListener{
	/**
	 * Context passed to the constructor; onLock reads the banner-ad setting through it.
	 */
	final Context hostContext;

	private RelativeLayout lockBackgroundLayout;
	private LinearLayout statusBarContainer;
	private Ios6ThemeTop topView;
	/**
	 * Supplied through setScroller by the enclosing view; computeScroll dereferences it on every
	 * draw pass, so it has to be set before the panel is drawn.
	 */
	private Scroller scroller = null;
	/**
	 * May stay null, in which case a completed full-height scroll does nothing.
	 */
	private OnTriggerListener triggerListener = null;
	
	LockScreenHost lockerController = null;
	Ios6ThemeContact contactView;
	Ios6ThemeBottom bottomView = null;

	/**
	 * Replaced on every setLockScreenBackground(boolean) call; finishWithAnim runs the transition
	 * on whichever instance is current.
	 */
	private TransitionDrawable lockBackground;
	private PhoneStatusBarView statusBarView;
	private NetworkController networkController;
	private TextView clockView;
	private TextView dateTextView;
	private TextView carrierTextView;
	private SignalClusterView signalClusterView;

	private Animation topExitAnim;
	private Animation bottomExitAnim;
	private Animation contactFadeAnim;

	private static String logTag = "Ios6ThemeMain";
	/**
	 * Set by onNotification when the contact view holds notifications and cleared by onUnlock;
	 * while it is set, each onScreenOff increments screenOffCount.
	 */
	private boolean hasPendingNotification = false;
	/**
	 * Screen-offs since the last qualifying notification or unlock. For example, one notification
	 * followed by one screen off gives 1, so onScreenOff shows bottom_slide_view and onForceLock
	 * does not restore the unlock prompt.
	 */
	private int screenOffCount = 0;
	
	
	public Ios6ThemeMain(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.hostContext = context;
	}

	public Ios6ThemeMain(Context context, AttributeSet attrs,int defStyle) {
		super(context, attrs, defStyle);
		this.hostContext = context;
	}

	public Ios6ThemeMain(Context context) {
		super(context);
		this.hostContext = context;
	}

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();

		// Each cast needs its id to exist in the inflated layout with the matching view type.
		contactView = (Ios6ThemeContact) findViewById(R.id.ios_theme_contact);
		bottomView = (Ios6ThemeBottom) findViewById(R.id.ios_theme_bottom);
		lockBackgroundLayout = (RelativeLayout) findViewById(R.id.ios_theme_lockScreenLayout);
		topView = (Ios6ThemeTop)findViewById(R.id.ios_bg);
		statusBarContainer = (LinearLayout) findViewById(R.id.statusBarContainer);
		statusBarContainer.setBackgroundResource(R.drawable.common_divider_statusbar);
		
		/* notification slide listener */
		contactView.setOnNotificationSlidListener(new NotificationSlideListener(this));
		// The top view gets the contact view so the two can work on the same content.
		topView.setThemeContent(contactView);
		
		/* alarm that broadcasts the time action */
		alarmManager = (AlarmManager) getContext().getApplicationContext().getSystemService(Context.ALARM_SERVICE);
		// onScreenOff schedules this broadcast of timeAction and onScreenOn cancels it, so the
		// same PendingIntent must be reused for both calls.
		Intent timeIntent = new Intent(timeAction);
		alarmIntent = PendingIntent.getBroadcast(getContext().getApplicationContext(), 0, timeIntent, 1); 
		levels[0] = levels[2] = DefaultLaunchHelper.getCurrentLevel(getContext());
		
		/** adview layout**/
		bannerContainer = (RelativeLayout)findViewById(R.id.bt_container);
	}

	public void setScroller(Scroller scroller) {
		this.scroller = scroller;
	}

	/* The listener interface for receiving trigger events */
	public interface OnTriggerListener {
		public void onTrigger();
	}

	public void setOnTriggerListener(OnTriggerListener listener) {
		this.triggerListener = listener;
	}

	@Override
	public void computeScroll() {
		super.computeScroll();
		if (scroller.computeScrollOffset()) {
			scrollTo(0, scroller.getCurrY());
			postInvalidate();
		} else {
			if (getScrollY() >= getMeasuredHeight() && triggerListener != null)
				triggerListener.onTrigger();
		}
	}

	/**
	 * Puts the panel back in its locked starting state: scrolled to the top, subviews reset,
	 * contact area shown, then the passcode stamp, the charging-aware background and a hidden
	 * clock.
	 */
	public void reset() {
		scrollTo(0, 0);
		// Requests an extra redraw two seconds after the scroll is reset.
		postInvalidateDelayed(2000);
	    bottomView.reset();
		contactView.setVisibility(View.VISIBLE);
		topView.reset();
		
		
		// The start time is only stamped when the passcode is not already activated, so a repeated reset
		// keeps the first lock time.
		Long activateTime = System.currentTimeMillis() + lockerController.getRequirePasscodeTime(0L); //mark the lock time
		if ( !this.lockerController.isPasscodeActivated() ) {
			lockerController.setPasscodeActivateTime(activateTime);
			Log.e(logTag, "-----------------------------reset activate time");
			lockerController.setPasscodeActivated(true);
		
		}
		
		// Passing true means a charging device shows the black layer instead of the wallpaper.
		setLockScreenBackground(true);
		setClockVisbility(View.GONE);
		Log.i(logTag, "-----------------reset");
	}

	@Override
	public void setLockerController(LockScreenHost lockerController) {
		this.lockerController = lockerController;
		contactView.setLockerController(lockerController);
		bottomView.setLockerController(lockerController);
		setLockScreenBackground(true);
	}

	/** 
     * levels[0] and levels[2] are initialised with the current level when the view is inflated.
	 */
	private final int levels[] = new int[4];
	private final int batteryPrefId = R.string.ios_lockscreen_alert;
	
	@Override
	public void onNotification(String packageName, Notification notification) {
		// The contact view decides what it keeps. Only when it then holds at least one
		// notification does the slide text switch to the unlock prompt and the screen-off count
		// restart from zero.
		contactView.onNotification(packageName, notification);
		if (contactView.getNotificationSize() > 0) {
			bottomView.setSlideText(R.string.bottom_slide_unlock);
			screenOffCount = 0;
			hasPendingNotification = true;
		}
	}

	@Override
	public void onPackageChange(String oldPackageName, String newPackageName) {

	}
	
	public void playSound(float volume) {}

	
	private AlarmManager alarmManager;
	private PendingIntent alarmIntent;
	private final String closeWindowAction = "mobile.ralvoto.CLOSE_WINDOW_ACTION";
	private final String timeAction = "com.ralvoto.TIME_ACTION";
	@Override
	public void onScreenOn() {
		// Restarts the slide highlight, re-registers the network receiver if a status bar exists,
		// cancels the pending time alarm and refreshes the top clock.
		bottomView.getFmUnlockView().getFmHighlightTextView().startHighlight();
		registerStatubarReceiver();
		alarmManager.cancel(alarmIntent);
		topView.updateTime();
	}

	@Override
	public void onScreenOff() {
		contactView.onScreenOff();
		// reset runs before the count is updated, so the slide text set below is not overwritten
		// by the reset in this call.
		reset();
		if (hasPendingNotification) {
			screenOffCount++;
		}
		// With a pending notification, the first screen off already makes the count 1, so the view
		// prompt replaces the unlock prompt.
		if (getScreenOffCount() > 0) {
			bottomView.setSlideText(R.string.bottom_slide_view);
		}
		bottomView.getFmUnlockView().getFmHighlightTextView().stopHighlight();
		// Schedules a wakeup alarm 10 × 60 × 1000 = 600000 ms (ten minutes) ahead;
		// AlarmManager.set replaces any earlier alarm with the same intent, and onScreenOn cancels
		// it, so it fires only if the screen stays off that long.
		alarmManager.set(AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + 10 * 60 * 1000, alarmIntent);
	}

	@Override
	public void onBatteryChange(int level, int scale) {
		contactView.onBatteryChange(level, scale);
	}

	@Override
	public void onBetteryOk() {
		contactView.onBetteryOk();
	}
	
	@Override
	public void onPowerConnected() {
		// While charging, the background is black only if the bottom pad is hidden; otherwise it
		// is the wallpaper.
		setLockScreenBackground(bottomView.isPadHidden());
		contactView.onPowerConnected();
	}
	
	@Override
	public void onPowerDisConnected() {
		// Passing false always selects the wallpaper layer.
		setLockScreenBackground(false);
		contactView.onPowerDisConnected();
	}

	@Override
	protected void onAttachedToWindow() {
		super.onAttachedToWindow();
		// The background choice depends on the charging state at attach time, and the
		// status bar is rebuilt on every attach.
		if ( lockerController.isCharging() ) onPowerConnected();
		else onPowerDisConnected();
		// Also runs after the power callbacks, and recreates the network controller that the
		// register and unregister methods use.
		initStatusBar();
		setClockVisbility(View.GONE);
		Log.e(logTag, "main  onAttachedToWindow");
	}

	@Override
	protected void onDetachedFromWindow() {
		super.onDetachedFromWindow();
		Log.e(logTag, "main  onDetachedFromWindow");
		setClockVisbility(View.GONE);
	}
	
	@Override
	public void onLock() {
        reset();
        // A fresh ad is requested only when the version_key setting (default true) is on, the
        // banner container is GONE and an AdView exists, which is the case after addBannerAdView
        // and before removeBannerAdView.
        if (LockSettings.getBoolean2(hostContext, "version_key", true)) {
            if (bannerContainer.getVisibility()==View.GONE && adView!=null) {
                AdRequest adRequest = new AdRequest();
                adView.loadAd(adRequest);
                Log.i("abc", "request ads");
            }
        }
	}

	@Override
	public void onForceLock() {
		reset();
		// Restores the unlock prompt only when notifications exist and no screen off has been
		// counted since; otherwise this leaves the slide text as it is.
		if (contactView.getNotificationSize() > 0 && getScreenOffCount() == 0) {
			Log.i(logTag, "force lock and has noti, and screen off count = 0");
			this.bottomView.setSlideText(R.string.bottom_slide_unlock);
		}
	}

	@Override
	public void onUnlock() {
		// Clears both the pending flag and the counter, so the next notification starts the prompt
		// cycle afresh.
		contactView.onUnlock();
		setHasPendingNotification(false);
		screenOffCount = 0;
	}

	@Override
	public void onHalfUnlock() {
	}

	public void finishWithAnim() {
		// Hides the contact area, loads each exit animation on first use and rewinds it on later
		// calls, fades the background, and slides the top and bottom views out.
		findViewById(R.id.ios_theme_contact).setVisibility(View.INVISIBLE);
		if (null == topExitAnim)
			topExitAnim = AnimationUtils.loadAnimation(getContext(),
					R.anim.ios_close_exit);
		else
			topExitAnim.reset();
		if (null == bottomExitAnim)
			bottomExitAnim = AnimationUtils.loadAnimation(getContext(),
					R.anim.bottom_close_exit);
		else
			bottomExitAnim.reset();
		if (null == contactFadeAnim)
			contactFadeAnim = AnimationUtils.loadAnimation(getContext(),
					R.anim.contacts_fade_out);
		else
			contactFadeAnim.reset();
		// The return value of getPasswordEnable is discarded.
		bottomView.getPasswordEnable();
		// With fill-after off, the views go back to their laid-out positions once the animations
		// end.
		topExitAnim.setFillAfter(false);
		bottomExitAnim.setFillAfter(false);
		contactFadeAnim.setFillAfter(false);
		if (fadeOutListener == null) {
			fadeOutListener = new CloseWindowAnimationListener(this);
		}
		// The rest of the close is handed to the listener on the bottom animation, so the listener
		// must be attached before the bottom animation starts.
		bottomExitAnim.setAnimationListener(fadeOutListener);
		// Fades from the current first layer (black or wallpaper) to transparent over 200 ms, so
		// setLockScreenBackground(boolean) must have run first.
		lockBackground.startTransition(200);
		contactView.setBatteryVisibale(View.GONE);
		findViewById(R.id.ios_bg).startAnimation(topExitAnim);
		bottomView.startAnimation(bottomExitAnim);
	}
	

	private Animation.AnimationListener fadeOutListener;
	
	
	public void setLockScreenBackground(boolean blackIfCharging) {
		Drawable transparent = getContext().getResources().getDrawable(
				android.R.color.transparent);
		// With blackIfCharging and the device charging, the first layer is black; otherwise it is
		// the wallpaper; the second layer is always transparent.
		if (lockerController.isCharging() && blackIfCharging) {
			Drawable black = getContext().getResources().getDrawable(
					android.R.color.black);
			lockBackground = new TransitionDrawable(new Drawable[] { black, transparent });
		} else {
			lockBackground = new TransitionDrawable(new Drawable[] {
					lockerController.getWallpaper(), transparent });
		}
		lockBackgroundLayout.setBackgroundDrawable(lockBackground);
	}
	
	public void setLockScreenBackground(Drawable drawable) {
	    // Sets this panel's own background, not lockBackgroundLayout's.
	    setBackgroundDrawable(drawable); 
	}

	private void setHasPendingNotification(boolean value) {
		this.hasPendingNotification = value;
	}

	private int getScreenOffCount() {
		return this.screenOffCount;
	}

	public Ios6ThemeTop getIosTopView() {
		return this.topView;
	}

	public View getStatusBarView() {
		return this.statusBarContainer;
	}

	public Ios6ThemeBottom getIos6ThemeBottom() {
		return this.bottomView;
	}

	/**
	 * Inflates a fresh status bar on each call and clears the container first, so repeated
	 * attaches do not stack bars. A new NetworkController is linked with the signal cluster in
	 * both directions. Clock, date and carrier text are white at alpha 0xbf, about 75% opaque.
	 */
	public void initStatusBar() {
		Log.e(logTag, "initStatusBar"+"  init ........  ");
		statusBarView = (PhoneStatusBarView) View.inflate(getContext().getApplicationContext(), R.layout.status_bar, null);
		networkController = new NetworkController(getContext().getApplicationContext());
		signalClusterView = (SignalClusterView) statusBarView.findViewById(R.id.signal_cluster);
		networkController.addSignalCluster(signalClusterView);
		signalClusterView.setNetworkController(networkController);
		statusBarContainer.removeAllViews();
		statusBarContainer.addView(statusBarView, ViewGroup.LayoutParams.MATCH_PARENT, DefaultLaunchHelper.getStatusBarHeight(getContext()));
		NotiStatusBarPolicy statusBarPolicy = new NotiStatusBarPolicy(getContext().getApplicationContext(), statusBarView);

		statusBarView.setNotiStatusBarPolicy(statusBarPolicy);
		clockView = (TextView) statusBarView.findViewById(R.id.clock);
		clockView.setTextColor(Color.argb(0xbf, 0xff, 0xff, 0xff));
		dateTextView = (TextView) statusBarView.findViewById(R.id.date);
		dateTextView.setTextColor(Color.argb(0xbf, 0xff, 0xff, 0xff));
		carrierTextView = (TextView) statusBarView.findViewById(R.id.carrier_label);
		carrierTextView.setTextColor(Color.argb(0xbf, 0xff, 0xff, 0xff));
		clockView.setTypeface(DefaultLaunchHelper.getTypeface(getContext()));
		dateTextView.setTypeface(DefaultLaunchHelper.getTypeface(getContext()));		

		// The battery text shows only when the ios_lockscreen_alert preference is true; the
		// default is false.
		if (LockSettings.getBooleanById(getContext().getApplicationContext(),
				batteryPrefId, false)) {
			statusBarView.setBatteryTextVisibility(View.VISIBLE);
		} else {
			statusBarView.setBatteryTextVisibility(View.GONE);
		}
	}

	public void setClockVisbility(int visibility){
        // clockView exists only after initStatusBar, and reset can run before that, hence the null
        // check.
        if(clockView != null)
		clockView.setVisibility(visibility);
	}

	public void setBatteryTextVisibility() {
		statusBarView.setBatteryTextVisibility(View.VISIBLE);
	}

	public void unRegisterStatubarReceiver() {
		// Does nothing until initStatusBar has created a controller.
		if (networkController != null) {
			networkController.unregister();
		}
	}

	public void registerStatubarReceiver() {
		// Does nothing until initStatusBar has created a controller; it acts on the most recently
		// created one.
		if (networkController != null) {
			networkController.register();
		}
	}
	
	public void setSoundSeekbarProgress(int progress) {
		contactView.getSeekBar().setProgress(progress);
	}
	
	
    // admob
    AdView adView;
    RelativeLayout bannerContainer;
    /**
     * Destroys any previous AdView, then, if the container exists, empties and hides it, builds a
     * new banner, starts loading it and adds it. The container is left GONE here.
     */
    public void addBannerAdView(Activity activity) {
        if (adView!=null) {
            adView.destroy();
        }
        if (bannerContainer!=null) {
            bannerContainer.removeAllViews();
            bannerContainer.setVisibility(View.GONE);
            adjustAdLayout(false);
            LinearLayout.LayoutParams adLayoutParma = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            
            adView = new AdView(activity, AdSize.b, "YOUR_ADMOB_PUBLISHER_ID");
            adView.setAdListener(adListener);
            AdRequest adRequest = new AdRequest();
            adView.loadAd(adRequest);
            bannerContainer.addView(adView,adLayoutParma);
            Log.i("abc", "-----------------add banneradview");
        }
    }
    
    public void removeBannerAdView() {
        // Nulling the view stops onLock from requesting further ads until addBannerAdView runs
        // again.
        if (adView!=null) {
            adView.destroy();
            adView = null;
        }
        bannerContainer.setVisibility(View.GONE);
        adjustAdLayout(false);
    }
    
    private final AdListener adListener = new AdEventListener(this);
    public void adjustAdLayout(boolean isAd) {
        // Forwards the ad-present flag to the contact view.
        contactView.adjustAdLayout(isAd);
    }
}
