/*
 * Holds a lock and a set of static counters and characters. Every field except the lock is public
 * and mutable, so callers must hold lock while they use them. expand, prepare, transform and
 * unpack all return the array they are given, unchanged, so a caller's later writes land in its
 * own array.
 */
package dop;

/** Shared state of the string decoders that synchronize on it. */
public final class CharCipherState {
    public static int blockIndex;
    public static int index;
    public static int key;
    public static final Object lock = new Object();
    public static int offset;
    public static int position;
    public static int prevIndex;
    public static int shift;
    public static char value;
    public static char[] expand(long key, char[] chars, int offset) {
        return chars;
    }
    public static char[] prepare(long key, char[] chars, int offset) {
        return chars;
    }
    public static char[] transform(long key, char[] chars, int offset) {
        return chars;
    }
    public static char[] unpack(long key, char[] chars, int offset) {
        return chars;
    }
}
