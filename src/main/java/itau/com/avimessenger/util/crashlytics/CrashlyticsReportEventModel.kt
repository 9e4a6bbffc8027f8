/*
 * Holds an event's numeric code, domain name and optional info map.
 */
package itau.com.avimessenger.util.crashlytics

data class CrashlyticsReportEventModel(
        val code: Int,
        val domain: String,
        var info: Map<String, String>? = null
)
