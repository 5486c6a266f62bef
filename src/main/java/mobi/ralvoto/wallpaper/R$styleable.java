/*
 * Index 0 reads android.R.attr.button from obtainStyledAttributes(attrs, CompoundButton) results.
 */
package mobi.ralvoto.wallpaper;

public final class R$styleable {
    public static final int CompoundButton_android_button = 0;
    public static final int[] CompoundButton = {android.R.attr.button};
}
