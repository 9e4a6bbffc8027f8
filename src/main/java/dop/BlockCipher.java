/*
 * Public static fields and a lock are shared by every caller. The key and value methods each
 * return their argument unchanged, so only the fields carry state between calls.
 */
package dop;

/** Shared state of the string decoders that synchronize on it. */
public final class BlockCipher {
    /**
     * LOCK and lock are two distinct objects, so synchronizing on one does not exclude a thread
     * that holds the other.
     */
    public static final Object LOCK = new Object();
    public static int blockIndex;
    public static int index;
    public static int left;
    public static final Object lock = new Object();
    public static int position;
    public static int right;
    public static int v0;
    public static int v1;
    /**
     * Returns the very array it was given, not a copy, so changing the result changes the caller's
     * input; the other array methods do the same.
     */
    public static int[] expandKey(int[] keys) {
        return keys;
    }
    public static int feistel(int value) {
        return value;
    }
    public static int[] keySchedule(int[] keys) {
        return keys;
    }
    public static int mix(int value) {
        return value;
    }
    public static int[] mixKeys(int[] keys) {
        return keys;
    }
    public static int[] permuteKey(int[] keys) {
        return keys;
    }
    public static int[] prepareKey(int[] keys) {
        return keys;
    }
    public static int[] reverseKeys(int[] keys) {
        return keys;
    }
    public static int round(int value) {
        return value;
    }
    public static int roundFunction(int value) {
        return value;
    }
    public static int[] transformKeys(int[] keys) {
        return keys;
    }
    public static int[] updateKeys(int[] keys) {
        return keys;
    }
}
