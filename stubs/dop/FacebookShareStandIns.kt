// Stand-ins for the Facebook share SDK's content bases that the app's Open Graph copies extend: a
// container of named values kept in a Bundle, with a builder, both parcelable. facebook-common 16.3.0
// is served, but it no longer holds the Open Graph containers, and its ShareContent takes a builder
// type argument that the copy (OpenGraphEntryContent) doesn't give.
package dop

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable

/** Named values of an Open Graph object, kept in [bundle]. */
abstract class GraphValueContainer<P : GraphValueContainer<P, E>, E : GraphValueContainer.Builder<P, E>> : Parcelable {
    val bundle: Bundle

    protected constructor(builder: Builder<P, E>) {
        bundle = Bundle(builder.values)
    }

    protected constructor(parcel: Parcel) {
        bundle = parcel.readBundle(javaClass.classLoader) ?: Bundle()
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeBundle(bundle)
    }

    abstract class Builder<P : GraphValueContainer<P, E>, E : Builder<P, E>> {
        internal val values = Bundle()

        @Suppress("UNCHECKED_CAST")
        fun putString(key: String, value: String?): E = apply { values.putString(key, value) } as E

        /** Takes the values of [model], where there is one. */
        @Suppress("UNCHECKED_CAST")
        open fun readFrom(model: P?): E = apply { model?.let { values.putAll(it.bundle) } } as E
    }
}

/** Shared content: the address it links to. */
abstract class ContentBase<P : ContentBase<P, E>, E>(parcel: Parcel) : Parcelable {
    /**
     * Only the address is read from the parcel, as a string; Facebook's ShareContent reads it as a
     * Uri, then people, place, page, ref and hashtag fields.
     */
    val contentUrl: String? = parcel.readString()

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(contentUrl)
    }
}
