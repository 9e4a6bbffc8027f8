/*
 * Wraps a single optional type string and makes it Parcelable. The one nullable field is written
 * and read back as is, so a null value survives the round trip.
 */
package itau.com.avimessenger.feature.orchestratedtransfer.model

import android.os.Parcel
import android.os.Parcelable

data class OrchestratedTransferData(
    val type: String?
) : Parcelable {
    /**
     * Reads back the single string writeToParcel writes. There is no !! here, so null is kept.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(type)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<OrchestratedTransferData> {
        override fun createFromParcel(parcel: Parcel): OrchestratedTransferData {
            return OrchestratedTransferData(parcel)
        }

        override fun newArray(size: Int): Array<OrchestratedTransferData?> {
            return arrayOfNulls(size)
        }
    }
}
