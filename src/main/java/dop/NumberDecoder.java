/*
 * Holds a twenty-character table and an equal-length code array for a row decoder, plus a
 * membership test.
 */
package dop;

public final class NumberDecoder extends RowDecoder {
    private final StringBuilder builder = new StringBuilder(20);
    private int[] buffer = new int[80];
    private int position = 0;

    static final char[] ALPHABET = "0123456789-$:/.+ABCD".toCharArray();

    /**
     * Twenty entries, as in ALPHABET, so an index valid in one is valid in the other.
     */
    static final int[] CODES = {
        3, 6, 9, 96, 18, 66, 33, 36, 48, 72, 12,
        24, 69, 81, 84, 21, 26, 41, 11, 14
    };

    private static final char[] ABCD_CHARS = {'A', 'B', 'C', 'D'};

    /**
     * A null array yields false rather than an exception.
     */
    static boolean contains(char[] chars, char c) {
        if (chars != null) {
            for (char ch : chars) {
                if (ch == c) {
                    return true;
                }
            }
        }
        return false;
    }
}
