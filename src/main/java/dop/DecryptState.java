/*
 * A process-wide static index, key and length, with a monitor to lock on.
 */
package dop;

/** Shared state of the string decoders that synchronize on it. */
public final class DecryptState {
    public static int index;
    public static int key;
    public static int length;
    public static final Object lock = new Object();
}
