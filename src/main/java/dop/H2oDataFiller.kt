/*
 * Copies text fields from a template ad into one Bundle; absent fields are stored as null, and a
 * second fill overwrites the same keys.
 */
package dop

import android.os.Bundle
import com.google.android.gms.ads.formats.NativeCustomTemplateAd

open class H2oDataFiller : AdFiller {
    private val data = Bundle()
    protected fun bundle() = data
    override fun fill (ad: NativeCustomTemplateAd) {
        data.putString("h2o_CampaignID",	ad.getText("dataH2O")?.toString())
        data.putString("h2o_Local",			ad.getText("dataLocal")?.toString())
        data.putString("h2o_CampaignName",	ad.getText("dataCampaignName")?.toString())
        data.putString("h2o_CreativeName",	ad.getText("dataCreative")?.toString())
        data.putString("h2o_Targeting",		ad.getText("dataTARGET")?.toString())

        // The dataH2O text is stored a second time under this key.
        data.putString("it.eventlabel", ad.getText("dataH2O")?.toString())
    }

    /**
     * Returns the live bundle, not a copy.
     */
    final override fun getData(): Bundle = data
}
