/*
 * Holds three nullable status strings (delivered, read, received) and flattens them into an
 * Android Parcel so the object can be passed in an Intent or Bundle. writeToParcel and
 * createFromParcel must keep the same field order, because a Parcel gives values back by position.
 */
package itau.com.avimessenger.feature.orchestratedtransfer.model

import android.os.Parcel
import android.os.Parcelable

data class OrchestratedTransferStatus(@JvmField var delivered: String?, @JvmField var read: String?, @JvmField var received: String?) : Parcelable {

    constructor() : this(null, null, null)

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(delivered)
        parcel.writeString(read)
        parcel.writeString(received)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<OrchestratedTransferStatus> {
        override fun createFromParcel(parcel: Parcel): OrchestratedTransferStatus = OrchestratedTransferStatus(
                parcel.readString(),
                parcel.readString(),
                parcel.readString())

        override fun newArray(size: Int): Array<OrchestratedTransferStatus?> = arrayOfNulls(size)
    }
}
