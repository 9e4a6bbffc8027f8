/*
 * Models a technical-support FAQ entry that Moshi builds from JSON through a generated adapter and
 * that Android can pass between components as a Parcelable. writeToParcel writes the three strings
 * and then the optional MachineFaq list, and Creator reads them back in the same order. Each list
 * item is written and read by MachineFaq's own parcel code.
 */
package br.com.nornetro.entity.technicalSupport

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json as JsonField
import com.squareup.moshi.JsonClass as JsonModel
import androidx.annotation.Keep as SerializedModel

@SerializedModel
@JsonModel(generateAdapter = true)
data class TechnicalSupportFaq(
    @JsonField(name = "category") val category: String?,
    @JsonField(name = "subcategory") val subcategory: String?,
    @JsonField(name = "id") val id: String?,
    @JsonField(name = "types") val types: List<MachineFaq>?
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes fields in the exact order createFromParcel reads them, so reordering either side
     * shifts every later read.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(category)
        parcel.writeString(subcategory)
        parcel.writeString(id)
        types.let {
            // a 0 flag marks a null list, 1 is followed by the size and the items
            if (it == null) {
                parcel.writeInt(0)
                return@let
            }
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            // Items go inline, so reading relies on MachineFaq.CREATOR consuming exactly what each
            // item wrote.
            it.forEach { _it -> _it.writeToParcel(parcel, flags) }
        }
    }

    class Creator : Parcelable.Creator<TechnicalSupportFaq> {
        override fun createFromParcel(parcel: Parcel): TechnicalSupportFaq {
            return TechnicalSupportFaq(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.let {
                        // A two-item list arrives as 1, 2, then both items, while a null list
                        // arrives as a single 0.
                        if (it.readInt() == 0) {
                            return@let null
                        }

                        val size = it.readInt()
                        ArrayList<MachineFaq>(size).apply {
                            repeat(size) {
                                this.add(MachineFaq.CREATOR.createFromParcel(parcel))
                            }
                        }
                    }
            )
        }

        override fun newArray(size: Int): Array<TechnicalSupportFaq?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TechnicalSupportFaq> = Creator()
    }
}
