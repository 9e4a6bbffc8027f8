/*
 * Holds plain mutable static chars and ints next to a lock object. Every user shares these fields,
 * so each must hold lock while reading or writing them, or one user's values mix with another's.
 */
package dop;

/** Shared state of the string decoders that synchronize on it. */
public final class CryptoState {
    public static char charA;
    public static char charB;
    public static int index;
    public static final Object lock = new Object();
    public static int quotientA;
    public static int quotientB;
    public static int remainderA;
    public static int remainderB;
}
