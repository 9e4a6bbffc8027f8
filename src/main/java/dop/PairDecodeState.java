/*
 * Holds static char and int fields, including near-duplicates such as firstCol and firstColumn
 * that are separate variables: writing one never updates the other. All are shared, so users hold
 * lock throughout.
 */
package dop;

/** Shared state of the string decoders that synchronize on it. */
public final class PairDecodeState {
    public static int col1;
    public static int col2;
    public static char first;
    public static int firstCol;
    public static int firstColumn;
    public static int firstRow;
    public static int index;
    public static final Object lock = new Object();
    public static int row1;
    public static int row2;
    public static char second;
    public static int secondCol;
    public static int secondColumn;
    public static int secondRow;
}
