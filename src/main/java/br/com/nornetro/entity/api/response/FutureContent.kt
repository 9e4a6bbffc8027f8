package br.com.nornetro.entity.api.response

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass as ApiModel
import com.squareup.moshi.Json as FieldName
import androidx.annotation.Keep as KeepModel
import java.math.BigDecimal

/**
 * Moshi's generated adapter maps the four JSON keys to these properties, and the constructor
 * defaults fill in any key missing from the payload.
 */
@KeepModel
@ApiModel(generateAdapter = true)
data class FutureContent (
    @FieldName(name = "startDate") val startDate: String = "",
    @FieldName(name = "endDate") val endDate: String = "",
    @FieldName(name = "amount") val amount : BigDecimal = BigDecimal.ZERO,
    @FieldName(name = "total") val total: Int = 0
) : Parcelable {

    /**
     * Fields are written in a fixed order that createFromParcel must read back identically; amount
     * travels as a Serializable rather than a string.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(startDate)
        parcel.writeString(endDate)
        parcel.writeSerializable(amount)
        parcel.writeInt(total)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<FutureContent> {
        override fun createFromParcel(parcel: Parcel): FutureContent {
            // Reads in the same order as writeToParcel; each readString() result is asserted
            // non-null, so a parcel that holds a null in either string slot throws here.
            return FutureContent(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readSerializable() as BigDecimal,
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<FutureContent?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FutureContent> = Creator()

        private const val STRING_KEY = -7607377930473858777L

        // Decodes an obfuscated string: each char is XORed with (index * key) and a fixed long key.
        private fun decode(chars: CharArray, key: Int): String {
            val out = CharArray(chars.size)
            for (index in chars.indices) {
                // Only the low 16 bits of the long XOR survive the toInt().toChar() conversion.
                out[index] = ((chars[index].code xor index * key).toLong() xor STRING_KEY).toInt().toChar()
            }
            return String(out)
        }
    }
    override fun toString(): String {
        // Alternates a decoded label with each field value and ends with ')'; intern() returns the
        // pooled copy of each label.
        return decode(charArrayOf(), 64693).intern()+startDate+
                decode(charArrayOf(), 24419).intern()+endDate+
                decode(charArrayOf(), 4691).intern()+amount+
                decode(charArrayOf(), 27847).intern()+total+
                ')'
    }
}
