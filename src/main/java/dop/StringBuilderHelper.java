/*
 * Hands out fresh StringBuilders and appends runs of ? marks whose separators come from a private
 * decoder. decode maps pairs of characters through a square table filled by the static
 * initializer, then XORs every character with a fixed mask. Its scratch positions are static
 * fields of DecodeState, so each call holds DecodeState.lock.
 */
package dop;

import android.view.ViewConfiguration;

/**
 * Decodes obfuscated strings using a character table.
 */
public final class StringBuilderHelper {
    //region Static constants
    /**
     * An empty string array provided by this class
     */
    public static final String[] EMPTY_ARRAY = new String[0];
    //endregion

    //region Public methods
    /**
     * Get a new StringBuilder
     *
     * @return A StringBuilder object
     */
    public static StringBuilder newBuilder() {
        // A throwable raised inside is rethrown unchanged by sneakyThrow, not wrapped.
        try {
            StringBuilder builder = new StringBuilder();
            int next = counter + 39;
            slot = next % 128;
            if (next % 2 != 0) {
                // Throws a NullPointerException for odd counter values
                ((StringBuilderHelper) null).baseHashCode();
            }
            return builder;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Appends count "?" placeholders joined by an encoded separator
     *
     * @param builder Any StringBuilder object
     * @param count Number of placeholders to append
     */
    public static void appendMarks(StringBuilder builder, int count) {
        int step = counter + 23;
        slot = step % 128;
        step = slot + 115;
        counter = step % 128;
        // false == !(i < count) reads as i < count, so a count of 0 or less appends nothing.
        for (int i = 0; false == !(i < count); ++i) {
            step = slot + 103;
            counter = step % 128;
            builder.append("?");

            // Only marks before the last get a separator: with count 3, i = 0 and 1 do and i = 2
            // does not, giving ?, separator, ?, separator, ?.
            if (false == !(i < (count - 1))) {
                step = counter + 119;
                slot = step % 128;
                // The counter value picks which decode call produces the separator
                builder.append((step % 2 == 0
                        ? decode((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 1,
                        (byte) (99 - (android.os.Process.getThreadPriority(0) + 20 >> 6)), new char[]{})
                        : decode(1 - (ViewConfiguration.getMaximumDrawingCacheSize() - 67),
                        (byte) (91 % (android.os.Process.getThreadPriority(1) * 78 << 44)), new char[]{}))
                        .intern());
            }
        }
    }
    //endregion

    //region Static fields
    private static int slot;
    private static int counter = 1;

    /**
     * Edge length of the decoding table and the table itself
     */
    private static char modulus;
    /**
     * decode reads the table row by row as row * modulus + column, so it must hold modulus *
     * modulus characters.
     */
    private static char[] table;
    //endregion

    static {
        initTables();
        int next = slot + 115;
        counter = next % 128;
        if (next % 2 == 0) {
            // Throws a NullPointerException for even counter values
            ((StringBuilderHelper) null).baseHashCode();
        }
    }

    /**
     * Decodes the given characters pairwise through the table, then XORs every character
     */
    private static String decode(int length, byte key, char[] encoded) {
        String result;
        // The pair index, characters, rows and columns live in DecodeState's static fields, so two
        // threads decoding at once without this lock would overwrite each other's positions.
        synchronized (DecodeState.lock) {
            final char[] lettersMatrix = table;
            final char matrixEdgeLength = modulus;
            char[] decoded = new char[length];
            int pairedLength;

            // An odd trailing character is only shifted by the key
            if ((length % 2) != 0) {
                pairedLength = length - 1;
                decoded[pairedLength] = (char)(encoded[pairedLength] - key);
            } else {
                pairedLength = length;
            }

            // A length of 0 or 1 holds no full pair, so the pair loop is skipped.
            if (1 < pairedLength) {
                DecodeState.index = 0;

                while (DecodeState.index < pairedLength) {
                    DecodeState.charA = encoded[DecodeState.index];
                    DecodeState.charB = encoded[DecodeState.index + 1];

                    // Equal characters are only shifted by the key
                    if (DecodeState.charA == DecodeState.charB) {
                        decoded[DecodeState.index] = (char)(DecodeState.charA - key);
                        decoded[DecodeState.index + 1] = (char)(DecodeState.charB - key);
                    } else {
                        // Each character splits into a row and column of the square table: with an
                        // edge of 4, character 6 lies at row 1, column 2. Characters must stay
                        // below the edge squared for the cells to fall inside the table.
                        DecodeState.rowA = (DecodeState.charA / matrixEdgeLength);
                        DecodeState.colA = (DecodeState.charA % matrixEdgeLength);
                        DecodeState.rowB = (DecodeState.charB / matrixEdgeLength);
                        DecodeState.colB = (DecodeState.charB % matrixEdgeLength);

                        // Same column
                        if (DecodeState.colA == DecodeState.colB) {
                            // Shift up
                            DecodeState.rowA = (DecodeState.rowA + matrixEdgeLength - 1) % matrixEdgeLength;
                            // Adding edge - 1 before the modulo moves one row up with wraparound:
                            // with edge 4, row 0 becomes 3 and row 2 becomes 1.
                            DecodeState.rowB = (DecodeState.rowB + matrixEdgeLength - 1) % matrixEdgeLength;

                            int indexA = (DecodeState.rowA * matrixEdgeLength) + DecodeState.colA;
                            int indexB = (DecodeState.rowB * matrixEdgeLength) + DecodeState.colB;

                            decoded[DecodeState.index] = lettersMatrix[indexA];
                            decoded[DecodeState.index + 1] = lettersMatrix[indexB];
                        }
                        // Same row
                        else if (DecodeState.rowA == DecodeState.rowB) {
                            // Shift left
                            DecodeState.colA = (DecodeState.colA + matrixEdgeLength - 1) % matrixEdgeLength;
                            // The same wraparound for columns moves one cell left: column 0 of an
                            // edge-4 table becomes 3.
                            DecodeState.colB = (DecodeState.colB + matrixEdgeLength - 1) % matrixEdgeLength;

                            int indexA = (DecodeState.rowA * matrixEdgeLength) + DecodeState.colA;
                            int indexB = (DecodeState.rowB * matrixEdgeLength) + DecodeState.colB;

                            decoded[DecodeState.index] = lettersMatrix[indexA];
                            decoded[DecodeState.index + 1] = lettersMatrix[indexB];
                        }
                        // Different row and column
                        else {
                            // Swap
                            int indexA = (DecodeState.rowA * matrixEdgeLength) + DecodeState.colB;
                            // Each character keeps its row and takes the other's column: with edge
                            // 4, (1, 2) and (3, 0) give cells 1 * 4 + 0 = 4 and 3 * 4 + 2 = 14.
                            int indexB = (DecodeState.rowB * matrixEdgeLength) + DecodeState.colA;

                            decoded[DecodeState.index] = lettersMatrix[indexA];
                            decoded[DecodeState.index + 1] = lettersMatrix[indexB];
                        }
                    }

                    DecodeState.index += 2;
                }
            }

            for (int i = 0; false == !(i < length); ++i) {
                // The mask covers every position, including the odd trailing character and equal
                // pairs, after the pair step.
                decoded[i] = (char)(decoded[i] ^ 13722);
            }

            result = new String(decoded);
        }
        return result;
    }

    static void initTables() {
        modulus = 1;
        table = new char[] {
                13750, };
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable leaves as is, checked or not. The
        // RuntimeException return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }

    private int baseHashCode() {
        return super.hashCode();
    }
}
