/*
 * ICustomTabsCallback is a plain Object monitor alongside lock, and the fields named
 * extraCallback, onMessageChannelReady and onNavigationEvent are plain ints and chars, not
 * callbacks. Every field is static and shared across the process.
 */
package crypto;

/** Shared state of the string decoders that synchronize on it. */
public final class DecodeState2 {
    public static final Object ICustomTabsCallback = new Object();
    public static int count;
    public static char current;
    public static char currentChar;
    public static int cursor;
    public static int extraCallback;
    public static char extraCallbackWithResult;
    public static int index;
    public static final Object lock = new Object();
    public static int onMessageChannelReady;
    public static char onNavigationEvent;
    public static int position;
    public static char previous;
    public static char previousChar;
}
