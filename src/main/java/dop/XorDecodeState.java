/*
 * Its static fields are shared by every decoder that uses this class, so each must hold lock
 * throughout; prepare returns its input array unchanged and ignores key and offset.
 */
package dop;

/** Shared state of the string decoders that synchronize on it. */
public final class XorDecodeState {
    public static int factor;
    public static int index;
    public static int key;
    public static final Object lock = new Object();
    public static int mode;
    public static int multiplier;
    public static int offset;
    public static int position;
    public static int seed;
    public static int step;
    public static char[] prepare(long key, char[] chars, int offset) {
        return chars;
    }
}
