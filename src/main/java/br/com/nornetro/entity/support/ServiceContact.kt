/*
 * A contact record with four nullable text fields, read from JSON through Moshi and passed between
 * Android components as a Parcelable. writeToParcel and Creator.createFromParcel rely on the same
 * fixed field order. toString joins decoded labels with the field values. Each label is decoded
 * under a lock on the shared XorCipherState.
 */
package br.com.nornetro.entity.support

import android.os.Parcel
import android.os.Parcelable
import android.os.Process
import android.view.KeyEvent
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import dop.XorCipherState
import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

/**
 * Absent JSON keys fall back to the empty-string defaults, but an explicit JSON null stores null.
 */
@JsonClass(generateAdapter = true)
data class ServiceContact(
    @Json(name = "celular") val cellphone: String? = "",
    @Json(name = "email") val email: String? = "",
    @Json(name = "nome") val name: String? = "",
    @Json(name = "telefone") val telephone: String? = "") : Parcelable {

    override fun describeContents() = 0

    /**
     * The write order of cellphone, email, name and telephone must match the read order in
     * createFromParcel, or the fields come back swapped.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(cellphone)
        writeString(email)
        writeString(name)
        writeString(telephone)
    }

    /**
     * Each label key is a base number adjusted by a platform call's result before decoding, and
     * the text ends with ')'.
     */
    override fun toString() = StringBuilder(decodeString(charArrayOf(),
            44909 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)).intern()).append(cellphone)
            .append(decodeString(charArrayOf(), ExpandableListView.getPackedPositionGroup(0L) + 10289).intern()).append(email)
            .append(decodeString(charArrayOf(), 58073 - (KeyEvent.getMaxKeyCode() shr 16)).intern()).append(name)
            .append(decodeString(charArrayOf(),
            5380 - Process.getGidForName("")).intern()).append(telephone).append(')').toString()

    class Creator : Parcelable.Creator<ServiceContact> {
        // Reads the four strings by position only, so it depends on writeToParcel's order.
        override fun createFromParcel(source: Parcel): ServiceContact = ServiceContact(
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString()
        )
        override fun newArray(size: Int): Array<ServiceContact?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ServiceContact> = Creator()

        private var xorKey = -337315574852950047L

        // Decodes an XOR-obfuscated string; the loop index and key live in the shared XorCipherState.
        private fun decodeString(chars: CharArray, key: Int): String {
            // The index and key are shared static state, so concurrent calls would interleave and
            // corrupt each other's loop without this lock.
            synchronized(XorCipherState.lock) {
                XorCipherState.key = key
                val decoded = CharArray(chars.size)
                XorCipherState.index = 0
                while (XorCipherState.index < chars.size) {
                    // The char code is XORed with index times key, widened to Long and XORed with
                    // xorKey, then cut back to a 16-bit char.
                    decoded[XorCipherState.index] = ((chars[XorCipherState.index].code xor
                            XorCipherState.index * XorCipherState.key).toLong() xor xorKey).toInt().toChar()
                    XorCipherState.index++
                }
                return String(decoded)
            }
        }
    }
}
