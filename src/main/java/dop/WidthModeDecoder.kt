/*
 * Implements WidthModeContract over a ColorSource, and on construction builds one string through
 * the companion decode and interns it, discarding the result. The key arguments are built from
 * system calls combined with constant offsets kept in companion fields. decode takes its length
 * either from those keys or from a table. It then builds each character from the previous one plus
 * a masked delta, reading the table backwards, all under the DecodeScratch lock that guards the
 * shared loop state.
 */
package dop

import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration

class WidthModeDecoder constructor(private val colorSource: ColorSource) :
    WidthModeContract {

    init {
        val uptimeMillis: Long = SystemClock.uptimeMillis();
        // uptimeMillis is positive, so compareTo returns 1, and tableIndex plus baseOffset comes
        // to table position 0.
        val tableIndex: Int = uptimeMillis.compareTo(0L) - 1971151001;
        val lastIndexOf: Int = TextUtils.lastIndexOf("", '0');
        val convertQuartSecToDecDegrees: Double = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        // lastIndexOf on an empty string returns -1, so lengthKey is -73; adding lengthBias 72
        // gives -1, which makes decode read its length from the table.
        val lengthKey: Int = -74 - lastIndexOf;
        val charKey: Int = 1661960692 - (if (convertQuartSecToDecDegrees > 0.0) 1
            else if (convertQuartSecToDecDegrees == 0.0) 0 else -1);
        val defaultSize: Byte =
            (View.getDefaultSize(0, 0) + 114).toByte();
        // The right shift by 8 keeps only the bits of the slop value above the low byte, and that
        // result is added to each table entry.
        val windowTouchSlop: Short =
            (ViewConfiguration.getWindowTouchSlop() shr 8).toShort();
        // Encoded parameter name for the null check on colorSource.
        decode(tableIndex, lengthKey, charKey, defaultSize, windowTouchSlop).intern();
    }

    companion object {
        /**
         * Added to lengthKey; a sum of exactly -1 means the real length is stored in the table.
         */
        private var lengthBias: Int = 72;

        private var byteTable: ByteArray? = ByteArray(0);

        private var shortTable: ShortArray? = null;

        private var charOffset: Int = -1661960595;

        private var baseOffset: Int = 1971151000;

        // Decodes a string from the byte or short table, each char relative to the previous one.
        private fun decode(index: Int, lengthKey: Int, charKey: Int, mask: Byte, delta: Short): String {
            synchronized(DecodeScratch.lock) {
                val sb = StringBuilder();
                var length: Int = lengthKey + lengthBias;
                val fromTable: Boolean = length == -1;
                if (fromTable) {
                    val hasBytes: Boolean = byteTable != null;
                    length = if (hasBytes)
                        ((byteTable!![baseOffset + index] + lengthBias)).toByte().toInt()
                    else
                        ((shortTable!![baseOffset + index] + lengthBias)).toShort().toInt();
                }
                // A length of zero or less skips the loop and returns an empty builder.
                if (length > 0) {
                    // The remaining length-1 deltas are read backwards from this index. They end
                    // at baseOffset+index, or one slot past it when that slot held the length.
                    DecodeScratch.index =
                        (index + (length - 2) + baseOffset) + if (fromTable) 1 else 0;
                    DecodeScratch.ch = ((charKey + charOffset)).toChar();
                    sb.append(DecodeScratch.ch);
                    DecodeScratch.prev = DecodeScratch.ch;
                    DecodeScratch.pos = (1);
                    while (DecodeScratch.pos < length) {
                        // The byte table is used whenever it is non-null; the short table is read
                        // only when it is null.
                        if (byteTable != null) {
                            DecodeScratch.ch = (DecodeScratch.prev.toInt() + (
                                    ((byteTable!!.get(DecodeScratch.index--) + delta).toByte()
                                        .toInt() xor mask.toInt())
                                    )).toChar();
                        } else {
                            DecodeScratch.ch = (DecodeScratch.prev.toInt() + (
                                    ((shortTable!![DecodeScratch.index--] + delta).toShort()
                                        .toInt() xor mask.toInt())
                                    )).toChar();
                        }
                        sb.append(DecodeScratch.ch);
                        DecodeScratch.prev = DecodeScratch.ch;
                        DecodeScratch.pos++;
                    }
                }
                return sb.toString();
            }
        }
    }
}
