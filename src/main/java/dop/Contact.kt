/*
 * A validator for the Material date picker that accepts only dates inside an inclusive range given
 * by two long bounds. It can be passed through a Parcel because writeToParcel and its Creator
 * write and read the two bounds in the same order.
 */
package dop

import android.os.Parcel
import android.os.Parcelable
import com.google.android.material.datepicker.CalendarConstraints

class Contact(private val minDate: Long, private val maxDate: Long) : CalendarConstraints.DateValidator {
    /**
     * Both ends of the range are accepted: with bounds 100 and 200, the dates 100 and 200 pass and
     * 201 fails. If minDate is greater than maxDate, the range is empty and every date fails.
     */
    override fun isValid(date: Long): Boolean = date in minDate..maxDate
    override fun describeContents(): Int = 0
    // Its range, as the text that a sale's message takes (DateTimeTitle).
    fun getValue(): String = "$minDate..$maxDate"
    /**
     * minDate is written before maxDate, and readContact reads them back in that order; changing
     * either side alone would swap the bounds.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(minDate)
        parcel.writeLong(maxDate)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Contact> = Creator()
    }

    class Creator : Parcelable.Creator<Contact> {
        override fun createFromParcel(parcel: Parcel): Contact = readContact(parcel)
        override fun newArray(size: Int): Array<Contact?> = newContactArray(size)

        companion object {
            private fun readContact(parcel: Parcel): Contact {
                // Kotlin evaluates arguments from left to right, so the first long read becomes
                // minDate.
                val contact = Contact(parcel.readLong(), parcel.readLong())
                return contact
            }

            private fun newContactArray(size: Int): Array<Contact?> {
                val arrayCreator = arrayOfNulls<Contact?>(size)
                return arrayCreator
            }
        }
    }
}
