/*
 * Handles Ios6ThemeTop's delayed messages on the looper of the thread that created it. Message
 * 101, the widget timeout, fades out the widget and, for the music widget, its seek bar, then
 * fades the title back in. Any other message value is ignored.
 */
package mobi.ralvoto.locker.theme.ios6.widget;

import android.os.Handler;
import android.os.Message;
import android.view.View;

final class WidgetHandler extends Handler{
	final Ios6ThemeTop top;
	
	WidgetHandler(Ios6ThemeTop top) {
		this.top = top;
	}

	@Override
	public final void handleMessage(Message msg) {
		
		switch (msg.what) {

		// widget timeout: hide the widget and show the title again
		case 101:
			top.setAlphaAnimation(top.widgetLayout, View.GONE, 1, 0, 500);
			if(top.isImusicWidget) {
				top.setAlphaAnimation(top.themeContent.getSeekBarLayout(), View.GONE, 1, 0, 500);
			}
			top.setAlphaAnimation(top.titleView, View.VISIBLE, 0, 1, 500);
			break;
		}
	}
}
