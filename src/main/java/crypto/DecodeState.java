/*
 * Holds two separate monitors, LOCK and lock, plus a third object, extraCallback. Holding one
 * monitor does not exclude threads synchronized on another, so each field must be guarded by the
 * same monitor everywhere.
 */
package crypto;

/** Shared state of the string decoders that synchronize on it. */
public final class DecodeState {
    public static final Object LOCK = new Object();
    public static char current;
    public static final Object extraCallback = new Object();
    public static int index;
    public static int key;
    public static int length;
    public static final Object lock = new Object();
    public static int onNavigationEvent;
    public static int pos;
    public static int position;
    public static char previous;
    public static int shift;
}
