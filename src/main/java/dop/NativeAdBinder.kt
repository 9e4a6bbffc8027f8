/*
 * Binds a Google Mobile Ads NativeCustomTemplateAd and supplies a Bundle of extras.
 */
package dop

import android.os.Bundle
import com.google.android.gms.ads.formats.NativeCustomTemplateAd

interface NativeAdBinder {
    fun bind(nativeCustomTemplateAd: NativeCustomTemplateAd)
    fun extras(): Bundle
}
