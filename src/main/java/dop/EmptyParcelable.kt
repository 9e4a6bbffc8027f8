/*
 * A Parcelable base with no saved state: writeToParcel writes nothing and describeContents reports
 * 0, so Creator rebuilds an object by calling create without reading the parcel.
 */
package dop

import android.os.Parcel
import android.os.Parcelable

/** A parcelable whose class carries no fields that any caller reads: it writes nothing. */
abstract class EmptyParcelable : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = Unit

    /** Makes such a parcelable back from a parcel. */
    class Creator<T>(private val create: () -> T, private val newArray: (Int) -> Array<T?>) : Parcelable.Creator<T> {
        override fun createFromParcel(source: Parcel): T = create()

        override fun newArray(size: Int): Array<T?> = newArray.invoke(size)
    }
}
