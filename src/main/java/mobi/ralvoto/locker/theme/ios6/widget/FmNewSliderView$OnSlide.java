package mobi.ralvoto.locker.theme.ios6.widget;

public interface FmNewSliderView$OnSlide {
    public void onSlide(FmNewSliderView view, int offset, boolean showBg);

}
