/*
 * Holds only a lock and two static ints, index and shift, and has no methods.
 */
package dop;

/** Shared state of the string decoders that synchronize on it. */
public final class CharDecoder {
    public static int index;
    public static final Object lock = new Object();
    public static int shift;
}
