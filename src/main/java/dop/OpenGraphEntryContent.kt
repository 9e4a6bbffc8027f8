/*
 * Restores parcelled content that carries a selected Open Graph entry and a text string on top of
 * the ContentBase fields. The constructor reads the superclass data, then the nested entry, then
 * the text, and writeToParcel writes them in that same order. The order must stay matched on both
 * sides, or reads would pick up the wrong fields.
 */
package dop

import android.os.Parcel
import android.os.Parcelable

public class OpenGraphEntryContent internal constructor(parcel: Parcel) :
    ContentBase<OpenGraphEntryContent, Any>(parcel) {

    /**
     * When the parcel holds a null entry, this is still a non-null OpenGraphEntry built from an
     * empty builder.
     */
    @JvmField
    val selectedItem = OpenGraphEntry.Builder().readFromParcel(parcel).let(::OpenGraphEntry)
    private val text = parcel.readString()

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        // The nested entry is written as a parcelable so that readFromParcel can read it back with
        // readParcelable.
        parcel.writeParcelable(selectedItem, 0)
        parcel.writeString(text)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        public val CREATOR: Parcelable.Creator<OpenGraphEntryContent> =
            object: Parcelable.Creator<OpenGraphEntryContent> {
                override fun createFromParcel(source: Parcel): OpenGraphEntryContent {
                    return OpenGraphEntryContent(source)
                }

                override fun newArray(size: Int): Array<OpenGraphEntryContent?> {
                    return arrayOfNulls(size)
                }
            }
    }

}
