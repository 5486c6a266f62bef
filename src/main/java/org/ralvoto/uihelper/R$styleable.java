package org.ralvoto.uihelper;

/**
 * CompoundButton lists attribute IDs from the platform's 0x01 package. The index constants give
 * each attribute's position in that array.
 */
public final class R$styleable {

    public static final int[] CompoundButton = { 0x01010107 };
    /**
     * This is index 0 in the CompoundButton array and in the TypedArray it yields. It must change
     * if that array is reordered.
     */
    public static final int CompoundButton_android_button = 0;

    /** Creates a new instance of R$styleable. */
    public R$styleable() {
    }
}
