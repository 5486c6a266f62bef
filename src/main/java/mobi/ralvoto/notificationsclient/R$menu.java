/*
 * Holds one constant; R$layout.activity_apitest shares the name but is 0x7f030001.
 */
package mobi.ralvoto.notificationsclient;

public final class R$menu {
    public static final int activity_apitest=0x7f0c0000;
}
