/*
 * Holds static index, offset and half-word fields plus a lock object for decoders to share.
 * prepare, roundFunction and swapKeyOrder return their argument as given and change nothing.
 */
package dop;

/** Shared state of the string decoders that synchronize on it. */
public final class StringCipherState {
    public static int index;
    public static int left;
    public static final Object lock = new Object();
    public static int offset;
    public static int right;
    public static char[] prepare(long key, char[] chars, int offset) {
        return chars;
    }
    public static int roundFunction(int value) {
        return value;
    }
    public static int[] swapKeyOrder(int[] keys) {
        return keys;
    }
}
