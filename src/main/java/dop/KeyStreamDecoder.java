/*
 * Static counters and a lock object. prepare returns the same array it is given and ignores key
 * and offset.
 */
package dop;

/** Shared state of the string decoders that synchronize on it. */
public final class KeyStreamDecoder {
    public static int index;
    public static final Object lock = new Object();
    public static int position;
    public static char[] prepare(long key, char[] chars, int offset) {
        return chars;
    }
}
