/*
 * Holds one orchestrated-transfer contact event and lets it travel in an Android Parcel. The event
 * carries an event name, tenant and contact ids, a hash id, optional chat labels, and origin and
 * destination transfer info. writeToParcel and the Parcel constructor must handle the fields in
 * the same order, with the two OrchestratedTransferInfo objects nested inline.
 */
package itau.com.avimessenger.feature.orchestratedtransfer.model

import android.os.Parcel
import android.os.Parcelable

data class OrchestratedTransferContact(
    var event: String = "",
    var tenantId: String = "",
    var contactId: String = "",
    var hashId: String = "",
    var headerChat: String? = null,
    var labelChat: String? = null,
    var labelChatAvi: String? = null,
    var originTransferInfo: OrchestratedTransferInfo = OrchestratedTransferInfo(),
    var destTransferInfo: OrchestratedTransferInfo = OrchestratedTransferInfo()
) : Parcelable {
    /**
     * Reads the fields in exactly the order writeToParcel writes them. The first four use !!, so a
     * null string there throws NullPointerException. The nested infos are read through their
     * CREATOR directly, origin first.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        OrchestratedTransferInfo.CREATOR.createFromParcel(parcel),
        OrchestratedTransferInfo.CREATOR.createFromParcel(parcel)
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(event)
        parcel.writeString(tenantId)
        parcel.writeString(contactId)
        parcel.writeString(hashId)
        parcel.writeString(headerChat)
        parcel.writeString(labelChat)
        parcel.writeString(labelChatAvi)
        // Nested objects are flattened into this parcel with no class marker, which is why the
        // reader calls OrchestratedTransferInfo.CREATOR itself.
        originTransferInfo.writeToParcel(parcel, flags)
        destTransferInfo.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The companion is named CREATOR so Android finds the Parcelable factory as a static field.
     */
    companion object CREATOR : Parcelable.Creator<OrchestratedTransferContact> {
        override fun createFromParcel(parcel: Parcel): OrchestratedTransferContact {
            return OrchestratedTransferContact(parcel)
        }

        override fun newArray(size: Int): Array<OrchestratedTransferContact?> {
            return arrayOfNulls(size)
        }
    }
}
