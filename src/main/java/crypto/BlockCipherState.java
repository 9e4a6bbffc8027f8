/*
 * The array helpers return the very array passed in, and the int helpers, f among them, return
 * their input unchanged. The int fields are shared, unguarded statics, so decoders must hold lock
 * while they use them.
 */
package crypto;

/** Shared state of the string decoders that synchronize on it. */
public final class BlockCipherState {
    public static int index;
    public static int left;
    public static final Object lock = new Object();
    public static int position;
    public static int right;
    public static int[] expandKey(int[] keys) {
        return keys;
    }
    public static int f(int value) {
        return value;
    }
    public static int mix(int value) {
        return value;
    }
    public static int[] mixKeys(int[] keys) {
        return keys;
    }
    public static int[] permuteKeys(int[] keys) {
        return keys;
    }
    public static int[] prepareKey(int[] keys) {
        return keys;
    }
    public static int round(int value) {
        return value;
    }
    public static int roundFunction(int value) {
        return value;
    }
    public static int[] swapKeys(int[] keys) {
        return keys;
    }
}
