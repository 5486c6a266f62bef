package mobi.ralvoto.locker.theme.ios6.widget;

import android.view.View;

/**
 * 解锁滑块状态改变监听
 */
public interface FmNewSliderView$OnScrollListener {

    public void onStateChange(View view);
}
