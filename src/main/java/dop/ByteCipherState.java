/*
 * Static counters, a char, the previous value and a lock, all shared by every caller as one copy.
 */
package dop;

/** Shared state of the string decoders that synchronize on it. */
public final class ByteCipherState {
    public static int count;
    public static char current;
    public static int index;
    public static final Object lock = new Object();
    public static int position;
    public static int previous;
}
