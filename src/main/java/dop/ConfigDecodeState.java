/*
 * The three final Object fields can serve as monitors; the int fields are public, non-volatile and
 * shared by every user.
 */
package dop;

/** Shared state of the string decoders that synchronize on it. */
public final class ConfigDecodeState {
    public static final Object compare = new Object();
    public static int extraCallback;
    public static final Object extraCallbackWithResult = new Object();
    public static int index;
    public static final Object lock = new Object();
    public static int position;
}
