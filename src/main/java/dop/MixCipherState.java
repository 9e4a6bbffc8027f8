/*
 * Plain public statics; index and current stay consistent between threads only while each user
 * holds lock.
 */
package dop;

/** Shared state of the string decoders that synchronize on it. */
public final class MixCipherState {
    public static char current;
    public static int index;
    public static final Object lock = new Object();
}
