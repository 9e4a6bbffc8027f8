/*
 * Static counters and a current character that its decoders share under one lock.
 */
package app;

/** Shared state of the string decoders that synchronize on it. */
public final class DecodeState2 {
    public static int count;
    public static char current;
    public static final Object lock = new Object();
    public static int position;
    public static int previous;
}
