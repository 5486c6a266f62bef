/*
 * Holds the id of a menu resource, passed to MenuInflater.inflate; it has the same name as a
 * layout id but a different value.
 */
package mobi.ralvoto.a;

public final class R$menu {
    public static final int activity_apitest = 2131492864;
}
