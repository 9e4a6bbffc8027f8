/*
 * Builds HTTP Basic authorization values. The user name and password are joined around a decoded
 * separator, encoded with a charset, turned into base64 and prefixed with "Basic ". The
 * two-argument form passes ISO_8859_1 to the three-argument one. decode rebuilds short strings
 * from charTable through optional bit expansion, left rotation, reversal and a fixed subtraction,
 * holding DecodeState.lock because it shares static loop state.
 */
package okhttp3;

import crypto.DecodeState;
import crypto.EncodedBytes;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class Credentials {
    private static int flowCounter = 1;
    private static int flowState;
    private static char[] charTable = {33};

    /**
     * The constructor is private, so the class is used only through its static methods.
     */
    private Credentials() {
    }

    // Decodes an obfuscated string from the character table.
    private static String decode(byte[] bits, boolean reverse, int[] params) {
        String result;
        synchronized (DecodeState.lock) {
            // params holds start, length, shift and rotation in that order. start + length must
            // stay within charTable, or arraycopy throws.
            int start = params[0];
            int length = params[1];
            int shift = params[2];
            int rotation = params[3];
            char[] table = charTable;
            char[] chars = new char[length];
            System.arraycopy(table, start, chars, 0, length);
            if (bits != null) {
                char[] expanded = new char[length];
                DecodeState.index = 0;
                char previous = '\0';
                while (DecodeState.index < length) {
                    if (bits[DecodeState.index] == 1) {
                        // Each expanded char is twice the source char, plus its bit, minus the
                        // previous result. For example, source 5, bit 1 and previous 3 give 8.
                        expanded[DecodeState.index] = (char) ((chars[DecodeState.index] << 1) + 1 - previous);
                    } else {
                        expanded[DecodeState.index] = (char) ((chars[DecodeState.index] << 1) - previous);
                    }
                    previous = expanded[DecodeState.index];
                    DecodeState.index++;
                }
                chars = expanded;
            }
            if (rotation > 0) {
                char[] copy = new char[length];
                System.arraycopy(chars, 0, copy, 0, length);
                // Rotates left by rotation: for length 4 and rotation 1, [a,b,c,d] becomes
                // [b,c,d,a]. rotation must not exceed length.
                int rest = length - rotation;
                System.arraycopy(copy, 0, chars, rest, rotation);
                System.arraycopy(copy, rotation, chars, 0, rest);
            }
            if (reverse) {
                char[] reversed = new char[length];
                DecodeState.index = 0;
                while (DecodeState.index < length) {
                    reversed[DecodeState.index] = chars[length - DecodeState.index - 1];
                    DecodeState.index++;
                }
                chars = reversed;
            }
            if (shift > 0) {
                DecodeState.index = 0;
                while (DecodeState.index < length) {
                    // The shift is subtracted last, after rotation and reversal.
                    chars[DecodeState.index] = (char) (chars[DecodeState.index] - shift);
                    DecodeState.index++;
                }
            }
            result = new String(chars);
        }
        return result;
    }

    public static String basic(String username, String password) {
        int next = flowState + 35;
        flowCounter = next % 128;
        String basic = basic(username, password, StandardCharsets.ISO_8859_1);
        int after = flowState + 111;
        flowCounter = after % 128;
        return basic;
    }

    public static String basic(String username, String password, Charset charset) {
        // The joined text and charset go to EncodedBytes.encodeString, and its base64() form
        // becomes the credential body.
        String encoded = EncodedBytes.encodeString(new StringBuilder().append(username).append(decode(new byte[]{0}, false, new int[]{0, 1, 8, 1}).intern()).append(password).toString(), charset).base64();
        // The header value is the literal "Basic " followed by that base64 text.
        String result = new StringBuilder("Basic ").append(encoded).toString();
        int next = flowCounter + 83;
        flowState = next % 128;
        if (next % 2 == 0) {
            return result;
        }
        ((Credentials) null).superHashCode();
        return result;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
