/*
 * A value object for a credit subscription summary that holds a loan amount and a subscription
 * timestamp string. Moshi reads it from JSON, and Android Parcelable moves it between components.
 * writeToParcel and the nested ParcelCreator must handle the fields in the same order. toString
 * builds its text from pieces produced by decodeString, which uses four companion keys that are
 * set once when the companion initialises. Both decoders guard their shared counters with a lock.
 */
package br.com.nornetro.credit.entity.api.response

import android.os.Parcel
import android.os.Parcelable
import android.view.View
import android.view.ViewConfiguration
import crypto.DecodeState
import com.squareup.moshi.JsonClass as ObfuscationExempt
import androidx.annotation.Keep as ObfuscationMarker
import com.squareup.moshi.Json as SerializedField
import crypto.XorState
import java.math.BigDecimal

/**
 * Moshi generates the adapter for these JSON keys, and a missing key falls back to a zero amount
 * or an empty string.
 */
@ObfuscationMarker
@ObfuscationExempt(generateAdapter = true)
data class CreditSubscriptionResume(
    @SerializedField(name = "loanAmount")
    val loanAmount: BigDecimal = BigDecimal.ZERO,
    @SerializedField(name = "subscribeDateTime")
    val subscribeDateTime: String = ""
) : Parcelable {

    /**
     * CREATOR uses this to rebuild instances from a Parcel and to allocate typed arrays of nulls.
     */
    class ParcelCreator : Parcelable.Creator<CreditSubscriptionResume> {
        override fun createFromParcel(`in`: Parcel): CreditSubscriptionResume = readFromParcel(parcel = `in`)
        override fun newArray(size: Int): Array<CreditSubscriptionResume?> = createArray(size = size)

        companion object {
            @JvmStatic
            private var xorKey: Long = 6271346555566544109L

            /**
             * Decodes a string by XOR-ing each character with its index times [key] and a fixed key.
             */
            @JvmStatic
            private fun decodeXorString(input: CharArray, key: Int): String {
                // XorState's index and multiplier are shared static fields, so the lock keeps
                // concurrent calls from moving each other's counter partway through a string.
                synchronized(XorState.lock) {
                    XorState.multiplier = key
                    val chars = CharArray(input.size)
                    XorState.index = 0
                    while (XorState.index < input.size) {
                        // Each character at position i becomes c xor (i × key) xor xorKey, and the
                        // result is cut to 16 bits by toChar. For example, at i = 0 only xorKey
                        // affects the character.
                        chars[XorState.index] = (input[XorState.index].toInt().toLong() xor (XorState.index * XorState.multiplier).toLong() xor xorKey).toInt().toChar()
                        XorState.index++
                    }
                    return String(chars)
                }
            }

            // The read order, a serializable BigDecimal and then a string, must match
            // writeToParcel, or the casts fail.
            @JvmStatic
            private fun readFromParcel(parcel: Parcel) = CreditSubscriptionResume(
                loanAmount = parcel.readSerializable() as BigDecimal,
                subscribeDateTime = parcel.readString() as String
            )

            @JvmStatic
            private fun createArray(size: Int): Array<CreditSubscriptionResume?> = arrayOfNulls(size = size)
        }
    }

    override fun describeContents(): Int = 0

    /**
     * Hash Code
     * @return hash code for object
     */
    override fun hashCode(): Int = loanAmount.hashCode() * 31 + subscribeDateTime.hashCode()

    /**
     * Equals
     * @param other object to compare
     * @return true, if objects are equal
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }

        if (other !is CreditSubscriptionResume) {
            return false
        }

        // BigDecimal equality counts scale, so amounts of 1.0 and 1.00 make two objects unequal.
        if (loanAmount != other.loanAmount) {
            return false
        }

        if (subscribeDateTime != other.subscribeDateTime) {
            return false
        }

        return true
    }

    /**
     * The output is two decoded fragments, each with the field value appended after it, followed
     * by a closing parenthesis.
     */
    override fun toString(): String {
        return StringBuilder(decodeString(charArrayOf(),
                View.getDefaultSize(0, 0) + 36).intern())
                .append(loanAmount)
                .append(decodeString(charArrayOf(),
                        20 - (ViewConfiguration.getScrollDefaultDelay() shr 16)).intern())
                .append(subscribeDateTime)
                .append(')')
                .toString()
    }

    /**
     * Write to Parcel
     * @param out object for write
     * @param flags flags
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        // Changing this order requires the same change in readFromParcel.
        out.writeSerializable(loanAmount)
        out.writeString(subscribeDateTime)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CreditSubscriptionResume> = ParcelCreator()

        @JvmStatic
        private var key1: Char = '\u0000'

        @JvmStatic
        private var key2: Char = '\u0000'

        @JvmStatic
        private var key3: Char = '\u0000'

        @JvmStatic
        private var key4: Char = '\u0000'

        /**
         * Decodes an encrypted string two characters at a time and keeps the first [bits] characters.
         */
        @JvmStatic
        private fun decodeString(input: CharArray, bits: Int): String {
            synchronized(DecodeState.lock) {
                var current: CharArray
                val chars = CharArray(input.size)

                DecodeState.index = 0

                current = CharArray(2)
                // The input is handled in two-character blocks, and each pass reads index + 1, so
                // the input length must be even.
                while (DecodeState.index < input.size) {
                    current[0] = input[DecodeState.index]
                    current[1] = input[DecodeState.index + 1]

                    // Each block goes through 16 rounds that undo the mixing. Sum starts at 58224
                    // and drops by 40503 each round, and each half is updated from the other half
                    // and two of the keys.
                    var sum = 58224

                    for (i in 0 until 16) {
                        current[1] = (current[1].toInt() - (current[0].toInt() + sum xor (current[0].toInt() shl 4) + key3.toInt() xor (current[0].toInt() ushr 5) + key1.toInt())).toChar()
                        current[0] = (current[0].toInt() - (current[1].toInt() + sum xor (current[1].toInt() shl 4) + key2.toInt() xor (current[1].toInt() ushr 5) + key4.toInt())).toChar()

                        sum -= 40503
                    }

                    chars[DecodeState.index] = current[0]
                    chars[DecodeState.index + 1] = current[1]
                    DecodeState.index += 2
                }
                // Only the first bits characters are returned, so bits must not exceed the input
                // length.
                return String(chars, 0, bits)
            }
        }

        @JvmStatic
        private fun initKeys() {
            key1 = 0x96c5.toChar()
            key2 = 0x8ddc.toChar()
            key3 = 0x67bb.toChar()
            key4 = 0xc6ab.toChar()
        }

        /**
         * The keys are set here, before any toString call can reach decodeString.
         */
        init {
            initKeys()
        }
    }
}
