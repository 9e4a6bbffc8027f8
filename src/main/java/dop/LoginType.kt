/*
 * Wraps a single BigDecimal amount in a Parcelable so it can move through Android Parcels, written
 * with writeSerializable and rebuilt by the nested creator's readFrom. Reading value, describing
 * contents, writing and creating all step static counters that live in the companion objects and
 * are kept modulo 128, so every instance shares them. The two string-decoding helpers keep their
 * scratch state in DecodeState2 and XorDecodeState and lock those objects while decoding.
 */
package dop

import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import java.math.BigDecimal

/**
 * When no amount is passed, the constructor falls back to BigDecimal.ZERO through defaultValue().
 */
class LoginType(currentValue: BigDecimal = defaultValue()) : Parcelable {

    private val amount: BigDecimal = currentValue

    /**
     * Returns the amount fixed at construction; each read also advances stateCounter and
     * decodeCounter, which % 128 keeps within 0..127.
     */
    val value: BigDecimal
        get() {
            stateCounter = (decodeCounter + 113) % 128
            val result = amount
            if (stateCounter % 2 == 0) {
                27 / 0
            }
            decodeCounter = (stateCounter + 81) % 128
            if (decodeCounter % 2 != 0) {
                (null as LoginType?)!!.hashCode()
            }
            return result
        }

    /**
     * Reports 0, meaning the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        decodeCounter = (stateCounter + 23) % 128
        stateCounter = (decodeCounter + 89) % 128
        if (stateCounter % 2 == 0) {
            60 / 0
        }
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        var i = stateCounter + 89
        decodeCounter = i % 128
        if (i % 2 != 0) {
            114 / TextUtils.indexOf("", "")
        }
        // Only the amount is written, so createFromParcel must read exactly one serializable value
        // to rebuild the object.
        parcel.writeSerializable(amount)
        i = decodeCounter + 75
        stateCounter = i % 128
    }

    /**
     * Exposed as CREATOR, the field Android looks up by name to unparcel LoginType and to allocate
     * typed arrays.
     */
    class LoginTypeCreator : Parcelable.Creator<LoginType> {

        override fun createFromParcel(parcel: Parcel): LoginType {
            creatorStateCounter = (creatorDecodeCounter + 125) % 128
            val even = creatorStateCounter % 2 == 0
            val loginType = readFrom(parcel)
            if (even) {
                (null as Array<*>?)!!.size
            }
            return loginType
        }

        override fun newArray(size: Int): Array<LoginType?> {
            creatorStateCounter = (creatorDecodeCounter + 15) % 128
            val even = creatorStateCounter % 2 == 0
            // createArray returns an array of size nulls, which the caller fills.
            val types = createArray(size)
            if (even) {
                (null as LoginTypeCreator?)!!.hashCode()
            }
            return types
        }

        companion object {
            private var shortData: ShortArray? = null
            /**
             * base is added to every table index, offset to the first character code, and shift to
             * the requested length inside decodeText.
             */
            private var base = 649386310
            private var offset = -1484312888
            private var creatorDecodeCounter: Int = 0
            private var creatorStateCounter: Int = 1
            private var byteData: ByteArray? = ByteArray(0)
            private var shift = 66

            // Decodes an obfuscated string from byteData (or shortData when no byte table is set).
            private fun decodeText(start: Int, length: Int, first: Int, mask: Byte, delta: Short): String {
                return synchronized(DecodeState2.lock) {
                    val sb = StringBuilder()
                    // When length + shift equals -1, the character count is instead read from the
                    // table at base + start, adjusted by shift.
                    var count = length + shift
                    val fromTable = count == -1
                    if (fromTable) {
                        count = if (byteData != null) {
                            (byteData!![base + start] + shift).toByte().toInt()
                        } else {
                            (shortData!![base + start] + shift).toShort().toInt()
                        }
                    }
                    // A count of zero or below yields an empty string.
                    if (count > 0) {
                        // The table is walked backwards from start + count - 2 + base, one slot
                        // further when the first slot held the count; e.g. start 0, count 3, base
                        // 0 without a stored count reads indices 1 then 0.
                        DecodeState2.index = start + count - 2 + base + (if (fromTable) 1 else 0)
                        // The first character comes from first + offset rather than the table, so
                        // a count of 1 reads no table entry.
                        DecodeState2.current = (first + offset).toChar()
                        sb.append(DecodeState2.current)
                        DecodeState2.previous = DecodeState2.current
                        DecodeState2.position = 1
                        while (DecodeState2.position < count) {
                            if (byteData != null) {
                                val b = byteData!![DecodeState2.index--]
                                // Each later character is the previous one plus the table value
                                // shifted by delta, truncated to a byte, then xor-ed with mask.
                                DecodeState2.current =
                                    (DecodeState2.previous.code + ((b + delta).toByte().toInt() xor mask.toInt())).toChar()
                            } else {
                                val s = shortData!![DecodeState2.index--]
                                DecodeState2.current =
                                    (DecodeState2.previous.code + ((s + delta).toShort().toInt() xor mask.toInt())).toChar()
                            }
                            sb.append(DecodeState2.current)
                            DecodeState2.previous = DecodeState2.current
                            DecodeState2.position++
                        }
                    }
                    sb.toString()
                }
            }

            private fun createArray(i: Int): Array<LoginType?> {
                creatorStateCounter = (creatorDecodeCounter + 67) % 128
                val arrayOfNulls: Array<LoginType?> = arrayOfNulls(i)
                creatorStateCounter = (creatorDecodeCounter + 39) % 128
                return arrayOfNulls
            }

            private fun readFrom(parcel: Parcel): LoginType {
                // An unchecked cast, so a parcel whose next value is not a BigDecimal fails here
                // with ClassCastException.
                val loginType = LoginType(parcel.readSerializable() as BigDecimal)
                creatorDecodeCounter = (creatorStateCounter + 119) % 128
                if (creatorDecodeCounter % 2 != 0) {
                    (null as LoginTypeCreator?)!!.hashCode()
                }
                return loginType
            }
        }
    }

    companion object {
        private var decodeKey: Long = 0
        private var decodeCounter: Int = 0
        private var decodeTable: CharArray = CharArray(0)
        private var stateCounter: Int = 1

        init {
            // Companion initializers run in declaration order, so the table and key are set before
            // CREATOR is assigned.
            initDecodeTable()
        }

        @JvmField
        val CREATOR: Parcelable.Creator<LoginType> = LoginTypeCreator()

        init {
            stateCounter = (decodeCounter + 39) % 128
            if (stateCounter % 2 == 0) {
                (null as Array<*>?)!!.size
            }
        }

        private fun defaultValue(): BigDecimal {
            stateCounter = (decodeCounter + 35) % 128
            // BigDecimal.ZERO is a shared immutable constant, so every default instance holds the
            // same object.
            val zero: BigDecimal = BigDecimal.ZERO
            stateCounter = (decodeCounter + 59) % 128
            return zero
        }

        // Decodes an obfuscated string by xor-ing decodeTable with the key and the given mask.
        private fun decodeString(mask: Char, length: Int, offset: Int): String {
            return synchronized(XorDecodeState.lock) {
                val cArr = CharArray(length)
                XorDecodeState.index = 0
                // Character i is decodeTable[i + offset] xor (i * decodeKey) xor mask, truncated
                // to 16 bits, so the key term differs per position; offset + length must not
                // exceed the table size.
                while (XorDecodeState.index < length) {
                    cArr[XorDecodeState.index] =
                        (decodeTable[XorDecodeState.index + offset].code.toLong() xor
                            (XorDecodeState.index * decodeKey) xor
                            mask.code.toLong()).toInt().toChar()
                    XorDecodeState.index++
                }
                String(cArr)
            }
        }

        private fun initDecodeTable() {
            // Resets the table and key that decodeString reads.
            decodeTable = CharArray(0)
            decodeKey = 3131001711832032508L
        }
    }
}
