/*
 * Runs the top area of the lock screen, which holds a title block, a password-title block and an
 * optional hosted app widget. On attach, if settings enable widgets, createWidgetView binds the
 * stored widget id through an AppWidgetHost, and completeAddAppWidget puts the view into
 * widgetLayout, which stays hidden. showWidgetLayout fades from the title to the widget and sets a
 * 10-second timeout on WidgetHandler, which fades back. Touches on widgetLayout reach onCallBack,
 * which restarts that timeout. setThemeContent must be called before any method that touches the
 * seek bar layout.
 */
package mobi.ralvoto.locker.theme.ios6.widget;

import android.appwidget.AppWidgetHost;
import android.appwidget.AppWidgetHostView;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProviderInfo;
import android.content.Context;
import android.media.AudioManager;
import android.os.Handler;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Date;

import mobi.ralvoto.locker.R;
import mobi.ralvoto.locker.settings2.LockSettings;

public class Ios6ThemeTop extends RelativeLayout implements WidgetLineaLayout.onClickWidgetListener {
	
	private final String TAG = "Ios6ThemeTop";
	
	private TextView titleText;
	private TextView subtitleText;
	private DateTextView dateText;
	
	private FmDigitalClock clock;

    private Date date;
    private SimpleDateFormat dateFormat;
    private String dateFormatPattern;
    
    WidgetLineaLayout widgetLayout;
	View titleView;
	
    Ios6ThemeContact themeContent;
    
    /**
     * WidgetHandler matches the literal 101, not this field, so the two values must change
     * together.
     */
    private final int MSG_WIDGET_TIMEOUT = 101;
    private final int MSG_UNUSED = 102;
    private final int HIDE_DELAY_MS = 10000;
    boolean swipeHandled = false;
    
	/**
	 * While true, showWidgetLayout does nothing. onAttachedToWindow resets it to false.
	 */
	private boolean showPad = false;
	private LinearLayout passwordTitleLayout;
	
	public Ios6ThemeTop(Context context) {
		super(context);
	}
	public Ios6ThemeTop(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		init();
	}
	
	/**
	 * Set by createWidgetView from the widget provider's package. It picks the taller row height
	 * and decides whether the seek bar fades in and out with the widget.
	 */
	boolean isImusicWidget = false;
	
	/**
	 * WidgetHandler is built with the no-argument Handler constructor, so it runs on the looper of
	 * the thread that creates this view.
	 */
	Handler handler = new WidgetHandler(this);

	private AppWidgetHost mAppWidgetHost;

	/**
	 * Needs the inflated children, which is why onFinishInflate calls it.
	 */
	public void init() {
		setDrawingCacheEnabled(true);

		widgetLayout = (WidgetLineaLayout) findViewById(R.id.widgetLayout);
		titleView = findViewById(R.id.title_layout);
		passwordTitleLayout =  (LinearLayout) findViewById(R.id.password_title_layout);
		titleText = (TextView) findViewById(R.id.title);
		subtitleText = (TextView) findViewById(R.id.subtitle);
		dateText = (DateTextView) findViewById(R.id.date);
		
		widgetLayout.setCallBack(this);
		// The widget starts hidden and is shown only by showWidgetLayout or by a caller of
		// setWidgetLayoutVisibility.
		widgetLayout.setVisibility(GONE);
		
		clock = (FmDigitalClock) findViewById(R.id.fm_widget_clock);

		// Multiplies before dividing in integer math: 1080 px gives 2160 / 3 = 720.
		padWidth = getResources().getDisplayMetrics().widthPixels * 2/3;
		titleView.setOnTouchListener(new SwipeTouchListener(this));
		
	}
	
	public void showWidgetLayout() {
		Log.i(TAG, "mWidgetLayout.getChildCount()  " + widgetLayout.getChildCount());
		boolean widgetopen = LockSettings.isWidgetOpen(getContext());
		// Shows the widget only if one has been added, widgets are enabled in settings, and the
		// password pad isn't showing.
		if(widgetLayout.getChildCount() != 0 && widgetopen && !showPad){
			setAlphaAnimation(titleView, View.GONE, 1, 0, 500);
			setAlphaAnimation(widgetLayout, View.VISIBLE, 0, 1, 500);
			
	        if(isImusicWidget) {    	        	
        		// Sets the seek bar to the current music volume so it starts at the real level
        		// when it appears.
        		AudioManager audioManager = (AudioManager)getContext().getSystemService(Context.AUDIO_SERVICE);
        		
    			int currentValue = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
    			
				themeContent.getSeekBar().setProgress(currentValue);
    			
    			System.out.println("  showWidgetLayout  currentValue  " + currentValue);
    			
    			setAlphaAnimation(themeContent.getSeekBarLayout(), View.VISIBLE, 0, 1, 500);
	        }
			// Removing the pending message first keeps at most one timeout queued, so each call
			// restarts the full 10 seconds.
			handler.removeMessages(MSG_WIDGET_TIMEOUT);
			handler.sendEmptyMessageDelayed(MSG_WIDGET_TIMEOUT, HIDE_DELAY_MS);
		}
	}
	
	@Override
	protected void onAttachedToWindow() {
		super.onAttachedToWindow();
		showPad = false;
		// refreshDate formats with this pattern, so it gives correct output only after the view is
		// attached.
		dateFormatPattern = getContext().getString(R.string.time_format_pattern);  
		if(LockSettings.isWidgetOpen(getContext())) {
			createWidgetView();
		} 
	}

	@Override
	protected void onDetachedFromWindow() {
		super.onDetachedFromWindow();
		widgetLayout.setVisibility(GONE);
		if (mAppWidgetHost != null) {
			// Pairs with startListening in createWidgetView, so widget updates stop while
			// detached.
			mAppWidgetHost.stopListening();
		}
	}
	
	
	public void completeAddAppWidget(AppWidgetHostView hostView) {
		if (widgetLayout != null){								
			Log.e(TAG, "completeAddAppWidget");											
			// Clears the row first so it holds at most one hosted widget at a time.
			widgetLayout.removeAllViews();
			
			int heightPx;
			if(isImusicWidget) {
				heightPx = getResources().getDimensionPixelSize(R.dimen.imusicwidgetmarginTopHeight);
			} else {
				heightPx = getResources().getDimensionPixelSize(R.dimen.widgetmarginTopHeight);
			}
			
			// The row fills the width, and its height comes from the dimension picked above.
			LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, heightPx);
			linearParams.gravity = Gravity.CENTER; 
			widgetLayout.addView(hostView, linearParams);
		}
	}
	
	public void removeAppWidget(){
		if(widgetLayout != null){
			widgetLayout.removeAllViews();
			widgetLayout.setVisibility(GONE);
		}
	}
	
	@Override
	public void onCallBack() {
		// The timeout is restarted only when a widget is present. A touch on an empty row does
		// nothing.
		if(widgetLayout.getChildCount() != 0) {
			handler.removeMessages(MSG_WIDGET_TIMEOUT);
			handler.sendEmptyMessageDelayed(MSG_WIDGET_TIMEOUT, HIDE_DELAY_MS);
		}
	}
	
	public void removeCallbackHandler() {
		handler.removeMessages(MSG_WIDGET_TIMEOUT);
		widgetLayout.setVisibility(GONE);
		themeContent.getSeekBarLayout().setVisibility(GONE);
	}
	/**
	 * For VISIBLE, the view is made visible before the fade so the fade-in is drawn. For any other
	 * target, the visibility goes to AlphaAnimationListener together with the view. setAnimation
	 * attaches the animation to run on the view's next draw.
	 */
	public void setAlphaAnimation(final View view, final int visibility, int from, int to, int durationMillis) {
	    AlphaAnimation animation = new AlphaAnimation(from, to);
	    if (visibility == View.VISIBLE) {
	        view.setVisibility(View.VISIBLE);
	    }
	    animation.setAnimationListener(new AlphaAnimationListener(this, visibility, view));
	    animation.setDuration(durationMillis);
	    view.setAnimation(animation);
	}	
	
	public void setLockWidgetAnimation() {
		// If the title is shown it fades out. Otherwise the widget and seek bar are taken to be
		// the visible ones, and both fade out.
		if(titleView.isShown()) {
			setAlphaAnimation(titleView, View.GONE, 1, 0, 400);
		} else {
			setAlphaAnimation(widgetLayout, View.GONE, 1, 0, 400);
			setAlphaAnimation(themeContent.getSeekBarLayout(), View.GONE, 1, 0, 500);
		}
		setAlphaAnimation(passwordTitleLayout, View.GONE, 1, 0, 500);
	}
	
	public void setLockTitleAnimation() {
		setAlphaAnimation(titleView, View.VISIBLE, 0, 1, 500);
		setAlphaAnimation(passwordTitleLayout, View.GONE, 1, 0, 500);
	}
	public void setLockTitleVisibility(int visibility) {
		titleView.setVisibility(visibility);
	}
	
	public void setWidgetLayoutVisibility(int visibility) {
		widgetLayout.setVisibility(visibility);
		// Cancels the timeout so WidgetHandler won't fade the widget out and the title back in
		// after this explicit change.
		handler.removeMessages(MSG_WIDGET_TIMEOUT);
	}
	
	public void resume(int titleResId, int passwordTitleLayoutBg, int subtitleVisibility) {
    	titleText.setText(titleResId);
    	passwordTitleLayout.setBackgroundResource(passwordTitleLayoutBg);
    	subtitleText.setVisibility(subtitleVisibility);
	}
	public void setLockTitleBackground(int resId) {
		titleView.setBackgroundResource(resId);
	}
	
	public void setPasswordSubtitleText(int resId, int formatArg) {
		// A zero or negative argument uses the plain string. For example, 3 gives getString(resId,
		// 3), with 3 filled into the format.
		if(formatArg <= 0) {
			subtitleText.setText(resId);
		} else {
			subtitleText.setText(getResources().getString(resId, formatArg));;
		}
	}

	public void setDateText(int resId) {
		dateText.setText(getResources().getString(resId));
	}
	
	public void createWidgetView() {
		int id = LockSettings.getWidgetId(getContext());
		// -1 means no widget id is stored, and nothing is created.
		if (id != -1) {
			Log.e(TAG, "createWidgetView appWidgetId " + id);
			// create the widget
			if (mAppWidgetHost == null) {
				// The host is made once with host id 1024 and reused on later attaches.
				mAppWidgetHost = new AppWidgetHost(getContext(), 1024);
			}
			AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(getContext());
			AppWidgetHostView hostView = null;
			try {
				AppWidgetProviderInfo appWidgetInfo = appWidgetManager.getAppWidgetInfo(id);
				if (appWidgetInfo == null) {
					// A null provider info means the id has no widget bound to it, so nothing is
					// added.
					return;
				}
				// The provider package is compared with one fixed name, which sets isImusicWidget
				// for the layout and seek bar code.
				if("org.ralvoto.widget.imusic".equals(appWidgetInfo.provider.getPackageName())){
					isImusicWidget = true;
				} else {
					isImusicWidget = false;
				}
				hostView = mAppWidgetHost.createView(getContext(), id, appWidgetInfo);
				// Starting to listen after createView lets the host pass widget updates to the new
				// view.
				mAppWidgetHost.startListening();
			} catch (Exception ex) {
				ex.printStackTrace();
				return;
			}
			completeAddAppWidget(hostView);
		}
	}
	
	/**
	 * When lockedOut is true, the fixed StrDate text is shown in error style and no formatting
	 * happens; when dateText is missing nothing is shown.
	 */
	public void refreshDate(boolean lockedOut) {
		if (date != null) {
            date=null;
        }
        // A new Date is taken on each call, so the text shows the moment of the refresh.
        date = new Date();
        if (dateText != null && !lockedOut) {
            dateText.setError(false);
            dateFormat = null;
            // A new formatter is built from the pattern loaded at attach time on every refresh.
            dateFormat = new SimpleDateFormat(dateFormatPattern);
            dateText.setText(dateFormat.format(date));
        } else if (dateText != null) {
            dateText.setError(true);
            dateText.setText(R.string.StrDate);
        }
	}
	
	public void setShowPad(boolean showPad) {
		this.showPad = showPad;
	}
	
	public void reset() {
		// Hides the widget and cancels its timeout without animation, and the seek bar also
		// disappears at once.
		setWidgetLayoutVisibility(GONE);
		themeContent.getSeekBarLayout().setVisibility(GONE);
	}
	
	public void setPasswordTitleLayoutBg(int titleLayoutBg) {
		passwordTitleLayout.setBackgroundResource(titleLayoutBg);
	}
	
	public void setLockTitleBg(int bg) {
		titleView.setBackgroundResource(bg);
	}
	
	public void setThemeContent(Ios6ThemeContact themeContact) {
		this.themeContent = themeContact;
	}
	
	int padWidth = 0;
	int lastValue;
	
	public void updateTime() { 	
		clock.updateTime();
	}

 
}
