/*
 * Carries the order identifier for a payment link reversal. A generated Moshi adapter serializes
 * it to JSON, and it passes between Android components as a Parcelable. Equality and hashing
 * depend only on orderId, the single value written to and read back from the parcel. toString
 * builds its prefix by decoding characters held in the companion's encodedChars through
 * decodeString, which runs under the shared DecodeState lock.
 */
package br.com.nornetro.paymentlink.entity.request

import android.os.Parcel
import android.os.Parcelable
import runtime.DecodeState
import com.squareup.moshi.Json as JsonField
import com.squareup.moshi.JsonClass as JsonModel

/**
 * Request utilizado para estorno do link de pagamento
 */
@JsonModel(generateAdapter = true)
data class PaymentLinkReversalRequest constructor(
    @JsonField(name = "orderId") val orderId: String
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        return when {
            this === other -> true
            other !is PaymentLinkReversalRequest -> false
            else -> orderId == other.orderId
        }
    }

    override fun hashCode(): Int {
        return orderId.hashCode()
    }

    override fun toString() = buildString {
        append(decodeString(byteArrayOf(), true, intArrayOf()).intern())
        append(orderId)
        append(")")
    }

    /**
     * Only orderId is written; createFromParcel reads it back in the same order, so any new field
     * must be written and read at the same position in both places.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(orderId)
    }

    companion object {

        private var encodedChars: CharArray = charArrayOf()

        @JvmField
        val CREATOR: Parcelable.Creator<PaymentLinkReversalRequest> =
            object : Parcelable.Creator<PaymentLinkReversalRequest> {
                // readString()!! throws NullPointerException if the parcel holds null here,
                // because orderId is non-nullable.
                override fun createFromParcel(parcel: Parcel) = PaymentLinkReversalRequest(
                    orderId = parcel.readString()!!
                )

                override fun newArray(size: Int): Array<PaymentLinkReversalRequest?> {
                    return arrayOfNulls(size)
                }

            }

        /**
         * Decodes a string from [encodedChars]: params holds offset, length,
         * shift and rotation; the mask and reverse flag add further steps.
         */
        private fun decodeString(mask: ByteArray?, reverse: Boolean, params: IntArray): String {
            // The lock guards DecodeState.index, which every loop below uses as its counter, so
            // concurrent callers cannot overwrite each other's position.
            synchronized(DecodeState.lock) {
                val offset = params[0]
                val length = params[1]
                val shift = params[2]
                val rotation = params[3]
                var chars = CharArray(length)
                System.arraycopy(encodedChars, offset, chars, 0, length)
                // The steps run in a fixed order (mask, rotation, reverse, shift), each working on
                // the previous step's output, so reordering them changes the result.
                if (mask != null) {
                    val decoded = CharArray(length)
                    DecodeState.index = 0
                    var previous = '\u0000'
                    while (DecodeState.index < length) {
                        // Each output char is twice the input code, plus one where the mask byte
                        // is 1, minus the previously decoded char; input code 50, mask 1 and
                        // previous 40 give 100 + 1 - 40 = 61.
                        if (mask[DecodeState.index].toInt() == 1) {
                            decoded[DecodeState.index] =
                                ((chars[DecodeState.index].code shl 1) + 1 - previous.code).toChar()
                        } else {
                            decoded[DecodeState.index] =
                                ((chars[DecodeState.index].code shl 1) - previous.code).toChar()
                        }
                        previous = decoded[DecodeState.index]
                        DecodeState.index++
                    }
                    chars = decoded
                }
                // Moves the first rotation chars to the end: with length 5 and rotation 2, "abcde"
                // becomes "cdeab".
                if (rotation > 0) {
                    val copy = CharArray(length)
                    System.arraycopy(chars, 0, copy, 0, length)
                    val remaining = length - rotation
                    System.arraycopy(copy, 0, chars, remaining, rotation)
                    System.arraycopy(copy, rotation, chars, 0, remaining)
                }
                if (reverse) {
                    val reversed = CharArray(length)
                    DecodeState.index = 0
                    while (DecodeState.index < length) {
                        reversed[DecodeState.index] = chars[length - DecodeState.index - 1]
                        DecodeState.index++
                    }
                    chars = reversed
                }
                // Subtracts shift from every char code, for example 70 - 3 = 67.
                if (shift > 0) {
                    DecodeState.index = 0
                    while (DecodeState.index < length) {
                        chars[DecodeState.index] = (chars[DecodeState.index].code - params[2]).toChar()
                        DecodeState.index++
                    }
                }
                return String(chars)
            }
        }

    }
}
