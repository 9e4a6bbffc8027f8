/*
 * Carries the details of a selected card as a Parcelable so it can be passed between Android
 * components. Fourteen properties are non-null strings defaulting to empty, and only
 * plataformaCartao may be null. writeToParcel and CREATOR.createFromParcel must handle the fields
 * in the same order.
 */
package itau.com.avimessenger.feature.message.model.request

import android.os.Parcel
import android.os.Parcelable

data class RequestCardSelected(
    var flag: String = "",
    var finalCard: String = "",
    var idCartao: String = "",
    var imageUrl: String = "",
    var nameCard: String = "",
    var chpras: String = "",
    var hashCartao: String = "",
    var ownership: String = "",
    var activeFunction: String = "",
    var ownerName: String = "",
    var productType: String = "",
    var variantName: String = "",
    var productDn: String = "",
    var channelKey: String = "",
    var plataformaCartao: String? = null
) : Parcelable {

    /**
     * Writes the fields in declaration order. createFromParcel reads them back by position, so
     * adding or reordering a field means changing both methods together.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(flag)
        parcel.writeString(finalCard)
        parcel.writeString(idCartao)
        parcel.writeString(imageUrl)
        parcel.writeString(nameCard)
        parcel.writeString(chpras)
        parcel.writeString(hashCartao)
        parcel.writeString(ownership)
        parcel.writeString(activeFunction)
        parcel.writeString(ownerName)
        parcel.writeString(productType)
        parcel.writeString(variantName)
        parcel.writeString(productDn)
        parcel.writeString(channelKey)
        parcel.writeString(plataformaCartao)
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The companion is named CREATOR so the Android framework can find it when unparceling.
     */
    companion object CREATOR : Parcelable.Creator<RequestCardSelected> {
        override fun createFromParcel(parcel: Parcel): RequestCardSelected {
            // Each of the first fourteen reads is cast to String, so a null read there throws. The
            // last read stays nullable to match plataformaCartao.
            return RequestCardSelected(
                parcel.readString() as String,
                parcel.readString() as String,
                parcel.readString() as String,
                parcel.readString() as String,
                parcel.readString() as String,
                parcel.readString() as String,
                parcel.readString() as String,
                parcel.readString() as String,
                parcel.readString() as String,
                parcel.readString() as String,
                parcel.readString() as String,
                parcel.readString() as String,
                parcel.readString() as String,
                parcel.readString() as String,
                parcel.readString()
            )
        }

        /**
         * Builds an array of nulls with the given size, which Parcelable.Creator uses when
         * unparceling arrays.
         */
        override fun newArray(size: Int): Array<RequestCardSelected?> {
            return arrayOfNulls(size)
        }
    }
}
