/*
 * Holds one card record as received in JSON, with each property bound to a JSON key by
 * @SerializedName, and lets it travel between Android components as a Parcelable. writeToParcel
 * writes the fifteen strings in a fixed order, and Creator.createFromParcel reads them back in
 * that same order into the constructor, so both lists must change together. Only plataformaCartao
 * may be null.
 */
package itau.com.avimessenger.socket.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class AviCard(
    @SerializedName("bandeiraCartao")
    var flag: String = "",
    @SerializedName("numeroFinalCartao")
    var finalCard: String = "",
    @SerializedName("idCartao")
    var idCartao: String = "",
    @SerializedName("img_url")
    var imageUrl: String = "",
    @SerializedName("nomeCartao")
    var nameCard: String = "",
    @SerializedName("chpras")
    var chpras: String = "",
    @SerializedName("hash_cartao")
    var hashCartao: String = "",
    @SerializedName("titularidade")
    var ownership: String = "",
    @SerializedName("funcao_ativa")
    var activeFunction: String = "",
    @SerializedName("nome_portador")
    var ownerName: String = "",
    @SerializedName("tipo_produto")
    var productType: String = "",
    @SerializedName("nome_variante")
    var variantName: String = "",
    @SerializedName("dn_produto")
    var productDn: String = "",
    @SerializedName("channelKey")
    var channelKey: String = "",
    @SerializedName("plataforma_cartao")
    var plataformaCartao: String? = null,
): Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AviCard> = Creator()
    }

    class Creator : Parcelable.Creator<AviCard> {
        override fun createFromParcel(parcel: Parcel): AviCard {
            // Arguments are positional, so the read order must match writeToParcel; the first
            // fourteen use !!, so a null string in any of those slots throws NullPointerException,
            // while the last read may return null for plataformaCartao.
            return AviCard(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()
            )
        }

        /**
         * Returns an array of the requested size filled with nulls, as Parcelable.Creator
         * requires.
         */
        override fun newArray(size: Int): Array<AviCard?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes all fifteen fields, including a possibly null plataformaCartao, in the order
     * createFromParcel reads them.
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
}
