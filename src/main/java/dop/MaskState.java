/*
 * A process-wide mutable index and a final lock object to synchronize on.
 */
package dop;

/** Shared state of the string decoders that synchronize on it. */
public final class MaskState {
    public static int index;
    public static final Object lock = new Object();
}
