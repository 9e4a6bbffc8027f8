/*
 * Supplies a fixed list of two strings, each rebuilt on every values() call by decodeString from
 * the table and base values that initTables loads when the object is first used. decodeString
 * reads and writes the shared CipherState2 fields under that object's lock, so concurrent decodes
 * cannot interleave their position and previous-character state. The counters are stepped modulo
 * 128 on creation and on each values() call.
 */
package crypto

import android.os.Process
import android.text.TextUtils
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.widget.ExpandableListView

object DefaultValueList : ValueListProvider {
    /**
     * decodeString reads only one table: the byte table when encodedBytes is non-null, otherwise
     * encodedShorts.
     */
    private var encodedBytes: ByteArray? = null
    private var charBase: Int = 0
    private var indexBase: Int = 0
    private var lengthBase: Int = 0
    private var encodedShorts: ShortArray? = null
    private var counterA: Int = 1
    private var counterB: Int = 0

    init {
        initTables()
        // initTables runs before the counters step, so the bases and table are set before any
        // decode can run.
        val i = counterA + 27
        counterB = i % 128
        val i1 = i % 2
    }

    override fun values(): List<String> {
        val i = counterA + 81
        counterB = i % 128
        val i1 = i % 2
        // Each entry is interned, so repeated calls return the same String instances for equal
        // text.
        val list = listOf(
            decodeString(
                540019321 - TextUtils.getOffsetBefore("", 0),
                -47 - Process.getGidForName(""),
                MotionEvent.axisFromString("") + 1729308085,
                (Process.myTid() shr 22).toByte(),
                (TextUtils.indexOf("", "", 0, 0) + 109).toShort()
            ).intern(),
            decodeString(
                540019367 - TextUtils.lastIndexOf("", '0', 0, 0),
                -42 - TextUtils.getOffsetBefore("", 0),
                1729308084 - (ViewConfiguration.getPressedStateDuration() shr 16),
                ExpandableListView.getPackedPositionType(0L).toByte(),
                (TextUtils.indexOf("", '0') - 61).toShort()
            ).intern()
        )
        val i2 = counterB + 57
        counterA = i2 % 128
        val i3 = i2 % 2
        return list
    }

    // Rebuilds a string by walking the encoded table backwards, each char adding a masked delta to the previous one
    private fun decodeString(offset: Int, length: Int, firstChar: Int, xorMask: Byte, addend: Short): String {
        synchronized(CipherState2.lock) {
            val builder = StringBuilder()
            // If the total after adding lengthBase is exactly -1, the length is read from the
            // table entry at offset, itself adjusted by lengthBase; a final total of zero or less
            // yields an empty string.
            var total = length + lengthBase
            val fromTable = total == -1
            if (fromTable) {
                total = if (encodedBytes != null) {
                    (encodedBytes!![indexBase + offset] + lengthBase).toByte().toInt()
                } else {
                    (encodedShorts!![indexBase + offset] + lengthBase).toShort().toInt()
                }
            }
            if (total > 0) {
                // The start index sits on the last delta for this string, and the extra 1 skips
                // the length entry when the length came from the table. Example: offset 0,
                // indexBase 0, total 3 and no table length give position 1, so entries 1 then 0
                // supply the second and third chars.
                CipherState2.position = offset + total - 2 + indexBase + (if (fromTable) 1 else 0)
                CipherState2.current = (firstChar + charBase).toChar()
                builder.append(CipherState2.current)
                CipherState2.previous = CipherState2.current
                CipherState2.count = 1
                while (CipherState2.count < total) {
                    if (encodedBytes != null) {
                        val b1 = encodedBytes!![CipherState2.position--]
                        // The entry plus addend is truncated to a byte before the XOR, so large
                        // sums wrap around instead of carrying into the delta.
                        CipherState2.current = (CipherState2.previous.code + ((b1 + addend).toByte().toInt() xor xorMask.toInt())).toChar()
                    } else {
                        val s2 = encodedShorts!![CipherState2.position--]
                        CipherState2.current = (CipherState2.previous.code + ((s2 + addend).toShort().toInt() xor xorMask.toInt())).toChar()
                    }
                    builder.append(CipherState2.current)
                    CipherState2.previous = CipherState2.current
                    CipherState2.count++
                }
            }
            return builder.toString()
        }
    }

    internal fun initTables() {
        charBase = -1729308002
        indexBase = -540019321
        encodedBytes = byteArrayOf()
        lengthBase = 94
    }

}
