/*
 * Has two distinct lock objects, LOCK and lock. Two decoders exclude each other only if they
 * synchronize on the same one.
 */
package crypto;

/** Shared state of the string decoders that synchronize on it. */
public final class XorDecoderState {
    public static final Object LOCK = new Object();
    public static int index;
    public static int key;
    public static final Object lock = new Object();
    public static int position;
    public static int seed;
}
