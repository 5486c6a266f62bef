/*
 * Builds a one-entry attribute array at class initialization, together with a constant index for
 * reading that entry back.
 */
package mobi.ralvoto.launchercommon.plugin.plugin.hello;

public final class R$styleable {
    public static final int CompoundButton_android_button = 0;
    public static final int[] CompoundButton;

    static {
        int[] iArr = new int[1];
        // Slot 0 holds android.R.attr.button, which matches CompoundButton_android_button = 0.
        iArr[0] = android.R.attr.button;
        CompoundButton = iArr;
    }
}
