/*
 * Static fields and a lock shared by all callers, with four methods that hand back their argument
 * unchanged; the array methods return the same array object they receive.
 */
package dop;

/** Shared state of the string decoders that synchronize on it. */
public final class BlockCipherState {
    public static int index;
    public static int left;
    public static final Object lock = new Object();
    public static int right;
    public static int[] permuteKeys(int[] keys) {
        return keys;
    }
    public static int[] reverseSubkeys(int[] keys) {
        return keys;
    }
    public static int roundFunction(int value) {
        return value;
    }
    public static int[] shuffleKeys(int[] keys) {
        return keys;
    }
}
