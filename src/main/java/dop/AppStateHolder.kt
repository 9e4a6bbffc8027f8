/*
 * Holds process-wide nullable drawable and track-tint state as JVM-static properties, alongside
 * private state fields, and starts the Google Mobile Ads SDK.
 */
package dop

import android.content.Context
import com.google.android.gms.ads.MobileAds

import kotlin.collections.HashMap

object AppStateHolder {

    @JvmStatic
    var drawable: DrawableState? = null

    @JvmStatic
    var trackTintList: TrackTintListState? = null

    private var trackTintMode = TrackTintModeState()

    private val cache = HashMap<String, String>()
    private val items = mutableListOf<Any>()

    @JvmStatic
    fun initializeAds(context: Context) {
        MobileAds.initialize(context)
    }

}
