/*
 * Defines two Parcelable types that carry no data, and the one-valued state enum of a
 * DecodedRecord. Each type writes nothing to a Parcel, and each CREATOR builds a fresh empty
 * instance, so a round trip through a Parcel always yields a new object.
 */
package dop

import android.os.Parcel
import android.os.Parcelable

/** The account that a [DecodedRecord] carries; the tree shows none of its fields. */
class AccountInfo : Parcelable {
    override fun describeContents() = 0

    /**
     * Writes nothing, so createFromParcel reads nothing back; a field added later must be written
     * here and read there in the same order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {}

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<AccountInfo> {
            override fun createFromParcel(source: Parcel) = AccountInfo()
            override fun newArray(size: Int) = arrayOfNulls<AccountInfo>(size)
        }
    }
}

/** The details that a [DecodedRecord] carries; the tree shows none of their fields. */
class RecordDetails : Parcelable {
    override fun describeContents() = 0

    /**
     * Like AccountInfo, nothing is written, so the CREATOR below must stay free of reads.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {}

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<RecordDetails> {
            override fun createFromParcel(source: Parcel) = RecordDetails()
            override fun newArray(size: Int) = arrayOfNulls<RecordDetails>(size)
        }
    }
}

/** A [DecodedRecord]'s state. */
enum class RecordState { DEFAULT }
