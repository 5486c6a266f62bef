/*
 * Holds one named int constant, activity_apitest, a name that R$layout also uses with another
 * value.
 */
package mobi.ralvoto.RalvotoMobilePortal.helper;

public final class R$menu {
    public static final int activity_apitest = 2131492864;
}
