/*
 * Attribute array for CompoundButton holding the single platform attribute android.R.attr.button.
 * CompoundButton_android_button is that attribute's index, 0, in the array, so the index reads the
 * button value from a styled result built with this array.
 */
package mobi.ralvoto.guide;

public final class R$styleable {
	public static final int[] CompoundButton = { android.R.attr.button };
	public static final int CompoundButton_android_button = 0;
}
