/*
 * Holds the single menu resource identifier as an int constant; its value differs from the layout
 * that shares its name.
 */
package cn.belrotor.ioslikeui;

public final class R$menu {
    public static final int activity_apitest = 2131492864;
}
