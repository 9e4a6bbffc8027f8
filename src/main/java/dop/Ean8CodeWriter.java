/*
 * Encodes an 8-digit EAN-8 string into a boolean array with one entry per module. The matrix
 * overload accepts only BarcodeKind.EAN_8 and passes everything else to ProductCodeWriter. The
 * string overload lays out, in order, the start guard, four left digits, the middle guard, four
 * right digits and the end guard, all through appendPattern.
 */
package dop;

import java.util.Map;

public final class Ean8CodeWriter extends ProductCodeWriter {
    @Override
    public final CodeMatrix encode(String contents, BarcodeKind format, int width, int height, Map<EncodingHint, ?> hints) {
        if (format == BarcodeKind.EAN_8) {
            return super.encode(contents, format, width, height, hints);
        }
        throw new IllegalArgumentException("Can only encode EAN_8, but got " + format);
    }

    @Override
    public final boolean[] encode(String contents) {
        int length = contents.length();
        if (length != 8) {
            throw new IllegalArgumentException("Requested contents should be 8 digits long, but got " + contents.length());
        }
        // The size is the standard EAN-8 width: 3 start + 4×7 + 5 middle + 4×7 + 3 end = 67
        // modules.
        boolean[] result = new boolean[67];
        int position = appendPattern(result, 0, ProductCodePatterns.START_END, true) + 0;
        // Each character goes through Integer.parseInt, so a non-digit throws
        // NumberFormatException. Left-hand digits start with false and right-hand digits with
        // true.
        for (int i = 0; i <= 3; i++) {
            position += appendPattern(result, position, ProductCodePatterns.DIGITS[Integer.parseInt(contents.substring(i, i + 1))], false);
        }
        int rightPosition = position + appendPattern(result, position, ProductCodePatterns.MIDDLE, false);
        for (int i = 4; i <= 7; i++) {
            rightPosition += appendPattern(result, rightPosition, ProductCodePatterns.DIGITS[Integer.parseInt(contents.substring(i, i + 1))], true);
        }
        appendPattern(result, rightPosition, ProductCodePatterns.START_END, true);
        return result;
    }
}
