package br.com.nornetro.entity.api.response

import android.os.Parcel
import android.os.Parcelable

/** A card machine of the sales point, as the support data carries it; no caller reads its fields. */
class Machine : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = Unit

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Machine> {
            override fun createFromParcel(source: Parcel) = Machine()

            override fun newArray(size: Int) = arrayOfNulls<Machine>(size)
        }
    }
}
