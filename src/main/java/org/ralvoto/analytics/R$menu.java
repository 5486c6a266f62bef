/*
 * Holds the single menu resource identifier, activity_apitest, whose name also appears in
 * R$layout.
 */
package org.ralvoto.analytics;

public final class R$menu {
    public static final int activity_apitest = 2131492864;
}
