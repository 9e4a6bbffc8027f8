/*
 * Holds index, left and right ints, zero until set, and a final lock, all public statics. mix
 * hands back its argument as given.
 */
package servicesmenu;

/** Shared state of the string decoders that synchronize on it. */
public final class BlockCipherState {
    public static int index;
    public static int left;
    public static final Object lock = new Object();
    public static int right;
    public static int mix(int value) {
        return value;
    }
    /**
     * Returns the same array it receives, not a copy.
     */
    public static int[] permuteKeys(int[] keys) {
        return keys;
    }
}
