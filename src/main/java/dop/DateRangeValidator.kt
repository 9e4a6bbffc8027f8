/*
 * Limits a Material date picker to dates within two inclusive bounds and lets that limit be
 * parceled. writeToParcel writes the lower bound and then the upper bound, and the nested creator,
 * exposed as CREATOR, reads them back in that same order.
 */
package dop

import android.os.Parcel
import android.os.Parcelable

import com.google.android.material.datepicker.CalendarConstraints

class DateRangeValidator(minDate: Long, maxDate: Long) : CalendarConstraints.DateValidator {
    private val minDate: Long = minDate
    private val maxDate: Long = maxDate

    override fun isValid(date: Long): Boolean {
        // Both ends count: with bounds 100 and 200, dates 100 and 200 pass while 99 and 201 fail.
        return date <= this.maxDate && this.minDate <= date
    }

    class ValidatorCreator : Parcelable.Creator<DateRangeValidator> {
        override fun createFromParcel(parcel: Parcel): DateRangeValidator {
            return readValidator(parcel)
        }

        override fun newArray(size: Int): Array<DateRangeValidator?> {
            return createArray(size)
        }

        companion object {
            private fun readValidator(parcel: Parcel): DateRangeValidator {
                val validator = DateRangeValidator(
                    parcel.readLong(),
                    parcel.readLong()
                )
                return validator
            }

            private fun createArray(size: Int): Array<DateRangeValidator?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(minDate)
        parcel.writeLong(maxDate)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        /**
         * Exposes CREATOR as a static field, where the Android parcel framework looks for it.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<DateRangeValidator> = ValidatorCreator()
    }
}
