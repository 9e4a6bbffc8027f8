/*
 * index and step are public static ints starting at 0, and expand returns chars unchanged,
 * ignoring key and offset.
 */
package dop;

/** Shared state of the string decoders that synchronize on it. */
public final class OffsetXorState {
    public static int index;
    public static final Object lock = new Object();
    public static int step;
    public static char[] expand(long key, char[] chars, int offset) {
        return chars;
    }
}
