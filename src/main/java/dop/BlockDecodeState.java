/*
 * Shared static index, halves and lock, plus two methods that return their argument as received,
 * arrays included.
 */
package dop;

/** Shared state of the string decoders that synchronize on it. */
public final class BlockDecodeState {
    public static int index;
    public static int left;
    public static final Object lock = new Object();
    public static int right;
    public static int feistel(int value) {
        return value;
    }
    public static int[] mixKeys(int[] keys) {
        return keys;
    }
}
