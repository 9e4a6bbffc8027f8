/*
 * Holds only static fields; it has no methods of its own.
 */
package crypto;

/** Shared state of the string decoders that synchronize on it. */
public final class StringCipher {
    public static int index;
    public static int length;
    public static final Object lock = new Object();
}
