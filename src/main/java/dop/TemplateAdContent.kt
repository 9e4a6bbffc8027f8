/*
 * Reads ad fields from the attached template ad, using the key TemplateKeys gives for each field,
 * or a fixed default field name when it gives none.
 */
package dop

import com.google.android.gms.ads.formats.NativeCustomTemplateAd
import dop.TemplateKeys.Field.DESCRIPTION
import dop.TemplateKeys.Field.HTML
import dop.TemplateKeys.Field.TARGET
import dop.TemplateKeys.Field.URL

class TemplateAdContent (private val keys: TemplateKeys) : AdContent {
    /**
     * Null until attach; the getters read it on every access, so attaching another ad changes
     * every later value.
     */
    override var ad: NativeCustomTemplateAd? = null
        private set

    override fun attach(ad: NativeCustomTemplateAd) {
        this.ad = ad
    }

    override val html: String
        get() {
            val key =  keys.keyFor(HTML)
            // With no ad attached or the field missing, toString on null yields the string "null";
            // the other getters behave the same way.
            return if (key == null) ad?.getText("dataHTML").toString() else ad?.getText(key).toString()

        }

    override val target: String
        get() {
            val key =  keys.keyFor(TARGET)
            return if (key == null) ad?.getText("dataTARGET").toString() else ad?.getText(key).toString()
        }

    override val url: String
        get() {
            val key =  keys.keyFor(URL)
            return if (key == null) ad?.getText("dataURLAndroid").toString() else ad?.getText(key).toString()
        }
    override val description: String
        get() {
            val key =  keys.keyFor(DESCRIPTION)
            return if (key == null) ad?.getText("dataAccessibility").toString() else ad?.getText(key).toString()

        }
}
