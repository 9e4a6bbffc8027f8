/*
 * Contract for ad content read from an attached native custom template ad.
 */
package dop

import com.google.android.gms.ads.formats.NativeCustomTemplateAd

interface AdContent {

    val url:String

    val html:String

    val target:String

    val description: String
    val ad: NativeCustomTemplateAd?

    fun attach(ad: NativeCustomTemplateAd)
}
