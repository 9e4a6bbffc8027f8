/*
 * Holds static int cursors and three lock objects, shared process-wide. LOCK, lock and monitor are
 * separate monitors, so holding one excludes no one who uses another.
 */
package dop;

/** Shared state of the string decoders that synchronize on it. */
public final class CipherState2 {
    public static final Object LOCK = new Object();
    public static int cursor;
    public static int index;
    public static int length;
    public static final Object lock = new Object();
    public static final Object monitor = new Object();
    public static int position;
}
