/*
 * Forwards deeplink entry lists, after deduplicate, to an SDK click response handler and then an
 * attribution request handler, both built with this manager as their argument.
 */
package dop

class AttributionManager {
    @JvmField
    val attributionRequest = AttributionRequestHandler(this)
    @JvmField
    val sdkClickResponse = SdkClickResponseHandler(this)

    private val sendingParameters = SendingParametersGenerator(this)
    private val testOptions = AdjustTestOptions(this)

    @JvmField
    var attributionPackage: AttributionPackageProvider =
        DefaultAttributionPackageProvider()

    /**
     * Runs deduplicate once, then hands that same list to both handlers, click handler first,
     * passing source only to the click handler.
     */
    fun update(sortingPriority: List<DeeplinkEntry>, source: Boolean) {
        val deduplicated = sortingPriority.deduplicate(setOf())
        sdkClickResponse.onItemsChanged(deduplicated, source)
        attributionRequest.onItemsChanged(deduplicated)
    }

    companion object {
        /**
         * Forwards url and identifier to the request handler with null as its third argument.
         */
        @JvmStatic
        fun AttributionManager.sendRequest(url: String, identifier: AttributionResponseListener) =
            attributionRequest.sendRequest(url, identifier, null)

        /**
         * Follows the same flow as update, with the source flag fixed to true.
         */
        @JvmStatic
        fun AttributionManager.handleList(list: List<DeeplinkEntry>) {
            val deduplicated = list.deduplicate(setOf())
            sdkClickResponse.onItemsChanged(deduplicated, true)
            attributionRequest.onItemsChanged(deduplicated)
        }
    }
}
