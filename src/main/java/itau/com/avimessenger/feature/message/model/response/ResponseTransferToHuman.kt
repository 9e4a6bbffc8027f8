/*
 * Lets a transfer-to-human result travel through an Android Parcel: writeToParcel writes the alert
 * text and then the flag, and Creator reads them back in that same order.
 */
package itau.com.avimessenger.feature.message.model.response

import android.os.Parcel
import android.os.Parcelable

data class ResponseTransferToHuman(var alertMessage: String? = null, var error: Boolean = false) :
    Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(alertMessage)
        // The flag is stored as 1 or 0, and createFromParcel treats any nonzero int as true.
        parcel.writeInt(if (error) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<ResponseTransferToHuman> {
        override fun createFromParcel(parcel: Parcel): ResponseTransferToHuman {
            return ResponseTransferToHuman(parcel.readString(), parcel.readInt() != 0)
        }

        override fun newArray(size: Int): Array<ResponseTransferToHuman?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ResponseTransferToHuman> = Creator()
    }
}
