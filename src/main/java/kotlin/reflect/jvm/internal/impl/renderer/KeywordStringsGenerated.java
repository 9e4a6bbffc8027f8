/*
 * Builds a public set of keyword strings when the class loads. One entry is rebuilt at run time by
 * decode from a small byte table, and the rest are literals. The static block must call initTables
 * before building the set, because decode reads baseChar, tableOffset, byteTable and lengthBias,
 * and without that call it would see zeros and a null table. decode holds DecodeScratch.lock
 * because it keeps its loop state in shared static fields.
 */
package kotlin.reflect.jvm.internal.impl.renderer;

import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.ViewConfiguration;

import crypto.DecodeScratch;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

public class KeywordStringsGenerated {

    private static int baseChar;
    private static int flowCounter;
    private static int lengthBias;
    private static byte[] byteTable;
    private static int tableOffset;
    private static short[] shortTable;
    public static final Set<String> KEYWORDS;
    private static int flowState;
    static {
        flowState = 1;
        initTables();
        // Entries are interned and stored in a HashSet, so duplicates collapse and lookups go by
        // string equality.
        KEYWORDS = new HashSet<>(Arrays.asList(new String[]{decode((ViewConfiguration.getMaximumFlingVelocity() >> 16) - 415583045, -90 - TextUtils.indexOf("", '0', 0), 832382419 - (ViewConfiguration.getMinimumFlingVelocity() >> 16), (byte) (-61 - AndroidCharacter.getMirror('0')), (short) ((android.os.Process.myTid() >> 22) - 115)).intern(), "as", "typealias", "class", "this", "super", "val", "var", "fun", "for", "null", "true", "false", "is", "in", "throw", "return", "break", "continue", "object", "if", "try", "else", "while", "do", "when", "interface", "typeof"}));
        int next = flowCounter + 59;
        // The % 128 keeps flowState within 0..127.
        flowState = next % 128;
        if (next % 2 == 0) {
            int unused = 53 / 0;
        }
    }

    // Decodes an obfuscated string from the byte or short table.
    private static String decode(int offset, int length, int firstChar, byte xorKey, short addKey) {
        String result;
        synchronized (DecodeScratch.lock) {
            StringBuilder sb = new StringBuilder();
            // When length plus lengthBias is -1, the real count is read from the table at
            // tableOffset + offset, and the characters start one slot after it.
            int count = length + lengthBias;
            int fromTable;
            if (count == -1) {
                fromTable = 1;
            } else {
                fromTable = 0;
            }
            if (fromTable != 0) {
                if (byteTable != null) {
                    count = (byte) (byteTable[tableOffset + offset] + lengthBias);
                } else {
                    count = (short) (shortTable[tableOffset + offset] + lengthBias);
                }
            }
            // A count of zero or less returns an empty string.
            if (count > 0) {
                // Reads walk backward. For a count of 3 taken from the arguments, index starts at
                // tableOffset + offset + 1, and the two reads take that slot and then tableOffset
                // + offset.
                DecodeScratch.index = offset + count - 2 + tableOffset + (fromTable != 0 ? 1 : 0);
                // The first character needs no table read; it is firstChar shifted by baseChar.
                DecodeScratch.current = (char) (firstChar + baseChar);
                sb.append(DecodeScratch.current);
                DecodeScratch.previous = DecodeScratch.current;
                DecodeScratch.count = 1;
                while (DecodeScratch.count < count) {
                    if (byteTable != null) {
                        byte value = byteTable[DecodeScratch.index--];
                        // Each later character is the previous one plus the table value after
                        // adding addKey and applying xorKey. Because of this chaining, one wrong
                        // entry shifts every character that follows.
                        DecodeScratch.current = (char) (DecodeScratch.previous + ((byte) (value + addKey) ^ xorKey));
                    } else {
                        short value = shortTable[DecodeScratch.index--];
                        DecodeScratch.current = (char) (DecodeScratch.previous + ((short) (value + addKey) ^ xorKey));
                    }
                    sb.append(DecodeScratch.current);
                    DecodeScratch.previous = DecodeScratch.current;
                    DecodeScratch.count++;
                }
            }
            result = sb.toString();
        }
        return result;
    }

    /**
     * Sets the fields decode depends on. shortTable is left unset, so decode takes the byteTable
     * branch.
     */
    static void initTables() {
        baseChar = -832382307;
        tableOffset = 415583045;
        byteTable = new byte[]{-81, -32, 8, -40, 14, 4, -43};
        lengthBias = 88;
    }
}
