/*
 * Parcel-backed share model that reads a URI, a tag list, three strings and icon padding from a
 * Parcel in its constructor. writeToParcel writes them back in the same order, which the
 * constructor depends on. An empty tag list is stored as null. Icon padding is always rebuilt
 * through a builder, so a missing parcelable still yields a built value.
 */
package crypto

import android.net.Uri
import android.os.Parcel
import com.facebook.share.model.ShareHashtag as IconPaddingData
import com.facebook.share.model.ShareModel as ParcelModel
import java.util.ArrayList
import java.util.Collections

@Suppress("unused")
abstract class ParcelableModel<P : ParcelableModel<P, E>?, E> protected constructor(parcel: Parcel) : ParcelModel {
    val uri: Uri?
    private val tags: List<String>?
    private val label: String?
    private val subtitle: String?
    private val url: String?
    val iconPadding: IconPaddingData

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(uri, 0)
        parcel.writeStringList(tags)
        parcel.writeString(label)
        parcel.writeString(subtitle)
        parcel.writeString(url)
        parcel.writeParcelable(iconPadding, 0)
    }

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    // Reads the fields in the order writeToParcel writes them.
    init {
        uri = parcel.readParcelable(Uri::class.java.getClassLoader())
        val parcelTags = ArrayList<String>()
        parcel.readStringList(parcelTags)
        // A list that reads back empty becomes null; a non-empty one is wrapped so callers cannot
        // modify it.
        tags = if (parcelTags.size == 0) null else Collections.unmodifiableList(parcelTags)
        label = parcel.readString()
        subtitle = parcel.readString()
        url = parcel.readString()
        val iconPaddingBuilder = IconPaddingData.Builder()
        val iconPadding: IconPaddingData? = parcel.readParcelable(IconPaddingData::class.java.getClassLoader())
        // When no padding was parcelled, the builder keeps its defaults instead of copying a
        // value.
        if (iconPadding != null) {
            iconPaddingBuilder.iconPadding = iconPadding.iconPadding
        }
        this.iconPadding = iconPaddingBuilder.build()
    }
}
