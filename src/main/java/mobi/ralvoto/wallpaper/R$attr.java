/*
 * Declares no attribute resource IDs, so this class has no members.
 */
package mobi.ralvoto.wallpaper;

public final class R$attr {
}
