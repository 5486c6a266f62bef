/*
 * Gives the CompoundButton attribute array, whose single framework-package entry is read from a
 * TypedArray at index 0.
 */
package mobi.ralvoto.android;

public final class R$styleable {
    public static final int CompoundButton_android_button = 0;
    public static final int[] CompoundButton = {
        0x01010107
    };
}
