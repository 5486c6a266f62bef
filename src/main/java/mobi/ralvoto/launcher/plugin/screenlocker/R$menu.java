/*
 * Holds one menu resource ID, a value that MenuInflater.inflate accepts.
 */
package mobi.ralvoto.launcher.plugin.screenlocker;

public final class R$menu {
    public static final int activity_apitest = 0x7f0c0000;
}
