/*
 * Static fields and a lock shared by every caller, with seven methods that each return their
 * argument unchanged; no method reads or writes the fields.
 */
package dop;

/** Shared state of the string decoders that synchronize on it. */
public final class BlockDecoderState {
    public static int index;
    public static int left;
    public static final Object lock = new Object();
    public static int position;
    public static int right;
    /**
     * Returns the given array itself, so the caller's array and the result are one object.
     */
    public static int[] mixKeys(int[] keys) {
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
    public static int scramble(int value) {
        return value;
    }
    public static int[] swapKeyOrder(int[] keys) {
        return keys;
    }
    public static int[] transformKey(int[] keys) {
        return keys;
    }
}
