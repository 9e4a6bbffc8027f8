/*
 * Static halves and position shared by all callers, a lock, and two methods returning their
 * argument unchanged.
 */
package dop;

/** Shared state of the string decoders that synchronize on it. */
public final class BlockDecoder {
    public static int left;
    public static final Object lock = new Object();
    public static int position;
    public static int right;
    public static int[] reorderKeys(int[] keys) {
        return keys;
    }
    public static int round(int value) {
        return value;
    }
}
