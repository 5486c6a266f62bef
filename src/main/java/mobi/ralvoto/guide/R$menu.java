/*
 * Holds one named identifier in the menu category, activity_apitest, which has the same name as a
 * layout entry but a different value.
 */
package mobi.ralvoto.guide;

public final class R$menu {
	public static final int activity_apitest = 2131492864;
}
