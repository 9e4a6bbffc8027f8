/*
 * Holds only static fields and a lock. Two decodes running at once share these counters and
 * characters, so each must hold lock while using them.
 */
package dop;

/** Shared state of the string decoders that synchronize on it. */
public final class StringDecodeState {
    public static int count;
    public static int counter;
    public static char current;
    public static int index;
    public static int length;
    public static final Object lock = new Object();
    public static char mixed;
    public static int position;
    public static char previous;
}
