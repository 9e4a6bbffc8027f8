/*
 * Holds static counters and two chars that all callers share; lock is the one final field.
 */
package core;

/** Shared state of the string decoders that synchronize on it. */
public final class DecodeScratch {
    public static int count;
    public static char current;
    public static int index;
    public static final Object lock = new Object();
    public static char previous;
}
