/*
 * One menu resource id, for inflating with a MenuInflater.
 */
package mobi.ralvoto.apkdownloader;

public final class R$menu {
    public static final int activity_apitest = 0x7f0c0000;
}
