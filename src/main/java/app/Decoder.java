/*
 * A static index, length and lock that its decoders share.
 */
package app;

/** Shared state of the string decoders that synchronize on it. */
public final class Decoder {
    public static final Object LOCK = new Object();
    public static int index;
    public static int length;
}
