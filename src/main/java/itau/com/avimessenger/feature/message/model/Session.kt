/*
 * Four session identifier strings that survive a Parcel round trip: writeToParcel writes them in a
 * fixed order, and Creator reads them back in that same order.
 */
package itau.com.avimessenger.feature.message.model

import android.os.Parcel
import android.os.Parcelable

class Session(var sessionId: String? = "", var tenantId: String? = "", var contactId: String? = "",
              var hashId: String? = "") :
    Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.run {
        writeString(sessionId)
        writeString(tenantId)
        writeString(contactId)
        writeString(hashId)
    }

    class Creator : Parcelable.Creator<Session> {
        /**
         * Read order must mirror writeToParcel (session, tenant, contact, hash), or the fields
         * silently swap.
         */
        override fun createFromParcel(parcel: Parcel): Session = Session(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString()
        )

        override fun newArray(size: Int): Array<Session?> = arrayOfNulls(size)
    }

    companion object {
        /**
         * Android finds this static field by name when unparcelling.
         */
        @JvmField val CREATOR: Parcelable.Creator<Session> = Creator()
    }
}
