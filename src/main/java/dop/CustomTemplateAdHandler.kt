/*
 * Wraps a Google Mobile Ads native custom template ad: listener, video controller, text and image
 * assets by name, and per-asset click and impression recording.
 */
package dop

import com.google.android.gms.ads.formats.NativeCustomTemplateAd

interface CustomTemplateAdHandler {
    fun setListener(listener: TemplateAdListener?)
    fun getVideoController(): TemplateAdVideoController?
    fun getText(name: String?): TemplateAdText?
    fun performClick(assetName: String?, ad: NativeCustomTemplateAd?)
    fun getImage(name: String?): TemplateAdImage?
    fun recordImpression(assetName: String?, ad: NativeCustomTemplateAd?)
}
