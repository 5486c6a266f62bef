/*
 * Keeps a Clock in step with system broadcasts. A time-zone change rebuilds the clock's calendar
 * and moves its clock format to that zone, a configuration change puts in a new date format, and
 * every received action then redraws the clock.
 */
package mobi.ralvoto.locker.statusbar;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.TimeZone;

/** 监听系统时间变化 */
final class ClockReceiver extends BroadcastReceiver 
{
	
	final Clock clock;// 时钟

	/**
	 * 构造函数
	 * @param clock 时钟
	 */
	ClockReceiver(Clock clock) 
	{
		this.clock = clock;
	}

	@Override
	public final void onReceive(Context context, Intent intent) 
	{
		//事件
		final String action = intent.getAction();
		
		if(action.equals(Intent.ACTION_TIMEZONE_CHANGED))
		{
			//时区
			final String tz = intent.getStringExtra("time-zone");
			
			// The zone ID comes from the broadcast's "time-zone" extra, and the clock format is
			// updated only when one has been created.
			clock.calendar = Calendar.getInstance(TimeZone.getTimeZone(tz));
			
			if(clock.clockFormat != null) 
			{
				clock.clockFormat.setTimeZone(clock.calendar.getTimeZone());
			}
		}
		else if(Intent.ACTION_CONFIGURATION_CHANGED.equals(action))
		{
			clock.dateFormat = null;
			clock.dateFormat = new SimpleDateFormat();
		}

		//更新时钟显示
		clock.updateClock();
	}
}
