/*
 * Shows the time as hour and minute text views separated by a colon, in 12- or 24-hour form as the
 * system setting picks. While attached, it holds a license status listener, a receiver for ticks
 * and time or zone changes, and an observer on all system settings, and it removes them on detach.
 * onFinishInflate must run before attach, because it creates the child references, the AM/PM label
 * and the calendar that updateFormat and updateTime use. A stored boolean picks the typeface: when
 * set the default typeface is used, otherwise a loaded one is applied.
 */
package mobi.ralvoto.locker.theme.ios6.widget;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.ContentObserver;
import android.graphics.Typeface;
import android.os.Handler;
import android.text.format.DateFormat;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Calendar;

import mobi.ralvoto.license.LicenseManager;
import mobi.ralvoto.license.StatusListener;
import mobi.ralvoto.locker.R;
import mobi.ralvoto.locker.settings2.DefaultLaunchHelper;
import mobi.ralvoto.locker.settings2.LockSettings;

public class FmDigitalClock extends LinearLayout {

	private BroadcastReceiver timeReceiver;
	private ContentObserver settingsObserver;
	private final String tag="FmDigitalClock";
	/**
	 * Both patterns contain exactly one colon, which updateTime splits on.
	 */
	private static final String M12 = "h:mm";
    private static final String M24 = "k:mm";
	private TextView hourView;
	private TextView minuteView;
	private TextView colonView;
	private AmPmLabel amPmLabel;
	private Typeface typeface;
	private String format;
	private final Context context;
	final Handler handler = new Handler();
	IntentFilter timeFilter;
	private final StatusListener changeListener = new TypefaceSwitchListener(this);


	Calendar calendar;

	public FmDigitalClock(Context context) {
		this(context, null);
	}

	public FmDigitalClock(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
	}

	@Override
	protected void onFinishInflate() {
	    super.onFinishInflate();
		this.hourView = (TextView) findViewById(R.id.hour_view);
		this.minuteView = (TextView) findViewById(R.id.minute_view);
		this.colonView = (TextView) findViewById(R.id.colon);
		this.amPmLabel = new AmPmLabel();
		calendar=Calendar.getInstance();
		typeface = DefaultLaunchHelper.loadTypeface(getContext());
	}

		@Override
	protected void onAttachedToWindow() {
		super.onAttachedToWindow();
        // The listener added here is removed in onDetachedFromWindow.
        LicenseManager.getInstance(getContext().getApplicationContext()).addStatusListener(changeListener);
		// The format is refreshed first so that updateTime below uses the current 12/24-hour
		// setting.
		updateFormat();

		// Receiver and filter are built once and reused; after onDescory clears them, the next
		// attach builds new ones.
		if(timeReceiver==null){
			timeReceiver=new TimeZoneReceiver(this);
			if(timeFilter==null){
				timeFilter = new IntentFilter();
				timeFilter.addAction(Intent.ACTION_TIME_TICK);
				timeFilter.addAction(Intent.ACTION_TIME_CHANGED);
				timeFilter.addAction(Intent.ACTION_TIMEZONE_CHANGED);
			}
		}
		context.registerReceiver(timeReceiver,  timeFilter);
		if(settingsObserver==null){
			settingsObserver = new ClockContentObserver(this);
		}
		// Passing true observes every Settings.System entry and its descendants, not only the time
		// format key.
		context.getContentResolver().registerContentObserver(
                android.provider.Settings.System.CONTENT_URI, true,
                settingsObserver);
		updateTime();
		updateTypeface();
	}

	@Override
	protected void onDetachedFromWindow() {
		super.onDetachedFromWindow();
        LicenseManager.getInstance(getContext().getApplicationContext()).removeStatusListener(changeListener);
		if(timeReceiver!=null){
			// Wrapped because unregisterReceiver throws IllegalArgumentException for a receiver
			// that is not registered.
			try {
				context.unregisterReceiver(timeReceiver);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

		if(settingsObserver!=null){
			try {
				context.getContentResolver().unregisterContentObserver(
	                    settingsObserver);
			} catch (Exception e) {
				e.printStackTrace();
			}

		}

	}

	/**
	 * Formats the current time, then splits it on the colon. Example: 2:05 PM in 12-hour form
	 * gives hour "2" and minute "05", and false (not AM) goes to the label. Needs onFinishInflate
	 * to have run.
	 */
	public void  updateTime(){

        calendar.setTimeInMillis(System.currentTimeMillis());
		if(format==null){
		   updateFormat();
		}
		CharSequence text=DateFormat.format(format, calendar);
		System.out.println(" time   ....  "+text);
		String times[] = text.toString().split(":");
		hourView.setText(times[0]);
		minuteView.setText(times[1]);
		colonView.setText(":");
        amPmLabel.setAmPmText(calendar.get(Calendar.AM_PM) == Calendar.AM);

	}

	final void updateFormat() {
        // Reads the system 12/24-hour preference; the AM/PM label is visible only for the 12-hour
        // pattern.
        final boolean format24Hour = DateFormat.is24HourFormat(getContext());
        format = format24Hour ? M24 : M12;
        amPmLabel.setAmPmVisible(format.equals(M12));
    }

	/**
	 * Clears the receiver, filter and observer references without unregistering them, so the next
	 * attach creates new ones.
	 */
	public void onDescory(){
		settingsObserver = null;
		timeReceiver = null;
		timeFilter = null;
	}

    public void updateTypeface() {
        // When the stored flag is true, the three views go back to the default typeface and the
        // cached one is dropped. Otherwise the cached typeface, reloaded if it was cleared, is
        // applied. Only the true branch checks hourView for null.
        if (LockSettings.getBoolean2(getContext(), "version_key", false)) {
            typeface = null;
            if (hourView != null) {
                hourView.setTypeface(null);
                minuteView.setTypeface(null);
                colonView.setTypeface(null);
            }
        } else {
        	if(typeface==null){
        		typeface = DefaultLaunchHelper.loadTypeface(getContext());
        	}
            hourView.setTypeface(typeface);
            minuteView.setTypeface(typeface);
            colonView.setTypeface(typeface);
        }

    }

}
