/*
 * Supplies a single-element list holding one interned string decoded from a private table.
 * initTables, run in init, fills the table, base offset, seed and state that decode reads, so
 * values depends on it having run. decode keeps its cursor and previous char in the shared
 * DecodeScratch under that object's lock.
 */
package dop

import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.ViewConfiguration

object SingleStringListProvider : StringListProvider {
    private var byteData: ByteArray? = null
    private var counter = 0
    private var shortData: ShortArray? = null
    private var offset = 0
    private var seedA = 0
    private var state = 0
    private var counterResult = 0

    init {
        counterResult = 1
        initTables()
        val next = counter + 29
        counterResult = next % 128
        if (next % 2 == 0) {
            val quotient = 8 / 0
        }
    }

    override fun values(): List<String> {
        counterResult = (counter + 93) % 128

        val result = decode(
            KeyEvent.keyCodeFromString("") + 723058951,
            SystemClock.elapsedRealtimeNanos().compareTo(0L) - 7,
            376350894 - (ViewConfiguration.getTouchSlop() shr 8),
            ((KeyEvent.getMaxKeyCode() shr 16) - 127).toByte(),
            (TextUtils.lastIndexOf("", '0') + 1).toShort()
        ).intern()

        val next = counter + 113
        counterResult = next % 128
        if (next % 2 == 0) {
            val length = (null as Array<Any>?)!!.size
        }
        return listOf(result)
    }

    /**
     * The offset parameter shadows the field of the same name, so table indices use this.offset
     * for the field.
     */
    private fun decode(seed: Int, offset: Int, salt: Int, mask: Byte, delta: Short): String = synchronized(DecodeScratch.lock) {
        val sb = StringBuilder()
        var len = offset + state
        // A sum of -1 means the length is read from the table at this.offset + seed, truncated to
        // the table's element width.
        val useByte = len == -1
        if (useByte) {
            len = if (byteData != null) {
                (byteData!![this.offset + seed] + state).toByte().toInt()
            } else {
                (shortData!![this.offset + seed] + state).toShort().toInt()
            }
        }
        // A zero or negative length yields an empty string.
        if (len > 0) {
            // The table is read backwards from pos, one step lower for each char.
            DecodeScratch.pos = seed + len - 2 + this.offset + (if (useByte) 1 else 0)
            DecodeScratch.ch = (salt + seedA).toChar()
            sb.append(DecodeScratch.ch)
            DecodeScratch.prev = DecodeScratch.ch
            DecodeScratch.step = 1
            while (DecodeScratch.step < len) {
                // Each char is the previous char plus the table value shifted by delta and XORed
                // with mask; for example, a previous char of 65 and a result of 2 give 67.
                DecodeScratch.ch = if (byteData != null) {
                    val v = (byteData!![DecodeScratch.pos] + delta).toByte()
                    DecodeScratch.pos--
                    (DecodeScratch.prev + (v.toInt() xor mask.toInt())).toChar()
                } else {
                    val v = (shortData!![DecodeScratch.pos] + delta).toShort()
                    DecodeScratch.pos--
                    (DecodeScratch.prev + (v.toInt() xor mask.toInt())).toChar()
                }
                sb.append(DecodeScratch.ch)
                DecodeScratch.prev = DecodeScratch.ch
                DecodeScratch.step++
            }
        }
        sb.toString()
    }

    internal fun initTables() {
        seedA = -376350812
        offset = -723058951
        byteData = ByteArray(0)
        state = 45
    }
}
