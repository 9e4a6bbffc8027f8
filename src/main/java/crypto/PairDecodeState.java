/*
 * Every field is static and shared by all users; only lock is final, and unlike PairCipherState it
 * has no position field.
 */
package crypto;

/** Shared state of the string decoders that synchronize on it. */
public final class PairDecodeState {
    public static char first;
    public static int firstColumn;
    public static int firstRow;
    public static int index;
    public static final Object lock = new Object();
    public static char second;
    public static int secondColumn;
    public static int secondRow;
}
