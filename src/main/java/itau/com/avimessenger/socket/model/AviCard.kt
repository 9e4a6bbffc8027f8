package itau.com.avimessenger.socket.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * Every property except plataformaCartao is a non-null String defaulting to "". The parcel code
 * relies on this, because it requires non-null values for all but the last field.
 */
data class AviCard(
    @ContentView(onMessageChannelReady = "bandeiraCartao")
    var flag: String = "",
    @ContentView(onMessageChannelReady = "numeroFinalCartao")
    var finalCard: String = "",
    @ContentView(onMessageChannelReady = "idCartao")
    var idCartao: String = "",
    @ContentView(onMessageChannelReady = "img_url")
    var imageUrl: String = "",
    @ContentView(onMessageChannelReady = "nomeCartao")
    var nameCard: String = "",
    @ContentView(onMessageChannelReady = "chpras")
    var chpras: String = "",
    @ContentView(onMessageChannelReady = "hash_cartao")
    var hashCartao: String = "",
    @ContentView(onMessageChannelReady = "titularidade")
    var ownership: String = "",
    @ContentView(onMessageChannelReady = "funcao_ativa")
    var activeFunction: String = "",
    @ContentView(onMessageChannelReady = "nome_portador")
    var ownerName: String = "",
    @ContentView(onMessageChannelReady = "tipo_produto")
    var productType: String = "",
    @ContentView(onMessageChannelReady = "nome_variante")
    var variantName: String = "",
    @ContentView(onMessageChannelReady = "dn_produto")
    var productDn: String = "",
    @ContentView(onMessageChannelReady = "channelKey")
    var channelKey: String = "",
    @ContentView(onMessageChannelReady = "plataforma_cartao")
    var plataformaCartao: String? = null,
): Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AviCard> = Creator()
    }

    class Creator : Parcelable.Creator<AviCard> {
        /**
         * Reads must follow writeToParcel's order exactly: fifteen strings, from flag to
         * plataformaCartao. Reordering either side silently shifts every field. The !! on the
         * first fourteen throws if a null was written there. Only the last read may yield null,
         * matching the nullable plataformaCartao.
         */
        override fun createFromParcel(parcel: Parcel): AviCard {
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

        override fun newArray(size: Int): Array<AviCard?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * This write order defines the parcel layout read back by Creator.createFromParcel.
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
