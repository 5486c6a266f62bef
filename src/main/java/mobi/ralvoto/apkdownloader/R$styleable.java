/*
 * Attribute set for reading a CompoundButton's button attribute with obtainStyledAttributes.
 */
package mobi.ralvoto.apkdownloader;

public final class R$styleable {
    /**
     * Index 0 into the CompoundButton array and into the TypedArray returned for it.
     */
    public static final int CompoundButton_android_button = 0;
    public static final int[] CompoundButton = {android.R.attr.button};
}
