/*
 * Every field is static and shared across calls, so two users touching them at once must both
 * synchronize on lock. prepare returns chars unchanged and ignores key and offset.
 */
package dop;

/** Shared state of the string decoders that synchronize on it. */
public final class StringDecoderState {
    public static int counter;
    public static char current;
    public static char currentChar;
    public static int index;
    public static int key;
    public static int length;
    public static final Object lock = new Object();
    public static char next;
    public static int offset;
    public static int position;
    public static char previous;
    public static int rotation;
    public static char[] prepare(long key, char[] chars, int offset) {
        return chars;
    }
}
