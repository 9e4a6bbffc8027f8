/*
 * Static fields shared by every caller, one lock object, and two methods that return exactly what
 * they are given.
 */
package dop;

/** Shared state of the string decoders that synchronize on it. */
public final class BlockDecodeLock {
    public static int left;
    public static final Object lock = new Object();
    public static int position;
    public static int right;
    public static int[] expandKey(int[] keys) {
        return keys;
    }
    public static int feistel(int value) {
        return value;
    }
}
