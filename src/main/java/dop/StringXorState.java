/*
 * Holds a static index and offset beside a lock object. unpack returns its chars argument
 * untouched and ignores key and offset.
 */
package dop;

/** Shared state of the string decoders that synchronize on it. */
public final class StringXorState {
    public static int index;
    public static final Object lock = new Object();
    public static int offset;
    public static char[] unpack(long key, char[] chars, int offset) {
        return chars;
    }
}
