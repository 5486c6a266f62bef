package mobi.ralvoto.locker.statusbar;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.util.AttributeSet;
import android.widget.TextView;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;

/**
 * 状态栏时钟: the time in the system's 12/24 hour form, kept current by ClockReceiver while attached.
 */
public class Clock extends TextView
{
    Calendar calendar;
    DateFormat clockFormat;
    SimpleDateFormat dateFormat;

    private ClockReceiver receiver;

    public Clock(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    @Override
    protected void onAttachedToWindow()
    {
        super.onAttachedToWindow();
        if (receiver == null)
        {
            receiver = new ClockReceiver(this);
            IntentFilter filter = new IntentFilter();
            filter.addAction(Intent.ACTION_TIME_TICK);
            filter.addAction(Intent.ACTION_TIME_CHANGED);
            filter.addAction(Intent.ACTION_TIMEZONE_CHANGED);
            filter.addAction(Intent.ACTION_CONFIGURATION_CHANGED);
            getContext().registerReceiver(receiver, filter);
        }
        calendar = Calendar.getInstance();
        clockFormat = android.text.format.DateFormat.getTimeFormat(getContext());
        clockFormat.setTimeZone(calendar.getTimeZone());
        dateFormat = new SimpleDateFormat();
        updateClock();
    }

    @Override
    protected void onDetachedFromWindow()
    {
        super.onDetachedFromWindow();
        if (receiver != null)
        {
            getContext().unregisterReceiver(receiver);
            receiver = null;
        }
    }

    final void updateClock()
    {
        calendar.setTimeInMillis(System.currentTimeMillis());
        setText(clockFormat.format(calendar.getTime()));
        setContentDescription(dateFormat.format(calendar.getTime()));
    }
}
