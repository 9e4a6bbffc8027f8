/*
 * Lets an adjustment record of four values travel between Android components as a Parcel; the
 * nested Creator rebuilds it by reading fields in the order writeToParcel writes them.
 */
package itau.com.avimessenger.util.adjust.model

import android.os.Parcel
import android.os.Parcelable

data class AdjustModel(val id: String,
                       val stage: Int,
                       val description: String,
                       val contactId: String) : Parcelable {

    override fun describeContents() = 0

    /**
     * Reordering these writes without changing createFromParcel would shift every later read.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeInt(stage)
        out.writeString(description)
        out.writeString(contactId)
    }

    class Creator : Parcelable.Creator<AdjustModel> {

        override fun createFromParcel(source: Parcel): AdjustModel {
            return AdjustModel(source.readString()!!,
                    source.readInt(),
                    source.readString()!!,
                    source.readString()!!)
        }

        override fun newArray(size: Int) = arrayOfNulls<AdjustModel>(size)

    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<AdjustModel> = Creator()

    }

}
