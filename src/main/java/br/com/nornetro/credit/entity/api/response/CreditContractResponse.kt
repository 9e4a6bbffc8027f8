/*
 * Holds a credit contract response that Moshi parses with a generated adapter, and lets it pass
 * between Android components as a Parcelable. Fields go into and come out of the parcel in one
 * fixed order: success as an int, then base64, date and fileName.
 */
package br.com.nornetro.credit.entity.api.response

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json as JsonField
import com.squareup.moshi.JsonClass as JsonModel

@JsonModel(generateAdapter = true)
data class CreditContractResponse(
    @JsonField(name = "success") val success: Boolean = false,
    @JsonField(name = "base64") val base64: String = "",
    @JsonField(name = "date") val date: String = "",
    @JsonField(name = "fileName") val fileName: String = ""
): Parcelable {
    /**
     * Must read in the same order writeToParcel writes; each !! throws if a string in the parcel
     * is null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt() != 0,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Written as 1 for true and 0 for false; the constructor reads any nonzero value as true.
        parcel.writeInt(if (success) 1 else 0)
        parcel.writeString(base64)
        parcel.writeString(date)
        parcel.writeString(fileName)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR because the Android framework looks up that name to rebuild instances.
     */
    companion object CREATOR : Parcelable.Creator<CreditContractResponse> {
        override fun createFromParcel(parcel: Parcel): CreditContractResponse {
            return CreditContractResponse(parcel)
        }

        override fun newArray(size: Int): Array<CreditContractResponse?> {
            return arrayOfNulls(size)
        }
    }
}
