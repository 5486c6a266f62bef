/*
 * Holds one menu resource id, passed to MenuInflater.inflate to fill a Menu.
 */
package mobi.ralvoto.wallpaper;

public final class R$menu {
    public static final int activity_apitest = 2131492864;
}
