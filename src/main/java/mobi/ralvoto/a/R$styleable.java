/*
 * CompoundButton lists one attribute, android.R.attr.button. CompoundButton_android_button is that
 * attribute's index 0 in the TypedArray returned by obtainStyledAttributes.
 */
package mobi.ralvoto.a;

public final class R$styleable {
    public static final int CompoundButton_android_button = 0;
    public static final int[] CompoundButton = {android.R.attr.button};
}
