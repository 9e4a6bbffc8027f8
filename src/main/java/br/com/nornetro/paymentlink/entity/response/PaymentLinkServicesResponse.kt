/*
 * Holds a description and status pair read from JSON by a Moshi-generated adapter, using empty
 * strings when a field is absent, and passes it between Android components as a Parcelable.
 * writeToParcel stores description then status, and Creator reads them back in that same order, so
 * the two must change together.
 */
package br.com.nornetro.paymentlink.entity.response

import android.os.Parcel
import android.os.Parcelable
import android.view.View
import android.view.ViewConfiguration
import dop.CharDecodeLock
import dop.`findByOperantionType$default`
import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@`findByOperantionType$default`
@JsonClass(generateAdapter = true)
data class PaymentLinkServicesResponse(
    @Json(name = "description") val description: String = "",
    @Json(name = "status") val status: String = ""
) : Parcelable {

    companion object {
        /**
         * Set by the companion's init block before any decode call, and decode multiplies it by
         * each position's step.
         */
        private var decodeKey = 0L

        init {
            initDecodeKey()
        }

        @JvmField
        val CREATOR: Parcelable.Creator<PaymentLinkServicesResponse> = Creator()

        @JvmStatic
        fun initDecodeKey() {
            decodeKey = -1442050424313441736L
        }

        // Decodes an obfuscated string literal with the shared XOR key.
        private fun decode(chars: CharArray, offset: Int): String {
            // index and step are shared fields on CharDecodeLock, so the lock keeps concurrent
            // decodes from overwriting each other's counters.
            synchronized(CharDecodeLock.lock) {
                val buffer = CharDecodeLock.prepare(decodeKey, chars, offset)
                // The first four buffer chars serve as a repeating key and are left out of the
                // returned string, so decoding starts at position 4 with step 0.
                CharDecodeLock.index = 4
                while (CharDecodeLock.index < buffer.size) {
                    CharDecodeLock.step = CharDecodeLock.index - 4
                    buffer[CharDecodeLock.index] =
                        ((buffer[CharDecodeLock.index].code xor buffer[CharDecodeLock.index % 4].code).toLong()
                            xor (CharDecodeLock.step * decodeKey)).toInt().toChar()
                    CharDecodeLock.index++
                }
                return String(buffer, 4, buffer.size - 4)
            }
        }
    }

    class Creator : Parcelable.Creator<PaymentLinkServicesResponse> {
        override fun createFromParcel(parcel: Parcel): PaymentLinkServicesResponse {
            // The non-null assertion throws if the parcel holds null where a string is expected.
            return PaymentLinkServicesResponse(parcel.readString()!!, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<PaymentLinkServicesResponse?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is PaymentLinkServicesResponse) {
            return false
        }
        if (description != other.description) {
            return false
        }
        return status == other.status
    }

    // With both fields empty, each hash is 0, giving 0*31+0 = 0.
    override fun hashCode(): Int = description.hashCode() * 31 + status.hashCode()

    override fun toString(): String =
        StringBuilder(decode(charArrayOf(), ViewConfiguration.getDoubleTapTimeout() shr 16).intern())
            .append(description)
            .append(decode(charArrayOf(), View.getDefaultSize(0, 0)).intern())
            .append(status)
            .append(')')
            .toString()

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(description)
        parcel.writeString(status)
    }
}
