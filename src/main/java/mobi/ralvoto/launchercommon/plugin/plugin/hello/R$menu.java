/*
 * Holds one compile-time int constant, activity_apitest, which shares its name but not its value
 * with an R$layout field.
 */
package mobi.ralvoto.launchercommon.plugin.plugin.hello;

public final class R$menu {
    public static final int activity_apitest = 2131492864;
}
