/*
 * Process-wide static scratch fields and two monitors, LOCK and lock, which are distinct objects.
 * DefaultStringPair's decode holds lock while it walks index over its input, so any other code
 * using index must hold the same monitor.
 */
package dop;

/** Shared state of the string decoders that synchronize on it. */
public final class DecoderState {
    public static final Object LOCK = new Object();
    public static int current;
    public static char first;
    public static int firstChar;
    public static int firstCol;
    public static int firstColumn;
    public static int firstRow;
    public static int index;
    public static int key;
    public static int length;
    public static final Object lock = new Object();
    public static char next;
    public static int offset;
    public static int pointerCount;
    public static int position;
    public static int rotation;
    public static char second;
    public static int secondChar;
    public static int secondCol;
    public static int secondColumn;
    public static int secondRow;
    public static int shift;
    /**
     * Returns the same array untouched; key and offset play no part.
     */
    public static char[] prepare(long key, char[] chars, int offset) {
        return chars;
    }
}
