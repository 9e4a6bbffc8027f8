package br.com.nornetro.entity.support

import android.os.Parcel
import android.os.Parcelable

/** The sales point's data, as the support data carries it; no caller reads its fields. */
class EstablishmentData : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = Unit

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<EstablishmentData> {
            override fun createFromParcel(source: Parcel) = EstablishmentData()

            override fun newArray(size: Int) = arrayOfNulls<EstablishmentData>(size)
        }
    }
}
