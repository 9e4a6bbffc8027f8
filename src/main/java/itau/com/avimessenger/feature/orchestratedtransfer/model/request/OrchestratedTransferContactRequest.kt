/*
 * Pairs an origin and a destination OrchestratedTransferInfo into one request body, with the
 * SerializedName annotations fixing the JSON keys Gson uses. For Parcel transport it hands off to
 * each info's own writeToParcel and CREATOR, so the two nested objects are written one after the
 * other in the same parcel.
 */
package itau.com.avimessenger.feature.orchestratedtransfer.model.request

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import itau.com.avimessenger.feature.orchestratedtransfer.model.OrchestratedTransferInfo

data class OrchestratedTransferContactRequest(@field:SerializedName("originTransferInfo") val originTransferInfo: OrchestratedTransferInfo,
                                              @field:SerializedName("destTransferInfo") val destTransferInfo: OrchestratedTransferInfo)
    : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Origin is written before destination, and createFromParcel reads them in that order, so
        // swapping either side would exchange the two endpoints.
        originTransferInfo.writeToParcel(parcel, flags)
        destTransferInfo.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<OrchestratedTransferContactRequest> {
        /**
         * Argument order matters: the first read gives the origin and the second the destination,
         * matching writeToParcel.
         */
        override fun createFromParcel(parcel: Parcel): OrchestratedTransferContactRequest = OrchestratedTransferContactRequest(
                OrchestratedTransferInfo.CREATOR.createFromParcel(parcel),
                OrchestratedTransferInfo.CREATOR.createFromParcel(parcel))

        override fun newArray(size: Int): Array<OrchestratedTransferContactRequest?> = arrayOfNulls(size)
    }
}
