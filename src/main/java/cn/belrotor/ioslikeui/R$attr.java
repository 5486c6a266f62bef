/*
 * Declares no constants, so nothing can be referenced through it.
 */
package cn.belrotor.ioslikeui;

public final class R$attr {
}
