/*
 * Decoders share index and length, so they must hold lock while they use either.
 */
package dop;

/** Shared state of the string decoders that synchronize on it. */
public final class ForegroundDecodeState {
    public static int index;
    public static int length;
    public static final Object lock = new Object();
}
