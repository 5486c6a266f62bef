/*
 * Identifies the activity_apitest menu resource, inflated with MenuInflater.inflate into an
 * options Menu.
 */
package mobi.ralvoto.android;

public final class R$menu {
    public static final int activity_apitest=0x7f0c0000;
}
