/*
 * Two distinct objects, compare and lock, sit beside one static index counter.
 */
package dop;

/** Shared state of the string decoders that synchronize on it. */
public final class TeaState {
    public static final Object compare = new Object();
    public static int index;
    public static final Object lock = new Object();
}
