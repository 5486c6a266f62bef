package mobi.ralvoto.locker.theme.ios6.widget;

/**
 * Called once for each release at the slider's end stop.
 */
public interface FmSliderView$OnTriggerListener {
    public void onTrigger();
}
