/*
 * Pairs an int array with an index constant into it.
 */
package mobi.ralvoto.RalvotoMobilePortal.helper;

public final class R$styleable {
    /**
     * CompoundButton[CompoundButton_android_button] is 16843015; unlike this int, the array is not
     * inlined into readers.
     */
    public static final int CompoundButton_android_button = 0;
    
    public static final int[] CompoundButton = {
        16843015
    };
}
