/*
 * Builds a US-locale SimpleDateFormat from a date style and a time style. It joins a date pattern
 * piece, a string decoded at call time, and a time pattern piece. patternPart and timePattern each
 * accept styles 0 to 3 and reject others. Both also update the shared static counters stateIndex
 * and callbackState, which getDateFormat then reads.
 */
package crypto;

import android.view.KeyEvent;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Locale;

public final class DateFormatFactory {
    private static long key = 1661355796751169164L;
    private static int stateIndex = 1;
    private static int callbackState = 0;

    public static DateFormat getDateFormat(int dateStyle, int timeStyle) {
        // patternPart runs before timePattern, so an invalid dateStyle throws before timeStyle is
        // checked.
        String pattern = (patternPart(dateStyle) + decodeString(new char[]{}, -1 - (byte) KeyEvent.getModifierMetaStateMask()).intern()) + timePattern(timeStyle);
        // Locale.US keeps month and weekday names independent of the device locale.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(pattern, Locale.US);
        int state = stateIndex + 63;
        callbackState = state % 128;
        if (state % 2 != 0) {
            // Throws a NullPointerException on odd counter states
            ((DateFormatFactory) null).hashCode();
        }
        return simpleDateFormat;
    }

    /**
     * Values outside 0 to 3 throw IllegalArgumentException. Styles 1 and 3 yield an empty date
     * part, and the counter is updated for every style except 0.
     */
    private static String patternPart(int i) {
        if (i == 0) {
            return "EEEE, MMMM d, yyyy";
        }
        stateIndex = (callbackState + 119) % 128;
        if (i == 1) {
            stateIndex = (callbackState + 117) % 128;
            return "";
        }
        if (i == 2) {
            return "MMM d, yyyy";
        }
        if (i != 3) {
            throw new IllegalArgumentException("Unknown DateFormat style: " + i);
        }
        return "";
    }

    /**
     * All four accepted styles yield an empty string, so the built pattern holds no time fields.
     */
    private static String timePattern(int i) {
        if (i == 0 || i == 1) {
            return "";
        }
        callbackState = (stateIndex + 119) % 128;
        if (i == 2) {
            return "";
        }
        callbackState = (stateIndex + 25) % 128;
        if (i != 3) {
            throw new IllegalArgumentException("Unknown DateFormat style: " + i);
        }
        return "";
    }

    // Decodes an obfuscated string with the static key; the first four chars are the seed
    private static String decodeString(char[] cArr, int i) {
        String str;
        // CharDecodeLock's index and keyOffset are shared static fields, so decoding must hold the
        // lock to keep concurrent callers from corrupting each other's loop state.
        synchronized (CharDecodeLock.lock) {
            char[] derive = CharDecodeLock.derive(key, cArr, i);
            // Each char from position 4 onward is XORed with one of the first four chars (cycling
            // by index % 4) and with its offset times key. The returned string drops those four
            // seed chars.
            for (CharDecodeLock.index = 4; CharDecodeLock.index < derive.length; CharDecodeLock.index++) {
                CharDecodeLock.keyOffset = CharDecodeLock.index - 4;
                derive[CharDecodeLock.index] = (char) (derive[CharDecodeLock.index] ^ (derive[CharDecodeLock.index % 4] ^ (((long) CharDecodeLock.keyOffset) * key)));
            }
            str = new String(derive, 4, derive.length - 4);
        }
        return str;
    }
}
