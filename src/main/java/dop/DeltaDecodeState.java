/*
 * A process-wide static position, counter, and previous and current values, with a monitor.
 */
package dop;

/** Shared state of the string decoders that synchronize on it. */
public final class DeltaDecodeState {
    public static int counter;
    public static char current;
    public static final Object lock = new Object();
    public static int position;
    public static int previous;
}
