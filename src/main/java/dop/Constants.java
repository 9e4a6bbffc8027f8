package dop;

import java.util.Arrays;

/**
 * Places the bits of the characters of a sequence into a grid of cells; unset cells hold -1.
 */
public final class Constants {

    public final byte[] bits;
    private final CharSequence text;
    public final int rows;
    public final int columns;

    public Constants(CharSequence textSequence, int columns, int rows) {
        this.text = textSequence;
        this.columns = columns;
        this.rows = rows;
        this.bits = new byte[columns * rows];
        Arrays.fill(bits, (byte) -1);
    }

    /**
     * Cell (offsetX, offsetY) is stored at index offsetX * columns + offsetY. bitIndex 1 reads bit
     * 7 of the character and bitIndex 8 reads bit 0.
     */
    public final void placeBit(int x, int y, int chunkIndex, int bitIndex) {
        int offsetX = x;
        int offsetY = y;
        // Negative positions wrap around to the opposite edge of the grid.
        if (offsetX < 0) {
            offsetX += rows;
            // Wrapping one coordinate also shifts the other one. With rows = 10, offsetY moves by
            // 4 - 14 % 8 = -2.
            offsetY += 4 - (rows + 4) % 8;
        }
        if (offsetY < 0) {
            offsetY += columns;
            offsetX += 4 - (columns + 4) % 8;
        }
        int chunk = text.charAt(chunkIndex);
        int value = (chunk & (1 << (8 - bitIndex))) == 0 ? 0 : 1;
        bits[offsetX * columns + offsetY] = (byte) value;
    }

    /**
     * Writes the eight bits of the character at chunkIndex into the cells around (a, b).
     */
    public final void placeChar(int a, int b, int chunkIndex) {
        // Fills eight cells of the 3-by-3 block ending at (a, b), all but (a - 2, b), from the
        // high bit down.
        placeBit(a - 2, b - 2, chunkIndex, 1);
        placeBit(a - 2, b - 1, chunkIndex, 2);
        placeBit(a - 1, b - 2, chunkIndex, 3);
        placeBit(a - 1, b - 1, chunkIndex, 4);
        placeBit(a - 1, b, chunkIndex, 5);
        placeBit(a, b - 2, chunkIndex, 6);
        placeBit(a, b - 1, chunkIndex, 7);
        placeBit(a, b, chunkIndex, 8);
    }
}
