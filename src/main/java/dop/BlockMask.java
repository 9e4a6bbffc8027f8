/*
 * Shared static index, halves and lock, plus two methods that return their argument exactly as
 * given.
 */
package dop;

/** Shared state of the string decoders that synchronize on it. */
public final class BlockMask {
    public static int index;
    public static int left;
    public static final Object lock = new Object();
    public static int right;
    public static int[] mixKeys(int[] keys) {
        return keys;
    }
    public static int round(int value) {
        return value;
    }
}
