/*
 * Extends AdConfig with a custom template ad, an animation and a template handler, each nullable
 * and starting as null.
 */
package dop

import com.google.android.gms.ads.formats.NativeCustomTemplateAd

class NativeTemplateAdConfig : AdConfig() {
    internal var customTemplateAd: NativeCustomTemplateAd? = null
    internal var animation: NativeTemplateAdAnimation? = null
    var templateHandler: NativeTemplateAdHandler? = null
}
