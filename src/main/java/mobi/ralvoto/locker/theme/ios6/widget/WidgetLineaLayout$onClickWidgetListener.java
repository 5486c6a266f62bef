package mobi.ralvoto.locker.theme.ios6.widget;

/**
 * Told of every touch down in the widget layout.
 */
public interface WidgetLineaLayout$onClickWidgetListener {
	void onCallBack();
}
