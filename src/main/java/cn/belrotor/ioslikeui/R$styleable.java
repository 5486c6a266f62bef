/*
 * Pairs an attribute-id array with the index of each attribute in it.
 */
package cn.belrotor.ioslikeui;

public final class R$styleable {
    public static final int[] CompoundButton = {android.R.attr.button};
    /**
     * Index 0 is where android.R.attr.button sits in CompoundButton, the position used when
     * reading that attribute back from values fetched with the array.
     */
    public static final int CompoundButton_android_button = 0;
}
