/*
 * Holds a lock and seven int statics that decoders share across calls: an index, two values, and
 * two row and column pairs.
 */
package crypto;

/** Shared state of the string decoders that synchronize on it. */
public final class codecV2 {
    public static final Object lock = new Object();
    public static int index;
    public static int first;
    public static int second;
    public static int firstRow;
    public static int firstCol;
    public static int secondRow;
    public static int secondCol;
}
