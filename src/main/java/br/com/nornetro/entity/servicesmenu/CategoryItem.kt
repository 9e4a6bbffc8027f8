/*
 * Parcels a services-menu item by hand. writeToParcel writes the fields in one fixed order, and
 * Creator reads them back in exactly that order, so the two lists must change together. Enums
 * travel by name, the badge is written by its own writeToParcel and read back through
 * BadgeDetails.CREATOR, and itemType is the only field that may be null.
 */
package br.com.nornetro.entity.servicesmenu

import android.os.Parcel
import android.os.Parcelable

/**
 * One service of a services-menu category, as the menu shows it: its texts, flow, badge, and the
 * Koin names under which its fake door or web page is registered (empty for other flows).
 */
class CategoryItem(
    val title: String = "",
    val position: Int = 0,
    val itemType: ItemType?,
    val featureToggle: String = "",
    val icon: String = "",
    val flow: ItemFlowIdentifier,
    val adUnitID: String = "",
    val accessibilityLabel: String = "",
    val tracking: String = "",
    val badgeInfo: BadgeDetails = BadgeDetails(),
    val fakeDoorKoinInstanceName: String = "",
    val webViewKoinInstanceName: String = ""
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeInt(position)
        // A null itemType is written as a null string, and createFromParcel turns it back into
        // null before calling valueOf.
        parcel.writeString(itemType?.name)
        parcel.writeString(featureToggle)
        parcel.writeString(icon)
        // flow is non-null, and its name is read back with valueOf, which throws for a name that
        // has no constant.
        parcel.writeString(flow.name)
        parcel.writeString(adUnitID)
        parcel.writeString(accessibilityLabel)
        parcel.writeString(tracking)
        badgeInfo.writeToParcel(parcel, flags)
        parcel.writeString(fakeDoorKoinInstanceName)
        parcel.writeString(webViewKoinInstanceName)
    }

    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<CategoryItem> {
        /**
         * Every string except itemType is read with !!, so a null in any of those positions
         * throws. The reads follow writeToParcel's order one to one.
         */
        override fun createFromParcel(parcel: Parcel): CategoryItem = CategoryItem(
            parcel.readString()!!,
            parcel.readInt(),
            parcel.readString()?.let(ItemType::valueOf),
            parcel.readString()!!,
            parcel.readString()!!,
            ItemFlowIdentifier.valueOf(parcel.readString()!!),
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            BadgeDetails.CREATOR.createFromParcel(parcel),
            parcel.readString()!!,
            parcel.readString()!!
        )

        override fun newArray(size: Int): Array<CategoryItem?> = arrayOfNulls(size)
    }

    companion object {
        /**
         * JvmField makes CREATOR the static field that Android's Parcelable lookup reads.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<CategoryItem> = Creator()
    }
}
