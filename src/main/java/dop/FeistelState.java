/*
 * permute, updateKeys and roundFunction each return their argument unchanged, so passing keys or a
 * value through them alters nothing.
 */
package dop;

/** Shared state of the string decoders that synchronize on it. */
public final class FeistelState {
    public static int index;
    public static int left;
    public static final Object lock = new Object();
    public static int right;
    public static int[] permute(int[] keys) {
        return keys;
    }
    public static int roundFunction(int value) {
        return value;
    }
    public static int[] updateKeys(int[] keys) {
        return keys;
    }
}
