/*
 * Carries a badge flag and a card description across Android parcels. writeToParcel writes the
 * flag as an int and then the string, and Creator reads them back in the same order. CREATOR
 * exposes Creator in the form the framework expects. Two private routines rebuild strings from
 * tables: one XORs table chars with an index-scaled mask and a seed, and the other adds keyed
 * table steps to a running char. Both keep their counters in shared state objects and lock on
 * them.
 */
package br.com.nornetro.entity.servicesmenu

import android.os.Parcel
import android.os.Parcelable
import dop.CipherState2
import dop.DecodeState2

class BadgeDetails(val showBadge: Boolean = false, val cardDescription: String = "") : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Writes the flag as 1 or 0. createFromParcel treats any nonzero value as true, and it
        // must read the fields in this order.
        parcel.writeInt(if (showBadge) 1 else 0)
        parcel.writeString(cardDescription)
    }

    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<BadgeDetails> {

        override fun createFromParcel(parcel: Parcel): BadgeDetails {
            // writeToParcel always writes a non-null String, so the !! holds for parcels this
            // class writes.
            return BadgeDetails(parcel.readInt() != 0, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<BadgeDetails?> {
            return arrayOfNulls(size)
        }

        private companion object {
            private var charTable = charArrayOf()
            /**
             * Multiplied by the char index, so char 0 gets no mask and equals charTable[offset]
             * XOR seed.
             */
            private var mask = -2300332947666246348L

            // Decodes a string by XOR-ing table chars with a position-dependent mask and a seed char
            private fun decodeChars(seed: Char, length: Int, offset: Int): String {
                synchronized(CipherState2.lock) {
                    val chars = CharArray(length)
                    CipherState2.index = 0
                    while (CipherState2.index < length) {
                        // The XOR is done on Long, and toInt().toChar() then keeps only the low 16
                        // bits.
                        chars[CipherState2.index] = (charTable[CipherState2.index + offset].code.toLong()
                                xor (CipherState2.index * mask) xor seed.code.toLong()).toInt().toChar()
                        CipherState2.index++
                    }
                    return String(chars)
                }
            }
        }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<BadgeDetails> = Creator()

        private var byteTable: ByteArray? = byteArrayOf()
        private var tableBase = -780872401
        private var charBase = -167571163
        private var shortTable: ShortArray? = null
        private var lengthBase = 73

        // Decodes a string where each char is the previous one plus a keyed table entry
        private fun decodeMessage(index: Int, keyLength: Int, keyOffset: Int, xorKey: Byte, addKey: Short) : String {
            synchronized(DecodeState2.lock) {

                val builder = StringBuilder()

                // The result is -1 only when keyLength is -74. In that case the length is read
                // from a table entry.
                val length = keyLength + lengthBase
                val lengthFromTable = length == -1

                // byteTable is used when present. shortTable is read only when byteTable is null.
                val originalKeyLength = if (lengthFromTable) {
                    val table = byteTable
                    if (table != null) {
                        (table[tableBase + index] + lengthBase).toByte().toInt()
                    } else {
                        (shortTable!![tableBase + index] + lengthBase).toShort().toInt()
                    }
                } else {
                    length
                }

                // A zero or negative length yields an empty string.
                if (originalKeyLength > 0) {
                    // Starts at the far end of this entry's region and walks backward one entry
                    // per char. It shifts one more place when the length came from the table.
                    DecodeState2.index = index + originalKeyLength - 2 + tableBase + if (lengthFromTable) 1 else 0
                    // The first char comes straight from keyOffset + charBase, and each later char
                    // is built on the one before it.
                    DecodeState2.current = (keyOffset + charBase).toChar()
                    builder.append(DecodeState2.current)
                    DecodeState2.previous = DecodeState2.current

                    DecodeState2.counter = 1
                    while (DecodeState2.counter < originalKeyLength) {
                        val table = byteTable
                        // The table entry plus addKey is truncated to the table's width, then
                        // XORed with xorKey. For example, a step of 1 after 'A' (65) gives 'B'
                        // (66).
                        val step = if (table != null) {
                            (table[DecodeState2.index--] + addKey).toByte().toInt() xor xorKey.toInt()
                        } else {
                            (shortTable!![DecodeState2.index--] + addKey).toShort().toInt() xor xorKey.toInt()
                        }

                        DecodeState2.current = (DecodeState2.previous.code + step).toChar()
                        builder.append(DecodeState2.current)
                        DecodeState2.previous = DecodeState2.current
                        DecodeState2.counter++
                    }

                }
                return builder.toString()
            }
        }
    }
}
