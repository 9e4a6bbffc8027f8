/*
 * attempt is static and shared, so it stays consistent only while callers hold lock.
 */
package dop;

/** Shared state of the string decoders that synchronize on it. */
public final class PairDecodeLock {
    public static int attempt;
    public static final Object lock = new Object();
}
