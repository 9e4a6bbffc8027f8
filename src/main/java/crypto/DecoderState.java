/*
 * Besides lock it holds a second monitor, schedule; holding one does not exclude threads
 * synchronized on the other.
 */
package crypto;

/** Shared state of the string decoders that synchronize on it. */
public final class DecoderState {
    public static char current;
    public static int index;
    public static int length;
    public static final Object lock = new Object();
    public static int rotation;
    public static final Object schedule = new Object();
    public static int seed;
}
