/*
 * Holds Open Graph values in a GraphValueContainer, built either from a Builder or directly from a
 * Parcel. The Builder copies another entry plus its og:type string under the same key, and
 * readFromParcel does the same for an entry read from a parcel. Both leave the builder unchanged
 * when given null. CREATOR rebuilds entries through the parcel constructor.
 */
package dop

import android.os.Parcel
import android.os.Parcelable

public class OpenGraphEntry : GraphValueContainer<OpenGraphEntry, OpenGraphEntry.Builder> {

    internal constructor(builder: Builder) : super(builder)

    internal constructor(parcel: Parcel) : super(parcel)

    public class Builder : GraphValueContainer.Builder<OpenGraphEntry, Builder>() {

        override fun readFrom(model: OpenGraphEntry?): Builder =
                when(model) {
                    null -> this
                    else -> super.readFrom(model).also { it.putString("og:type", model.bundle.getString("og:type")) }
                }
        internal fun readFromParcel(parcel: Parcel): Builder =
               when(val og = parcel.readParcelable<OpenGraphEntry>(OpenGraphEntry::class.java.classLoader)) {
                   null -> this
                   else -> super.readFrom(og).also { it.putString("og:type", og.bundle.getString("og:type")) }
               }
    }
    public companion object {
        @JvmField
        public val CREATOR: Parcelable.Creator<OpenGraphEntry> = object : Parcelable.Creator<OpenGraphEntry> {
            override fun createFromParcel(parcel: Parcel): OpenGraphEntry = OpenGraphEntry(parcel)
            override fun newArray(size: Int): Array<OpenGraphEntry?> = arrayOfNulls(size)
        }
    }
}
