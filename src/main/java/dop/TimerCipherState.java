/*
 * The fields are public and unguarded in themselves; only callers that hold lock keep them
 * consistent.
 */
package dop;

/** Shared state of the string decoders that synchronize on it. */
public final class TimerCipherState {
    public static char current;
    public static int lastDigit;
    public static final Object lock = new Object();
    public static int values;
}
