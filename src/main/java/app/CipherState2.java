/*
 * A static index and a lock that the decoders using it share.
 */
package app;

/** Shared state of the string decoders that synchronize on it. */
public final class CipherState2 {
    public static int index;
    public static final Object lock = new Object();
}
