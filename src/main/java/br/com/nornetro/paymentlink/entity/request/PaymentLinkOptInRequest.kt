/*
 * Holds an ordered list of service strings, which a generated Moshi adapter writes to JSON under
 * the "services" key, and which a hand-written Parcelable implementation carries between Android
 * components.
 */
package br.com.nornetro.paymentlink.entity.request

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass as GenerateJsonAdapter
import com.squareup.moshi.Json as JsonFieldName

@GenerateJsonAdapter(generateAdapter = true)
data class PaymentLinkOptInRequest(
    @JsonFieldName(name = "services") val serviceOrder: List<String>
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeStringList(serviceOrder)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PaymentLinkOptInRequest> {
            override fun createFromParcel(parcel: Parcel) =
                PaymentLinkOptInRequest(parcel.createStringArrayList()!!)

            override fun newArray(size: Int): Array<PaymentLinkOptInRequest?> =
                arrayOfNulls(size)
        }
    }
}
