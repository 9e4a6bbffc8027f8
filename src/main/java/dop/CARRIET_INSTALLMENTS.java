/*
 * A static index, a key and a lock, shared by every caller as one copy.
 */
package dop;

/** Shared state of the string decoders that synchronize on it. */
public final class CARRIET_INSTALLMENTS {
    public static int index;
    public static int key;
    public static final Object lock = new Object();
}
