/*
 * Enumerates three password modes, TEST, CHANGE and NEW, in declaration order.
 */
package mobi.ralvoto.locker.settings;

enum PasswordMode {
    TEST, CHANGE, NEW,
}
