/*
 * Static decode state guarded by lock: a carry character, an index, a length, an offset, a
 * position and a seed. prepare returns the given array unchanged.
 */
package dop;

/** Shared state of the string decoders that synchronize on it. */
public final class CharDecodeState {
    public static char carry;
    public static int index;
    public static int length;
    public static final Object lock = new Object();
    public static int offset;
    public static int position;
    public static int seed;
    public static char[] prepare(long key, char[] chars, int offset) {
        return chars;
    }
}
