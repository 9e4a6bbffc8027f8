// Stand-ins for Adjust SDK internals (Adjust is not served) that the app's attribution manager copy
// (AttributionManager) calls: its request and click handlers, sending parameters and attribution
// package. Nothing is sent: a request's listener hears nothing.
package dop

/** A deep link the SDK received, with when it arrived. */
data class DeeplinkEntry(val url: String, val clickTime: Long)

/** The entries without those already in [seen] and without repeats. */
fun List<DeeplinkEntry>.deduplicate(seen: Set<DeeplinkEntry>): List<DeeplinkEntry> = distinct().filterNot { it in seen }

fun interface AttributionResponseListener {
    fun onResponse(response: Map<String, Any?>)
}

/** The attribution requests of a manager: the deep links it has to report. */
class AttributionRequestHandler(val manager: AttributionManager) {
    var pending: List<DeeplinkEntry> = emptyList()
        private set

    fun onItemsChanged(items: List<DeeplinkEntry>) {
        pending = items
    }

    fun sendRequest(url: String, listener: AttributionResponseListener, extras: Map<String, String>?) {}
}

/** The clicks of a manager's deep links, and whether they came from the SDK itself. */
class SdkClickResponseHandler(val manager: AttributionManager) {
    var clicks: List<DeeplinkEntry> = emptyList()
        private set
    var fromSdk = false
        private set

    fun onItemsChanged(items: List<DeeplinkEntry>, source: Boolean) {
        clicks = items
        fromSdk = source
    }
}

class SendingParametersGenerator(val manager: AttributionManager)

interface AttributionPackageProvider

class DefaultAttributionPackageProvider : AttributionPackageProvider

/** Whether the analytics SDK runs against its development servers. */
object EnvironmentConfig {
    @JvmStatic
    fun isDevelopment(): Boolean = false
}

/** The analytics SDK's HTTP logger. */
interface HttpLogger {
    fun log(message: String, throwable: Throwable?)
    fun error(e: Exception)

    companion object {
        fun log(logger: HttpLogger, message: String, throwable: Throwable?) = logger.log(message, throwable)
    }
}

/** What the analytics SDK's API client adds to each request. */
fun interface RequestDecorator {
    fun decorate(builder: okhttp3.Request.Builder)
}

class ApiClientConfig(val requestDecorator: RequestDecorator = RequestDecorator {})

/** The analytics SDK's API client, with the configuration its requests get. */
class ApiClientHolder(val config: ApiClientConfig) {
    companion object {
        val instance = ApiClientHolder(ApiClientConfig())
    }
}
