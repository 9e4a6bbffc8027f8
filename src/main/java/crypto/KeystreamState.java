/*
 * All users share one static index and last char; hold lock while touching them.
 */
package crypto;

/** Shared state of the string decoders that synchronize on it. */
public final class KeystreamState {
    public static int index;
    public static char last;
    public static final Object lock = new Object();
}
