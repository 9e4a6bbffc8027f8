/*
 * Holds only static members: two final lock objects and plain char and int fields, with no
 * methods.
 */
package dop;

/** Shared state of the string decoders that synchronize on it. */
public final class StreamCipherState {
    public static final Object ICustomTabsCallback = new Object();
    public static char current;
    public static int extraCallback;
    public static int index;
    public static final Object lock = new Object();
    public static char onNavigationEvent;
}
