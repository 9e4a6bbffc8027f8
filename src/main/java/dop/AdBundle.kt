/*
 * Parcelable bundle wrapper for ad data; its CREATOR rebuilds an instance from a parcel through
 * the BundleParcelable parcel constructor.
 */
package dop

import android.os.Parcel
import android.os.Parcelable

class AdBundle internal constructor(parcel: Parcel) :
    BundleParcelable<AdBundle, BundleParcelable.Builder<*, *>>(parcel) {

    companion object CREATOR : Parcelable.Creator<AdBundle> {
        override fun createFromParcel(parcel: Parcel): AdBundle {
            return AdBundle(parcel)
        }

        override fun newArray(size: Int): Array<AdBundle?> {
            return arrayOfNulls(size)
        }
    }

}
