/*
 * Turns a Codabar string into a row of module flags, true for bar and false for space, which the
 * zxing one-dimensional writer base class then scales into an image. encode first settles the
 * start and stop guards, adding 'A' at both ends when none is given. It then checks every inner
 * character while summing the output width. Finally it writes each character's seven elements from
 * the NumberDecoder lookup tables, with one narrow space between characters.
 */
package dop;

public final class CodabarEncoder extends com.google.zxing.oned.OneDimensionalCodeWriter {

    /**
     * Guard letters accepted at either end; the stop guard only has to belong to this set, not
     * equal the start guard.
     */
    private static final char[] START_END_CHARS        = { 'A', 'B', 'C', 'D' };
    private static final char[] ALT_START_END_CHARS    = {};
    private static final char[] TEN_WIDE_CHARS = {};
    private static final char DEFAULT_GUARD = START_END_CHARS[0];

    @Override
    public final boolean[] encode(String contents) {
        int length = contents.length();
        // Strings of zero or one character are wrapped without any guard check, so "" becomes "AA"
        // and "5" becomes "A5A".
        if (length < 2) {
            contents = DEFAULT_GUARD + contents + DEFAULT_GUARD;
        } else {
            // Guards are compared in upper case, so "a123b" counts as already guarded.
            char first = Character.toUpperCase(contents.charAt(0));
            char last = Character.toUpperCase(contents.charAt(length - 1));
            boolean firstInStartChars = NumberDecoder.contains(START_END_CHARS, first);
            boolean lastInEndChars = NumberDecoder.contains(START_END_CHARS, last);
            boolean firstInAlts = NumberDecoder.contains(ALT_START_END_CHARS, first);
            boolean lastInAlts = NumberDecoder.contains(ALT_START_END_CHARS, last);
            // A start guard is not completed with a missing stop guard; it is rejected, so "A123"
            // throws.
            if (firstInStartChars) {
                if (!lastInEndChars) {
                    StringBuilder builder = new StringBuilder("Invalid start/end guards: ");
                    builder.append(contents);
                    throw new IllegalArgumentException(builder.toString());
                }
            } else if (firstInAlts) {
                if (!lastInAlts) {
                    StringBuilder builder = new StringBuilder("Invalid start/end guards: ");
                    builder.append(contents);
                    throw new IllegalArgumentException(builder.toString());
                }
            } else {
                // No start guard given, so an end guard alone is invalid
                if (lastInEndChars || lastInAlts) {
                    StringBuilder builder = new StringBuilder("Invalid start/end guards: ");
                    builder.append(contents);
                    throw new IllegalArgumentException(builder.toString());
                }
                // Reached when neither end is a guard, so "123" becomes "A123A".
                contents = DEFAULT_GUARD + contents + DEFAULT_GUARD;
            }
        }

        // Both guards take 10 modules each; inner characters take 9 or 10
        int resultLength = 20;
        // Only the characters between the guards are checked here, since the guards were validated
        // above. For "A123A" the width is 20 + 3 × 9 = 47, and the 4 separating spaces added below
        // make 51.
        for (int i = 1; i < contents.length() - 1; i++) {
            if (Character.isDigit(contents.charAt(i)) || contents.charAt(i) == '-' || contents.charAt(i) == '$') {
                resultLength += 9;
            } else if (NumberDecoder.contains(TEN_WIDE_CHARS, contents.charAt(i))) {
                resultLength += 10;
            } else {
                StringBuilder builder = new StringBuilder("Cannot encode : '");
                builder.append(contents.charAt(i));
                builder.append('\'');
                throw new IllegalArgumentException(builder.toString());
            }
        }
        // One narrow space between each pair of characters
        resultLength += contents.length() - 1;

        boolean[] result = new boolean[resultLength];
        int position = 0;
        for (int index = 0; index < contents.length(); index++) {
            // Upper-casing again lets lowercase guards reach the table lookup as A to D.
            char c = Character.toUpperCase(contents.charAt(index));
            if (index == 0 || index == contents.length() - 1) {
                // Map the alternate guard characters onto A-D
                switch (c) {
                    case 'T':
                        c = 'A';
                        break;
                    case 'N':
                        c = 'B';
                        break;
                    case '*':
                        c = 'C';
                        break;
                    case 'E':
                        c = 'D';
                        break;
                }
            }

            int code = 0;
            // Linear search of the parallel ALPHABET and CODES arrays; a character that is not
            // found keeps code 0, which draws seven narrow elements.
            for (int i = 0; i < NumberDecoder.ALPHABET.length; i++) {
                if (c == NumberDecoder.ALPHABET[i]) {
                    code = NumberDecoder.CODES[i];
                    break;
                }
            }

            // Seven alternating bars and spaces; a set bit makes the element two modules wide
            boolean color = true;
            int counter = 0;
            int bit = 0;
            // Bits are read from bit 6 down to bit 0, one per element, and each pass writes one
            // module. A set bit leaves color and counter unchanged once, so the element gets a
            // second module, and bit == 1 on the next pass forces the switch. A code whose top
            // bits are 1, 0 therefore starts true, true, false.
            while (counter < 7) {
                result[position] = color;
                position++;
                if (((code >> (6 - counter)) & 1) == 0 || bit == 1) {
                    color = !color;
                    counter++;
                    bit = 0;
                } else {
                    bit++;
                }
            }

            // No space follows the stop guard, which matches the contents.length() - 1 spaces
            // counted above, so position ends exactly at resultLength.
            if (index < contents.length() - 1) {
                result[position] = false;
                position++;
            }
        }

        return result;
    }
}
