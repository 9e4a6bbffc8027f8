/*
 * position is a single static int shared by every caller.
 */
package crypto;

/** Shared state of the string decoders that synchronize on it. */
public final class DecodeCursor {
    public static final Object lock = new Object();
    public static int position;
}
