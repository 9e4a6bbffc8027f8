/*
 * Holds one schedule entry (day, start and end text), read from JSON by a generated Moshi adapter
 * under the keys dia, inicio and termino, and passed between Android components as a Parcelable.
 * writeToParcel and Creator must use the same field order. toString builds its labels through
 * decodeString, which locks CharDecodeLock.lock because it writes that object's shared index and
 * position fields.
 */
package br.com.nornetro.entity.support

import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import dop.CharDecodeLock
import com.squareup.moshi.JsonClass as JsonEntity
import com.squareup.moshi.Json as JsonField

/**
 * Each field defaults to an empty string but may still be null.
 */
@JsonEntity(generateAdapter = true)
data class Schedule(
    @JsonField(name = "dia") val day: String? = "",
    @JsonField(name = "inicio") val start: String? = "",
    @JsonField(name = "termino") val end: String? = "",
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun toString(): String {
        // Each label is interned, so repeated calls share one String instance.
        return StringBuilder(decodeString(charArrayOf(), View.resolveSizeAndState(0, 0, 0)).intern())
            .append(day)
            .append(decodeString(charArrayOf(), ViewConfiguration.getEdgeSlop() shr 16).intern())
            .append(start)
            .append(decodeString(charArrayOf(), TextUtils.indexOf("", "", 0)).intern())
            .append(end)
            .append(')')
            .toString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(day)
        parcel.writeString(start)
        parcel.writeString(end)
    }

    class Creator : Parcelable.Creator<Schedule> {
        override fun createFromParcel(parcel: Parcel): Schedule {
            // Reads in the order writeToParcel wrote: day, start, end.
            return Schedule(parcel.readString(), parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<Schedule?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        private val stringKey = 1489607284111060976L

        @JvmField
        val CREATOR: Parcelable.Creator<Schedule> = Creator()

        // Decodes an obfuscated string literal; the first four chars of the decoded buffer are the XOR seed.
        private fun decodeString(chars: CharArray, offset: Int): String {
            synchronized(CharDecodeLock.lock) {
                val decoded = CharDecodeLock.decode(stringKey, chars, offset)
                // Only chars after the first four are rewritten and returned, so a 7-char buffer
                // yields 3 chars.
                CharDecodeLock.index = 4
                while (CharDecodeLock.index < decoded.size) {
                    CharDecodeLock.position = CharDecodeLock.index - 4
                    // At index 5, position is 1, so the mask is stringKey itself; toInt().toChar()
                    // keeps only the low 16 bits.
                    decoded[CharDecodeLock.index] =
                        ((decoded[CharDecodeLock.index].code xor decoded[CharDecodeLock.index % 4].code).toLong()
                            xor (CharDecodeLock.position * stringKey)).toInt().toChar()
                    CharDecodeLock.index++
                }
                return String(decoded, 4, decoded.size - 4)
            }
        }
    }
}
