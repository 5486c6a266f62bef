package mobi.ralvoto.locker.theme.ios6.widget;

import android.view.View;

/**
 * 解锁滑块状态改变监听
 */
public interface FmNewSliderView$OnKeyStateChangeListener {

    /**
     * keyState values come from the caller; this interface gives them no meaning of its own.
     */
    public void onKeyStateChange(int keyState, View view);
}
