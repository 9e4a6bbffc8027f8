/*
 * Holds int cursor and multiplier, zero until set, and a final lock object, all public statics.
 */
package support;

/** Shared state of the string decoders that synchronize on it. */
public final class CipherState {
    public static int cursor;
    public static final Object lock = new Object();
    public static int multiplier;
}
