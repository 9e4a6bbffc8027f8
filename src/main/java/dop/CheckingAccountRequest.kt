package dop

import android.os.Parcel
import android.os.Parcelable
import java.time.LocalDateTime

class CheckingAccountRequest (

    val date: LocalDateTime = LocalDateTime.now(),
    val saleProof: String = ""

) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeSerializable(this.date)
        dest.writeString(this.saleProof)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CheckingAccountRequest> {
            override fun createFromParcel(parcel: Parcel): CheckingAccountRequest = CheckingAccountRequest(
                parcel.readSerializable() as LocalDateTime,
                parcel.readString()!!
            )

            override fun newArray(size: Int) = arrayOfNulls<CheckingAccountRequest?>(size)
        }
    }
}
