/*
 * Base for parcelable objects holding one Bundle, filled by a chaining Builder and written to or
 * read from a parcel as a single bundle.
 */
package dop

import android.os.Bundle
import android.os.Parcel

abstract class BundleParcelable<P : BundleParcelable<P, *>, E : Any> :
    android.os.Parcelable {

    @JvmField val bundle: Bundle?

    protected constructor(builder: Builder<P, E>) {
        // Cloned so later puts on the builder do not change an object already built.
        bundle = builder.bundle.clone() as Bundle
    }

    protected constructor(parcel: Parcel) {
        bundle = parcel.readBundle(Builder::class.java.classLoader)

    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeBundle(bundle)
    }

    override fun describeContents(): Int {
        return 0
    }

    abstract class Builder<P : BundleParcelable<P, *>, E : Any> {

        internal val bundle = Bundle()

        /**
         * Returns this cast to E for chaining, so E must be the builder's own type.
         */
        fun putString(key: String?, value: String?) = (this as E).also { bundle.putString(key, value) }

        open fun putAll(d: P?) = (this as E).also {
            if (d != null) {
                bundle.putAll(d.bundle!!.clone() as Bundle)
            }
        }

    }

}
