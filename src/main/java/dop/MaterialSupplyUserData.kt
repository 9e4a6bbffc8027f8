package dop

import android.os.Parcel
import android.os.Parcelable
import java.time.LocalDate

class MaterialSupplyUserData : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MaterialSupplyUserData> = Creator()

        // Null while the difference between the two days is at most 61, otherwise the fixed over-limit value.
        @JvmStatic
        fun daysBetween(date: LocalDate, date2: LocalDate): Int? {
            val between = DateTimeUtils.difference(date.atStartOfDay(), date2.atStartOfDay())
            if (between <= 61L) return null
            return PeriodValues.Defaults.OVER_LIMIT
        }
    }


    override fun describeContents(): Int {
        return 0
    }


    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1) // read back and discarded by Creator
    }

    class Creator : Parcelable.Creator<MaterialSupplyUserData> {
        override fun createFromParcel(parcel: Parcel): MaterialSupplyUserData {
            parcel.readInt()
            return MaterialSupplyUserData()
        }

        override fun newArray(size: Int): Array<MaterialSupplyUserData?> {
            return arrayOfNulls(size)
        }
    }
}
