/*
 * Holds static char and int scratch values and four lock objects, shared by all code in the
 * process. The fields are consistent across threads only while writers and readers hold the same
 * monitor. Here ICustomTabsCallback is a lock object, unlike the int field of that name in
 * CipherState.
 */
package dop;

/** Shared state of the string decoders that synchronize on it. */
public final class CipherState3 {
    public static final Object ICustomTabsCallback = new Object();
    public static final Object LOCK = new Object();
    public static char carry;
    public static char charValue;
    public static char current;
    public static int extraCallback;
    public static int handler;
    public static int index;
    public static char last;
    public static final Object lock = new Object();
    public static char mixed;
    public static char nextValue;
    public static char onNavigationEvent;
    public static final Object sLock = new Object();
    public static char temp;
    public static char value;
}
