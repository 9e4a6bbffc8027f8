/*
 * Holds process-wide static char and int fields, with two separate monitors, LOCK and lock.
 * Holding one does not exclude a thread that holds the other, so all code touching the same fields
 * must use the same one.
 */
package dop;

/** Shared state of the string decoders that synchronize on it. */
public final class PairCipherState {
    public static final Object LOCK = new Object();
    public static char charA;
    public static char charB;
    public static int colA;
    public static int colB;
    public static char first;
    public static int firstColumn;
    public static int firstRow;
    public static int index;
    public static final Object lock = new Object();
    public static int pos;
    public static int rowA;
    public static int rowB;
    public static char second;
    public static int secondColumn;
    public static int secondRow;
}
