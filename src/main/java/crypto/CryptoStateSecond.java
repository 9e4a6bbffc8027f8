/*
 * Holds only an index and its lock; the static index is process-wide.
 */
package crypto;

/** Shared state of the string decoders that synchronize on it. */
public final class CryptoStateSecond {
    public static int index;
    public static final Object lock = new Object();
}
