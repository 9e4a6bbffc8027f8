/*
 * Only position is mutable, and it is static, so callers share it.
 */
package crypto;

/** Shared state of the string decoders that synchronize on it. */
public final class ShuffleDecodeState {
    public static final Object lock = new Object();
    public static int position;
}
