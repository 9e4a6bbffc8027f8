/*
 * Holds a shared lock object and a mutable static int cursor.
 */
package dop;

/** Shared state of the string decoders that synchronize on it. */
public final class PhoneMediaHandler {
    public static final Object METADATA = new Object();
    public static int cursor;
}
