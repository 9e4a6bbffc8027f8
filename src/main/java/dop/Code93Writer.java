/*
 * Encodes text as a Code 93 bar pattern of booleans, one per module, where true marks a bar.
 * encode(String) writes a start pattern, one 9-module pattern per character, two modulo-47 check
 * characters and a stop pattern, then a closing bar. Character values are indexes into a 48-symbol
 * alphabet, and each pattern is looked up in CodeTables.ENCODINGS. The five-argument encode only
 * checks that the format is CODE_93 and then hands off to LinearCodeWriter.
 */
package dop;

import java.util.Map;

public final class Code93Writer extends LinearCodeWriter {

    @Override
    public final boolean[] encode(String contents) {
        int length = contents.length();
        // Inputs of up to 80 characters are accepted, and that includes exactly 80.
        if (length <= 80) {
            int[] widths = new int[9];
            // Start, contents, two check characters and stop make length + 4 symbols of 9 modules
            // each, plus one closing bar; for example, 3 characters give 7 * 9 + 1 = 64 modules.
            boolean[] result = new boolean[(contents.length() + 2 + 2) * 9 + 1];
            // Index 47 is '*', the last symbol of the alphabet, and it serves as both the start
            // pattern and the stop pattern.
            toIntArray(CodeTables.ENCODINGS[47], widths);
            int pos = appendPattern(result, 0, widths);
            for (int i = 0; i < length; i++) {
                // A character outside the alphabet yields -1 and makes the ENCODINGS lookup throw.
                // Lowercase a to d are separate symbols at indexes 43 to 46.
                int indexInString = "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ-. $/+%abcd*".indexOf(contents.charAt(i));
                toIntArray(CodeTables.ENCODINGS[indexInString], widths);
                pos += appendPattern(result, pos, widths);
            }
            // The first check character weights indexes from the right end, with weights cycling
            // from 1 to 20.
            int checkDigit1 = checksum(contents, 20);
            toIntArray(CodeTables.ENCODINGS[checkDigit1], widths);
            pos += appendPattern(result, pos, widths);
            // The second check covers the contents plus the first check character, with weights
            // cycling from 1 to 15, so it has to follow the first.
            int checkDigit2 = checksum(contents + "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ-. $/+%abcd*".charAt(checkDigit1), 15);
            toIntArray(CodeTables.ENCODINGS[checkDigit2], widths);
            pos += appendPattern(result, pos, widths);
            toIntArray(CodeTables.ENCODINGS[47], widths);
            pos += appendPattern(result, pos, widths);
            // This closing bar fills the last slot, so pos has reached the final array index here.
            result[pos] = true;
            return result;
        }
        throw new IllegalArgumentException("Requested contents should be less than 80 digits long, but got " + length);
    }

    @Override
    public final BarcodeMatrix encode(String contents, CodeFormat format, int width, int height, Map<EncodeHint, ?> hints) {
        if (format == CodeFormat.CODE_93) {
            return super.encode(contents, format, width, height, hints);
        }
        throw new IllegalArgumentException("Can only encode CODE_93, but got " + format);
    }

    /**
     * Unpacks the low 9 bits of a into 0/1 widths, most significant bit first; for example, binary
     * 100010100 gives 1,0,0,0,1,0,1,0,0.
     */
    private static void toIntArray(int a, int[] toReturn) {
        for (int i = 0; i < 9; i++) {
            toReturn[i] = (a & (1 << (8 - i))) == 0 ? 0 : 1;
        }
    }

    /**
     * Always copies 9 modules and returns 9, and callers add that count to pos to advance.
     */
    private static int appendPattern(boolean[] target, int pos, int[] pattern) {
        int i = 0;
        while (i < 9) {
            target[pos] = pattern[i] != 0;
            i++;
            pos++;
        }
        return 9;
    }

    /**
     * Sums the alphabet indexes weighted 1 at the last character, rising by one per step leftwards
     * and wrapping to 1 after maxWeight, then takes the sum mod 47. For example, "AB" gives 11*1 +
     * 10*2 = 31.
     */
    private static int checksum(String contents, int maxWeight) {
        int weight = 1;
        int total = 0;
        for (int i = contents.length() - 1; i >= 0; i--) {
            total += "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ-. $/+%abcd*".indexOf(contents.charAt(i)) * weight;
            weight++;
            if (weight > maxWeight) {
                weight = 1;
            }
        }
        return total % 47;
    }
}
