/*
 * Carries four integer fields across Android parcels and gives them value equality, a hash and a
 * text form. writeToParcel writes the fields in declaration order. The nested Creator, reached
 * through CREATOR, reads them back in that same order, so the two sides must change together.
 * toString builds its text from pieces that decode rebuilds out of a shared character table,
 * holding a shared lock while it does so.
 */
package dop

import android.os.Parcel
import android.os.Parcelable

class ChargeDetailsResponse(
    val style: Int,
    val start: Int,
    val end: Int,
    val spannableFlags: Int,
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Compares all four fields, the same ones hashCode mixes, so equal objects always hash alike.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ChargeDetailsResponse) {
            return false
        }
        val chargeDetailsResponse = other
        if (style != chargeDetailsResponse.style) {
            return false
        }
        if (start != chargeDetailsResponse.start) {
            return false
        }
        if (end != chargeDetailsResponse.end) {
            return false
        }
        if (spannableFlags != chargeDetailsResponse.spannableFlags) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        // Folds the fields with multiplier 31; style 1, start 2, end 3, flags 4 gives 33, then
        // 1026, then 31810.
        val _start: Int = style * 31 + start
        var result: Int = _start * 31 + end
        result = (result * 31) + spannableFlags

        return result
    }

    override fun toString(): String {

        return StringBuilder(decode(null, true, intArrayOf()).let { it.intern() }).
                append(style).
                append((decode(byteArrayOf(), true, intArrayOf()) as java.lang.String).intern()).
                        append(start).
                append((decode(byteArrayOf(), false, intArrayOf()) as java.lang.String).intern()).
                append(end).
                append((decode(byteArrayOf(), true, intArrayOf()) as java.lang.String).intern()).
                append(spannableFlags).
                append(')').
                toString()
    }

    /**
     * Field order here is the wire format; readFromParcel must consume ints in exactly this
     * sequence.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(style)
        parcel.writeInt(start)
        parcel.writeInt(end)
        parcel.writeInt(spannableFlags)
    }

    class Creator : Parcelable.Creator<ChargeDetailsResponse> {

        override fun createFromParcel(parcel: Parcel): ChargeDetailsResponse {
            return readFromParcel(parcel)
        }

        override fun newArray(size: Int): Array<ChargeDetailsResponse?> {
            return allocate(size)
        }

        companion object {

            /**
             * Kotlin evaluates arguments left to right, so the first readInt fills style, matching
             * writeToParcel.
             */
            private fun readFromParcel(parcel: Parcel): ChargeDetailsResponse {
                return ChargeDetailsResponse(
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt()
                )
            }

            private fun allocate(size: Int): Array<ChargeDetailsResponse?> {
                return arrayOfNulls(size)
            }
        }
    }

    companion object {

        private var encodedChars: CharArray = charArrayOf()

        @JvmField
        val CREATOR: Parcelable.Creator<ChargeDetailsResponse> = Creator()

    }

    // Rebuilds a string from a slice of the encoded character table:
    // optional bit unpacking, rotation, reversal and a constant subtraction.
    private fun decode(bytes: ByteArray?, flag: Boolean, params: IntArray): String {
        var _dst: CharArray
        // The lock covers the whole rebuild because DecodeState.index is a shared loop counter
        // that concurrent calls would otherwise corrupt.
        val append = synchronized(DecodeState.lock) {

            // params holds the table offset, the slice length, an amount to subtract from every
            // char and a rotation count, in that order.
            val offsetInit = params[0]
            val length = params[1]
            val lengthInit = params[2]
            val extra0 = params[3]

            _dst = CharArray(length)

            System.arraycopy(encodedChars, offsetInit, _dst, 0, length)

            // Each output char is twice the input code plus the matching bit, minus the previous
            // output; inputs 5 and 7 with bits 1 and 0 give 11 and then 3.
            if (bytes != null) {
                val _src: CharArray = _dst
                _dst = CharArray(length)

                var previous = 0
                DecodeState.index = 0
                while (DecodeState.index < length) {
                    if (bytes[DecodeState.index].toInt() == 1) {
                        _dst[DecodeState.index] = ((_src[DecodeState.index].code shl 1) + 1 - previous).toChar()
                    } else {
                        _dst[DecodeState.index] = ((_src[DecodeState.index].code shl 1) - previous).toChar()
                    }
                    previous = _dst[DecodeState.index].code

                    DecodeState.index++
                }
            }
            // Rotates left by extra0, so length 5 with extra0 2 turns abcde into cdeab; extra0
            // must not exceed length.
            if (extra0 > 0) {
                val _src = CharArray(length)
                System.arraycopy(_dst, 0, _src, 0, length)
                System.arraycopy(_src, 0, _dst, length - extra0, extra0)
                System.arraycopy(_src, extra0, _dst, 0, length - extra0)
            }
            // Reverses the slice end to end.
            if (flag) {
                val cur: CharArray = _dst
                _dst = CharArray(length)
                DecodeState.index = 0

                while (DecodeState.index < length) {
                    _dst[DecodeState.index] = cur[length - DecodeState.index - 1]

                    DecodeState.index++
                }
            }
            // Subtracts params[2] from every char code, and only when that amount is positive.
            if (lengthInit > 0) {
                DecodeState.index = 0
                while (DecodeState.index < length) {
                    _dst[DecodeState.index] = (_dst[DecodeState.index].code - params[2]).toChar()

                    DecodeState.index++
                }
            }
            String(_dst)
        }
        return append
    }
}
