/*
 * Holds a phone as an area code and a number, compares and hashes by both fields, and passes
 * through a Parcel as two strings. toString builds its text by joining two decoded pieces around
 * ddd and number and closing with ')'. decode turns an index array into characters through a key
 * table, guarded by a shared lock.
 */
package br.com.nornetro.entity.materialSupply

import android.os.Parcel
import android.os.Parcelable
import android.text.AndroidCharacter
import android.text.TextUtils
import util.DecodeState
import util.formatPhone

data class Phone(
        val ddd: String = "",
        val number: String = ""
) : Parcelable {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is Phone) return false

        if (ddd != other.ddd) return false
        if (number != other.number) return false

        return true
    }

    /**
     * Mixes the same two fields equals compares, so equal phones hash alike: result = 31 *
     * ddd.hashCode() + number.hashCode().
     */
    override fun hashCode(): Int {
        var result = ddd.hashCode()
        result = 31 * result + number.hashCode()
        return result
    }

    override fun toString(): String {
        // Both shifts evaluate to 127: getMirror('0') returns '0' (code 48), so 175 - 48 = 127,
        // and the trimmed length of "" is 0, so 0 + 127 = 127.
        return StringBuilder(decode(null, null, 175 - AndroidCharacter.getMirror('0').code, byteArrayOf()).intern()).append(ddd)
                .append(decode(null, null, TextUtils.getTrimmedLength("") + 127, byteArrayOf()).intern()).append(number).append(')').toString()
    }

    fun toStringWithoutBranch(): String {
        // The two parts are joined with no separator before formatting, e.g. "11" + "98765" gives
        // "1198765".
        return ddd.plus(number).formatPhone(false)
    }

    // Rebuilds a string by reading the encoded indices backwards and mapping them through the key table
    private fun decode(ints: IntArray?, chars: CharArray?, shift: Int, bytes: ByteArray?): String {
        // The loops use the shared DecodeState.length and index as counters, so the lock keeps
        // concurrent calls from overwriting each other's position.
        synchronized(DecodeState.lock) {
            val key = keyChars
            val offset = keyOffset
            // The path is chosen by useForward, then initialized, else ints. Only the chosen array
            // is dereferenced with !!, so it must be non-null.
            if (useForward) {
                DecodeState.length = bytes!!.size
                val out = CharArray(DecodeState.length)
                DecodeState.index = 0
                while (DecodeState.index < DecodeState.length) {
                    // Output slot i reads the byte at length-1-i, adds shift to index the key,
                    // then subtracts keyOffset from that character.
                    out[DecodeState.index] = (key[bytes[DecodeState.length - 1 - DecodeState.index] + shift].code - offset).toChar()
                    DecodeState.index++
                }
                return String(out)
            }
            if (initialized) {
                DecodeState.length = chars!!.size
                val out = CharArray(DecodeState.length)
                DecodeState.index = 0
                while (DecodeState.index < DecodeState.length) {
                    out[DecodeState.index] = (key[chars[DecodeState.length - 1 - DecodeState.index].code - shift].code - offset).toChar()
                    DecodeState.index++
                }
                return String(out)
            }
            DecodeState.length = ints!!.size
            val out = CharArray(DecodeState.length)
            DecodeState.index = 0
            while (DecodeState.index < DecodeState.length) {
                out[DecodeState.index] = (key[ints[DecodeState.length - 1 - DecodeState.index] - shift].code - offset).toChar()
                DecodeState.index++
            }
            return String(out)
        }
    }

    companion object {
        private var keyChars: CharArray = charArrayOf()
        private var keyOffset: Int = 117
        private var useForward: Boolean = true
        private var initialized: Boolean = true

        @JvmField
        val CREATOR: Parcelable.Creator<Phone> = Creator()
    }

    class Creator : Parcelable.Creator<Phone> {

        override fun createFromParcel(parcel: Parcel): Phone {
            // Reads in the order writeToParcel writes, ddd then number; a null string throws.
            return Phone(parcel.readString()!!, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<Phone?> {
            return arrayOfNulls(size)
        }
    }


    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(ddd)
        parcel.writeString(number)
    }

    override fun describeContents() = 0
}
