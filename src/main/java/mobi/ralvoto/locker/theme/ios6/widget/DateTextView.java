/*
 * Shows today's date in the pattern from the date-format string resource. While attached, it
 * registers a receiver for minute ticks, time changes and time zone changes, and it unregisters
 * that receiver on detach. When the error flag is set, attaching skips the immediate text update,
 * but the receiver is still registered.
 */
package mobi.ralvoto.locker.theme.ios6.widget;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.util.AttributeSet;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Date;

import mobi.ralvoto.locker.R;

public class DateTextView extends TextView {

    private IntentFilter intentFilter = null;
    boolean error = false;

    private BroadcastReceiver timeReceiver =  new DateChangeReceiver(this);

    public DateTextView(Context context) {
        super(context);
    }

    public DateTextView(Context context, AttributeSet attrs) {
        super(context, attrs);

    }

    public DateTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if(!error) {
            updateText();
        }

        // The filter is built on the first attach and reused on later ones.
        if (intentFilter == null) {
            intentFilter = new IntentFilter();
            intentFilter.addAction(Intent.ACTION_TIME_TICK);
            intentFilter.addAction(Intent.ACTION_TIME_CHANGED);
            intentFilter.addAction(Intent.ACTION_TIMEZONE_CHANGED);
        }
        // Each attach registers and each detach unregisters, so attach and detach calls must
        // alternate.
        getContext().registerReceiver(timeReceiver, intentFilter);

    }

    @Override
    protected void onDetachedFromWindow() {

        super.onDetachedFromWindow();
        getContext().unregisterReceiver(timeReceiver);

    }

    /**
     * Builds a new SimpleDateFormat from the localized pattern with the default locale on every
     * call and formats the current time.
     */
    public final void updateText() {
        String strFormat = getContext().getString(R.string.c_txt_date_format);
        SimpleDateFormat sdf = new SimpleDateFormat(strFormat);
        this.setText(sdf.format(new Date()));
    }

    public void setError(boolean error){
        this.error = error;
    }
}
