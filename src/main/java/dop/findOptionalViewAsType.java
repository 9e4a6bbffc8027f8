/*
 * Implements the ZXing Writer interface so that UPC-A contents are drawn as EAN-13 bars by a held
 * EAN13Writer. Only UPC_A is accepted. An 11-digit input gets a check digit appended, a 12-digit
 * input passes through, and any other length is rejected. The digits are prefixed with
 * decodeString output before encoding.
 */
package dop;

import android.view.View;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.Writer;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.oned.EAN13Writer;

import java.util.Map;

public final class findOptionalViewAsType implements Writer {
    private static long cipherKey = 1146581543719207220L;
    private final EAN13Writer encoder;

    public findOptionalViewAsType() {
        this.encoder = new EAN13Writer();
    }

    @Override
    public final BitMatrix encode(String contents, BarcodeFormat format, int width, int height) throws WriterException {
        // Passes null hints, leaving defaults to the five-argument overload and the EAN13Writer
        // behind it.
        return encode(contents, format, width, height, null);
    }

    @Override
    public final BitMatrix encode(String contents, BarcodeFormat format, int width, int height, Map<EncodeHintType, ?> hints) throws WriterException {
        // The ternary pair only tests for UPC_A; any other format, null included, throws
        // IllegalArgumentException before the encoder is used.
        if((format == BarcodeFormat.UPC_A ? 0x50 : 0x4B) != 0x50) {
            StringBuilder builder = new StringBuilder("Can only encode UPC-A, but got ");
            builder.append(format);
            throw new IllegalArgumentException(builder.toString());
        }
        return this.encoder.encode(findOptionalViewAsType.withCheckDigit(contents), BarcodeFormat.EAN_13, width, height, hints);
    }

    private static String withCheckDigit(String contents) {
        StringBuilder builder;
        String s;
        // 96 marks any length other than 11; of those only exactly 12 chars survive, and they are
        // forwarded without their last digit being checked.
        if((contents.length() == 11 ? 2 : 96) == 96) {
            if(contents.length() != 12) {
                builder = new StringBuilder("Requested contents should be 11 or 12 digits long, but got ");
                builder.append(contents.length());
                throw new IllegalArgumentException(builder.toString());
            }
            else {
                s = contents;
            }
        }
        else {
            // Digits at even positions weigh 3, digits at odd positions weigh 1.
            int sum = 0;
            for(int position = 0; position < 11; ++position) {
                int digit = contents.charAt(position) - 0x30;
                if((position % 2 != 0 ? 3 : 0x3A) == 58) {
                    sum += digit * 3;
                }
                else {
                    sum += digit;
                }
            }
            StringBuilder withDigit = new StringBuilder();
            withDigit.append(contents);
            // For 03600029145 the even positions give 0+6+0+2+1+5=14, times 3 is 42, and the odd
            // ones give 3+0+0+9+4=16, so sum is 58 and (1000-58)%10 yields check digit 2. For
            // digits the sum is at most 207, so 1000 keeps the difference positive.
            withDigit.append((1000 - sum) % 10);
            s = withDigit.toString();
        }
        return findOptionalViewAsType.decodeString(new char[0], View.MeasureSpec.makeMeasureSpec(0, 0)).intern() + s;
    }

    // Decodes an obfuscated string by XOR-ing each char with the buffer's first four chars and a position-scaled key.
    private static String decodeString(char[] encoded, int length) {
        String result;
        synchronized(XorCipherState.lock) {
            char[] chars = XorCipherState.expand(findOptionalViewAsType.cipherKey, encoded, length);
            XorCipherState.index = 4;
            while(XorCipherState.index < chars.length) {
                XorCipherState.offset = XorCipherState.index - 4;
                // Chars 0 to 3 serve as a repeating key and are left out of the result, while the
                // key term grows with the distance from position 4.
                chars[XorCipherState.index] = (char)(int)(chars[XorCipherState.index] ^ chars[XorCipherState.index % 4] ^ XorCipherState.offset * findOptionalViewAsType.cipherKey);
                XorCipherState.index++;
            }
            result = new String(chars, 4, chars.length - 4);
        }
        return result;
    }
}
