/*
 * Two static ints and one final lock object, shared process-wide by every caller.
 */
package dop;

/** Shared state of the string decoders that synchronize on it. */
public final class ChecksumState {
    public static int index;
    public static int length;
    public static final Object sync = new Object();
}
