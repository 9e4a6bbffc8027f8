/*
 * Tracking holds one order's tracking record: its number, hash, description, two dates and a
 * TrackingStatus. It can travel in an Android Parcel: writeToParcel writes five strings and then
 * the status name, and CREATOR reads them back in the same order, rebuilding the status with
 * valueOf. equals and hashCode cover all six fields. toString places the field values between
 * labels built at runtime by two private companion decoders, which keep their loop counters in
 * shared state guarded by a lock.
 */
package br.com.nornetro.entity.tracking

import android.os.Parcel
import android.os.Parcelable
import android.os.Process
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewConfiguration
import br.com.nornetro.entity.api.response.TrackingStatus
import crypto.CharCipherState
import crypto.CipherState

data class Tracking(
        val orderNumber: String,
        val orderNumberHash: String,
        val description: String,
        val registerDate: String,
        val plannedDate: String,
        val status: TrackingStatus
) : Parcelable {

    /**
     * Each label comes from decodeChars or decodeKeyed and is interned, so repeated calls reuse
     * one pooled String per label.
     */
    override fun toString()= buildString {
        append(decodeChars(charArrayOf(), Gravity.getAbsoluteGravity(0, 0) + 1).intern())
        append(orderNumber)
        append(decodeChars(charArrayOf(), 1 - View.MeasureSpec.getMode(0)).intern())
        append(orderNumberHash)
        append(decodeKeyed((60420 - (ViewConfiguration.getTouchSlop() shr 8)).toChar(), 14 - (ViewConfiguration.getJumpTapTimeout() shr 16), (ViewConfiguration.getFadingEdgeLength() shr 16) + 28).intern())
        append(description)
        append(decodeChars(charArrayOf(), -Process.getGidForName("")).intern())
        append(registerDate)
        append(decodeChars(charArrayOf(), TextUtils.getCapsMode("", 0, 0) + 1).intern())
        append(plannedDate)
        append(decodeChars(charArrayOf(), 1 - (ViewConfiguration.getMaximumFlingVelocity() shr 16)).intern())
        append(status)
        append(')')
    }

    /**
     * Fields are compared in declaration order, and the first mismatch returns false; identical
     * references return true without comparing any field.
     */
    override fun equals(other: Any?): Boolean {
        return when {
            this === other -> true
            other !is Tracking -> false
            orderNumber != other.orderNumber -> false
            orderNumberHash != other.orderNumberHash -> false
            description != other.description -> false
            registerDate != other.registerDate -> false
            plannedDate != other.plannedDate -> false
            status != other.status -> false
            else -> true
        }
    }

    /**
     * This folds the six field hashes with multiplier 31 and lets Int overflow wrap, so objects
     * that are equal under equals always get the same hash.
     */
    override fun hashCode(): Int {
        var result = orderNumber.hashCode()
        result = 31 * result + orderNumberHash.hashCode()
        result = 31 * result + description.hashCode()
        result = 31 * result + registerDate.hashCode()
        result = 31 * result + plannedDate.hashCode()
        result = 31 * result + status.hashCode()
        return result
    }

    /**
     * The write order must match the read order in createFromParcel. Status is stored by enum
     * name, so renaming a TrackingStatus constant makes older parcels unreadable.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(orderNumber)
        parcel.writeString(orderNumberHash)
        parcel.writeString(description)
        parcel.writeString(registerDate)
        parcel.writeString(plannedDate)
        parcel.writeString(status.name)
    }

    /**
     * Returning 0 declares that the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {

        /**
         * This key is multiplied by the character position inside decodeChars, and that product is
         * XORed into each character.
         */
        private val STRING_KEY = -6549747228211121561L
        private val TABLE_KEY = 3284181980787154803L
        private val CHAR_TABLE = charArrayOf()

        @JvmField
        val CREATOR = object : Parcelable.Creator<Tracking> {
            override fun createFromParcel(parcel: Parcel): Tracking {
                // A missing string throws NullPointerException because of !!, and an unknown
                // status name makes valueOf throw IllegalArgumentException.
                return Tracking(parcel.readString()!!, parcel.readString()!!, parcel.readString()!!,
                        parcel.readString()!!, parcel.readString()!!, TrackingStatus.valueOf(parcel.readString()!!))
            }

            override fun newArray(size: Int): Array<Tracking?> {
                return arrayOfNulls<Tracking>(size)
            }
        }

        // Decodes an obfuscated string; the first four chars of the prepared buffer act as the XOR key.
        private fun decodeChars(data: CharArray, seed: Int): String {
            // The lock is needed because index and position are shared fields; concurrent calls
            // would otherwise overwrite each other's counters.
            synchronized(CipherState.lock) {
                val chars = CipherState.prepare(STRING_KEY, data, seed)
                // The first four chars act as the key and are left out of the result, so the
                // prepared buffer must hold at least four chars. For example, at index 6 the
                // position is 2, and the char is XORed with chars[2] and with 2 × STRING_KEY,
                // keeping only the low 16 bits.
                CipherState.index = 4
                while (CipherState.index < chars.size) {
                    CipherState.position = CipherState.index - 4
                    chars[CipherState.index] = (chars[CipherState.index].code.toLong()
                            xor chars[CipherState.index % 4].code.toLong()
                            xor (CipherState.position.toLong() * STRING_KEY)).toInt().toChar()
                    CipherState.index++
                }
                return String(chars, 4, chars.size - 4)
            }
        }

        // Decodes an obfuscated string from a slice of the shared char table.
        private fun decodeKeyed(key: Char, length: Int, offset: Int): String {
            // This locks for the same reason as decodeChars, because the loop counter lives in
            // shared state.
            synchronized(CharCipherState.lock) {
                val chars = CharArray(length)
                CharCipherState.index = 0
                while (CharCipherState.index < length) {
                    // Each call reads CHAR_TABLE from offset up to offset+length−1. For example,
                    // length 3 at offset 5 reads indices 5 through 7, and it throws if that range
                    // passes the end of the table.
                    chars[CharCipherState.index] = (CHAR_TABLE[CharCipherState.index + offset].code.toLong()
                            xor (CharCipherState.index.toLong() * TABLE_KEY)
                            xor key.code.toLong()).toInt().toChar()
                    CharCipherState.index++
                }
                return String(chars)
            }
        }
    }
}
