/*
 * Holds a final LOCK object and an int index, zero until set, all public statics.
 */
package toggle;

/** Shared state of the string decoders that synchronize on it. */
public final class StringDecoderState {
    public static final Object LOCK = new Object();
    public static int index;
}
