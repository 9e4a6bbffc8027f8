// Stand-in for the WebView provider's feature list that androidx.webkit reads (androidx.webkit is
// not served, and no WebView APK runs on this host): the provider supports no feature. The app's
// dop package gives the name FeatureFlags to its remote configuration, so the copy imports it.
package dop.webkit

class FeatureFlags private constructor() {
    class Provider {
        /**
         * Always empty here, so androidx.webkit treats every WebView feature as unsupported,
         * whereas a real WebView provider lists the features it supports.
         */
        fun getFeatures(): Array<String> = emptyArray()
    }

    @JvmField val latest = Provider()

    companion object {
        @JvmField val DEFAULT = FeatureFlags()
    }
}
