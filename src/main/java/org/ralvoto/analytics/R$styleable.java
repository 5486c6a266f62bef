/*
 * CompoundButton lists one attribute identifier, and CompoundButton_android_button is its index,
 * 0.
 */
package org.ralvoto.analytics;

public final class R$styleable {
    public static final int CompoundButton_android_button = 0;
    public static final int[] CompoundButton = {
        16843015
    };
}
