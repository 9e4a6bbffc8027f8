/*
 * fill takes the custom template ad, and getData returns the Android Bundle that callers read.
 */
package dop

import android.os.Bundle
import com.google.android.gms.ads.formats.NativeCustomTemplateAd

/** Reads a custom template ad's assets into a bundle (see H2oDataFiller). */
interface AdFiller {
    fun fill(ad: NativeCustomTemplateAd)
    fun getData(): Bundle
}
