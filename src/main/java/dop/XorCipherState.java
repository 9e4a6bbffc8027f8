/*
 * Holds the index and step that decodeXor updates under lock; expand and prepare return their
 * input array unchanged and ignore key and offset.
 */
package dop;

/** Shared state of the string decoders that synchronize on it. */
public final class XorCipherState {
    public static char current;
    public static int index;
    public static int key;
    public static final Object lock = new Object();
    public static int offset;
    public static int step;
    public static char[] expand(long key, char[] chars, int offset) {
        return chars;
    }
    public static char[] prepare(long key, char[] chars, int offset) {
        return chars;
    }
}
