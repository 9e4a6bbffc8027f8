/*
 * Sets a row's title from `CalendarHolder.Companion.title`, then picks a branch from the parity of
 * a shared counter. On the even branch it calls a method on a null reference, which throws
 * `NullPointerException`. The companion's decoder builds a string as a running sum. It takes a
 * start character and then adds masked, shifted entries read backwards from a byte table, or from
 * a short table when the byte table is null.
 */
package crypto

import android.view.View

public class CreditBrandsHolder(private val binding: ActiveBiometryResponse) : BaseViewHolder(binding.root as View) {
    public fun bind(companion: CalendarHolder.Companion) {
        // counterA is only read in this file, so from its start value of 0 the check below sees
        // 67, which is odd, and bind returns normally.
        val step = counterA + 123
        counterB = step % 128
        val parity = step % 2
        binding.title.setText(companion.title)
        val next = counterA + 67
        counterB = next % 128
        if (next % 2 == 0) {
            // Throws NullPointerException on this branch
            (null as CreditBrandsHolder?)!!.superHashCode()
            return
        }
    }

    /**
     * Returns the identity-based hash from the superclass, and is called through a null receiver
     * below.
     */
    private fun superHashCode(): Int {
        return super.hashCode()
    }

    companion object {
        private var counterA = 0
        private var counterB = 1
        private var keyA = -1402769561
        private var keyB = 225394933
        private var shortTable: ShortArray? = null
        private var byteTable: ByteArray? = byteArrayOf()
        private var baseOffset = 119

        // Decodes an obfuscated string as running sums over a byte (or short) table read backwards.
        private fun decodeWide(offset: Int, lengthSeed: Int, firstChar: Int, mask: Byte, shift: Short): String {
            // The read position, count and previous character are static scratch fields, so the
            // decode holds `DecodeScratch.lock`.
            return synchronized(DecodeScratch.lock) {
                val builder = StringBuilder()
                var length = lengthSeed + baseOffset
                // A total of -1 acts as a sentinel. The length is then read from the table entry
                // at keyB + offset, plus baseOffset, and truncated to the table's element width.
                val lengthFromTable = length == -1
                if (lengthFromTable) {
                    length = if (byteTable != null) {
                        (byteTable!![keyB + offset] + baseOffset).toByte().toInt()
                    } else {
                        (shortTable!![keyB + offset] + baseOffset).toShort().toInt()
                    }
                }
                if (length > 0) {
                    // Characters are read downward from the last entry of the run. When the length
                    // came from the table, the +1 puts the run just past that length entry.
                    DecodeScratch.index = offset + length - 2 + keyB + (if (lengthFromTable) 1 else 0)
                    // The first character comes from firstChar + keyA, not from the table, so only
                    // length - 1 entries are read.
                    DecodeScratch.current = (firstChar + keyA).toChar()
                    builder.append(DecodeScratch.current)
                    DecodeScratch.previous = DecodeScratch.current
                    DecodeScratch.count = 1
                    while (DecodeScratch.count < length) {
                        if (byteTable != null) {
                            // Each character is the previous one plus ((entry + shift) truncated,
                            // XOR mask). For example, previous 65, entry 3, shift 0 and mask 0
                            // give 68.
                            val value = byteTable!![DecodeScratch.index--]
                            DecodeScratch.current =
                                (DecodeScratch.previous.code + ((value + shift).toByte().toInt() xor mask.toInt())).toChar()
                        } else {
                            val value = shortTable!![DecodeScratch.index--]
                            DecodeScratch.current =
                                (DecodeScratch.previous.code + ((value + shift).toShort().toInt() xor mask.toInt())).toChar()
                        }
                        builder.append(DecodeScratch.current)
                        DecodeScratch.previous = DecodeScratch.current
                        DecodeScratch.count++
                    }
                }
                builder.toString()
            }
        }
    }
}
