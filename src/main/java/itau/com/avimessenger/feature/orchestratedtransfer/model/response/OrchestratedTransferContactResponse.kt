/*
 * Holds a contact-transfer reply made of five identifying strings and a list of
 * OrchestratedTransferMessage entries. The no-argument constructor fills empty strings and an
 * empty list. Parceling writes the strings in declaration order, then the message count, then each
 * message. createFromParcel follows the same sequence and uses the count to know how many messages
 * to read back.
 */
package itau.com.avimessenger.feature.orchestratedtransfer.model.response

import android.os.Parcel
import android.os.Parcelable

import itau.com.avimessenger.feature.orchestratedtransfer.model.OrchestratedTransferMessage

data class OrchestratedTransferContactResponse(var event: String, var tenantId: String, var contactId: String, var hashId: String, var response: String, var messages: List<OrchestratedTransferMessage>)
    : Parcelable {

    constructor() : this("", "", "", "", "", arrayListOf())

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(event)
        parcel.writeString(tenantId)
        parcel.writeString(contactId)
        parcel.writeString(hashId)
        parcel.writeString(response)
        parcel.writeInt(messages.size)
        // map is called only for its side effect of writing each message, and the list of Unit it
        // returns is thrown away.
        messages.map { it.writeToParcel(parcel, flags) }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<OrchestratedTransferContactResponse> {
        /**
         * Each string is asserted non-null with !!, so a null string in the parcel throws
         * NullPointerException.
         */
        override fun createFromParcel(parcel: Parcel): OrchestratedTransferContactResponse = OrchestratedTransferContactResponse(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                arrayListOf<OrchestratedTransferMessage>().apply {
                    // readInt runs once, when the range is built, so the count is read before any
                    // message; a count of 2, for example, reads two messages in turn.
                    for (x in 0 until parcel.readInt()) {
                        add(OrchestratedTransferMessage.CREATOR.createFromParcel(parcel))
                    }
                })

        override fun newArray(size: Int): Array<OrchestratedTransferContactResponse?> = arrayOfNulls(size)
    }
}
