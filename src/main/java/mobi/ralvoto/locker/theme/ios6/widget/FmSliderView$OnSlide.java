package mobi.ralvoto.locker.theme.ios6.widget;

/**
 * Receives slide progress from 0 to 100. Reset, spring-back and cancel report 0.
 */
public interface FmSliderView$OnSlide {
    public void onSlide(FmSliderView view, int percent);
}
