/*
 * A value type carries a single show-company-name flag through Android parcels. The flag is
 * written as an int, 1 or 0, and read back by ParcelCreator, which is exposed as the static
 * CREATOR field. equals, hashCode and toString all derive from that flag alone. CompanyFlag and
 * ParcelCreator each keep their own companion pair of counters: methods add a constant, store the
 * sum modulo 128 in the other counter, and in places branch on its parity. Both string decoders
 * lock a shared object and use its fields as loop state.
 */
package crypto

import android.os.Parcel
import android.os.Parcelable
import android.view.View
import android.view.ViewConfiguration
import kotlin.math.sign

/**
 * The flag defaults to true when no argument is given, and it is the only state a parcel carries.
 */
class CompanyFlag(private val showCompanyName: Boolean = true) : DisplayOption(), Parcelable {
    override fun describeContents(): Int {
        val step = indexA + 55
        // Storing modulo 128 keeps the counter within 0..127; for example, indexA 100 plus 55
        // gives 155, so indexB becomes 27.
        indexB = step % 128
        step % 2
        // Returns 0 to report that the parcel contents need no special handling.
        return 0
    }
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val step = indexA + 33
        indexB = step % 128
        val parity = step % 2
        val chars = charArrayOf()
        decryptString(chars, ViewConfiguration.getGlobalActionKeyTimeout().sign - 1).intern()
        // The flag goes in as 1 or 0, and readFromParcel treats any nonzero int as true, so both
        // sides must read and write this one int in the same order.
        parcel.writeInt(if (this.showCompanyName) 1 else 0)
        val step2 = indexA + 11
        indexB = step2 % 128
        step2 % 2
    }
    fun readShowCompanyName(): Boolean {
        val step = indexB + 103
        indexA = step % 128
        val z: Boolean
        if (step % 2 != 0) {
            z = showCompanyName
            val trap = 70 / 0
        } else {
            z = showCompanyName
        }
        val step2 = indexB + 31
        indexA = step2 % 128
        if (step2 % 2 != 0) {
            (null as Array<Any?>?)!!.size
        }
        return z
    }
    class ParcelCreator : Parcelable.Creator<CompanyFlag> {
        /**
         * Parcel reconstruction delegates to readFromParcel, which consumes exactly the one int
         * written by writeToParcel.
         */
        override fun createFromParcel(parcel: Parcel): CompanyFlag {
            val step = indexA + 71
            indexB = step % 128
            val parity = step % 2
            val flag = readFromParcel(parcel)
            val step2 = indexA + 15
            indexB = step2 % 128
            step2 % 2
            return flag
        }
        /**
         * Returns an array of nulls of the requested size for the caller to fill.
         */
        override fun newArray(size: Int): Array<CompanyFlag?> {
            val step = indexB + 99
            indexA = step % 128
            val flags: Array<CompanyFlag?>
            if (step % 2 != 0) {
                flags = newArrayOf(size)
                (null as Array<Any?>?)!!.size
            } else {
                flags = newArrayOf(size)
            }
            val step2 = indexB + 91
            indexA = step2 % 128
            if (step2 % 2 != 0) {
                (null as ParcelCreator?)!!.hashCode()
            }
            return flags
        }
        private fun readFromParcel(parcel: Parcel): CompanyFlag {
            val step = indexB + 101
            indexA = step % 128
            val parity = step % 2
            var z = false
            // Both branches read the parcel the same way and differ only in the reverse flag
            // passed to decodeChars, whose result is not used.
            if (parity != 0) {
                decodeChars(ByteArray(0), false, IntArray(0)).intern()
                // Any nonzero value maps to true, so 1 from writeToParcel round-trips and 0 leaves
                // the default false.
                if (parcel.readInt() != 0) {
                    z = true
                } else {
                    val step2 = indexB + 39
                    indexA = step2 % 128
                    step2 % 2
                }
            } else {
                decodeChars(ByteArray(0), true, IntArray(0)).intern()
                if (parcel.readInt() != 0) {
                    z = true
                } else {
                    val step2 = indexB + 39
                    indexA = step2 % 128
                    val parity2 = step2 % 2
                }
            }
            return CompanyFlag(z)
        }
        private fun newArrayOf(size: Int): Array<CompanyFlag?> {
            val step = indexB + 35
            indexA = step % 128
            step % 2
            // Elements start as null; a negative size makes arrayOfNulls throw
            // NegativeArraySizeException.
            val flags = arrayOfNulls<CompanyFlag>(size)
            val step2 = indexB + 57
            indexA = step2 % 128
            step2 % 2
            return flags
        }
        companion object {
            // Counters stepped on each call; their parity picks the branch taken.
            private var indexA = 0
            private var indexB = 1
            /**
             * Source table that decodeChars slices from, using params[0] as the start and
             * params[1] as the length.
             */
            private var name = charArrayOf()

            // Decodes a string from the char table: unmask, rotate, reverse and shift as requested.
            private fun decodeChars(mask: ByteArray?, reverse: Boolean, params: IntArray): String {
                // The lock is needed because DecodeState.index is shared loop state that
                // concurrent calls would otherwise overwrite.
                return synchronized(DecodeState.lock) {
                    // params must hold at least four ints in this order: start, count, shift,
                    // rotation.
                    val start = params[0]
                    val count = params[1]
                    val shift = params[2]
                    val rotation = params[3]
                    var chars = CharArray(count)
                    System.arraycopy(name, start, chars, 0, count)
                    if (mask != null) {
                        val unmasked = CharArray(count)
                        DecodeState.index = 0
                        var previous = '\u0000'
                        while (DecodeState.index < count) {
                            // Each output char is twice the input char, plus the mask bit, minus
                            // the previously decoded char. For example, input 65 with mask 1 and
                            // previous 0 gives 131.
                            if (mask[DecodeState.index].toInt() == 1) {
                                unmasked[DecodeState.index] = ((chars[DecodeState.index].code shl 1) + 1 - previous.code).toChar()
                            } else {
                                unmasked[DecodeState.index] = ((chars[DecodeState.index].code shl 1) - previous.code).toChar()
                            }
                            previous = unmasked[DecodeState.index]
                            DecodeState.index++
                        }
                        chars = unmasked
                    }
                    // Rotates left by rotation positions; with count 5 and rotation 2, "abcde"
                    // becomes "cdeab". rotation must not exceed count.
                    if (rotation > 0) {
                        val copy = CharArray(count)
                        System.arraycopy(chars, 0, copy, 0, count)
                        val tail = count - rotation
                        System.arraycopy(copy, 0, chars, tail, rotation)
                        System.arraycopy(copy, rotation, chars, 0, tail)
                    }
                    // Reversal runs after rotation, so swapping these steps changes the result.
                    if (reverse) {
                        val reversed = CharArray(count)
                        DecodeState.index = 0
                        while (DecodeState.index < count) {
                            reversed[DecodeState.index] = chars[count - DecodeState.index - 1]
                            DecodeState.index++
                        }
                        chars = reversed
                    }
                    if (shift > 0) {
                        DecodeState.index = 0
                        while (DecodeState.index < count) {
                            // Subtracts the shift from every char; params[2] is the same value as
                            // shift.
                            chars[DecodeState.index] = (chars[DecodeState.index].code - params[2]).toChar()
                            DecodeState.index++
                        }
                    }
                    String(chars)
                }
            }
        }
    }
    /**
     * Two instances are equal exactly when both are CompanyFlag and their flags match, which
     * agrees with hashCode.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other is CompanyFlag) {
            if (showCompanyName != other.showCompanyName) {
                val step = indexA + 97
                indexB = step % 128
                step % 2
                return false
            }
            return true
        }
        val step = indexA + 1
        indexB = step % 128
        step % 2
        return false
    }
    override fun hashCode(): Int {
        val step = indexB + 105
        indexA = step % 128
        val b = if (step % 2 != 0) 80 else 85
        val z = showCompanyName
        val intValue = 1
        if (b != 80) {
            // A false flag hashes to 0 and a true flag falls through to return 1.
            if (!z) {
                return 0
            }
        } else {
            val trap = 29 / 0
            if (!z) {
                return 0
            }
        }
        val step2 = indexA + 107
        indexB = step2 % 128
        step2 % 2
        val step3 = indexA + 93
        indexB = step3 % 128
        step3 % 2
        return intValue
    }
    /**
     * Builds the decoded prefix, then appends the flag as "true" or "false" and a closing
     * parenthesis.
     */
    override fun toString(): String {
        val sb = StringBuilder(
            decryptString(
                charArrayOf(),
                View.resolveSize(0, 0)
            )
                .intern()
        )
        val z = showCompanyName
        sb.append(z)
        sb.append(')')
        val string2 = sb.toString()
        val step = indexB + 57
        indexA = step % 128
        step % 2
        return string2
    }
    companion object {
        // Counters stepped on each call; their parity picks the branch taken.
        private var indexA = 0
        private var indexB = 1
        @kotlin.jvm.JvmField
        val CREATOR: Parcelable.Creator<CompanyFlag>
        /**
         * Zero until initKey runs in init; decryptString mixes it into every character it decodes.
         */
        private var key = 0L

        // Decodes a string: chars from index 4 on are XORed with the first four and the key.
        private fun decryptString(chars: CharArray, seed: Int): String {
            // The lock guards CharDecodeLock.position and offset, which serve as the loop's shared
            // cursor.
            return synchronized(CharDecodeLock.lock) {
                val buffer = CharDecodeLock.keyXori(key, chars, seed)
                CharDecodeLock.position = 4
                while (true) {
                    val position = CharDecodeLock.position
                    if (position >= buffer.size) {
                        break
                    }
                    CharDecodeLock.offset = position - 4
                    // Each char from index 4 onward is XORed with one of the first four chars,
                    // cycling by position modulo 4, and with the low 32 bits of key times
                    // (position minus 4). At position 6, for example, it uses buffer[2] and key
                    // times 2.
                    buffer[position] = ((buffer[position].code xor buffer[position % 4].code) xor ((key * (CharDecodeLock.offset)).toInt())).toChar()
                    CharDecodeLock.position++
                }
                // The first four chars serve only as the repeating key and are left out of the
                // result.
                String(buffer, 4, buffer.size - 4)
            }
        }

        private fun initKey() {
            key = 1330271475627369066L
        }

        init {
            initKey()
            CREATOR = ParcelCreator()
            val step = indexA + 29
            indexB = step % 128
            step % 2
        }
    }
}
