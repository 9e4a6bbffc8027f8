/*
 * Every helper returns its argument unchanged: the array methods return the same array object, and
 * the int methods return the same int. The fields are plain, mutable statics with no guard of
 * their own, so code using them must hold lock to keep decoders from interleaving.
 */
package crypto;

/** Shared state of the string decoders that synchronize on it. */
public final class BlockCipher {
    public static int index;
    public static int left;
    public static int leftHalf;
    /**
     * The one monitor for every field in this class.
     */
    public static final Object lock = new Object();
    public static int pos;
    public static int position;
    public static int right;
    public static int rightHalf;
    public static int mix(int value) {
        return value;
    }
    public static int[] mix(int[] keys) {
        return keys;
    }
    public static int[] permuteKeys(int[] keys) {
        return keys;
    }
    public static int[] reverseKey(int[] keys) {
        return keys;
    }
    public static int round(int value) {
        return value;
    }
    public static int roundFunction(int value) {
        return value;
    }
    public static int[] schedule(int[] keys) {
        return keys;
    }
    public static int[] transformKeys(int[] keys) {
        return keys;
    }
}
