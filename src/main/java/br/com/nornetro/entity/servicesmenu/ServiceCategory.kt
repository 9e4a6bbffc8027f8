/*
 * Writes a service category (title, position, category type, items) into an Android Parcel and
 * rebuilds it by reading the fields back in the same order. The type travels as its enum name, and
 * the item count is written before the items, which CategoryItem parcels itself.
 */
package br.com.nornetro.entity.servicesmenu

import android.os.Parcel
import android.os.Parcelable

class ServiceCategory(
        val title: String = "",
        val position: Int = 0,
        val categoryType: CategoryType,
        val items: List<CategoryItem>
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }


    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(title)
            writeInt(position)
            // Stored by name, so the reader's valueOf throws if no constant has that name.
            writeString(categoryType.name)
            // The reader uses this count to know how many item records follow.
            writeInt(items.size)
            for (item: CategoryItem in items) {
                item.writeToParcel(parcel, flags)
            }
        }
    }

    class Creator : Parcelable.Creator<ServiceCategory> {

        override fun createFromParcel(parcel: Parcel): ServiceCategory {
            // The read order must match writeToParcel exactly, or every later field is read
            // wrongly.
            val title = parcel.readString()!!
            val position = parcel.readInt()
            val categoryType = CategoryType.valueOf(parcel.readString()!!)
            val itemsSize = parcel.readInt()
            val items: MutableList<CategoryItem> = ArrayList(itemsSize)

            for (i in 0 until itemsSize) {
                items.add(CategoryItem.CREATOR.createFromParcel(parcel))
            }

            return ServiceCategory(title, position, categoryType, items)
        }

        override fun newArray(size: Int): Array<ServiceCategory?> {
            return arrayOfNulls(size)
        }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<ServiceCategory> = Creator()
    }
}
