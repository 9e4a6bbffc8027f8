/*
 * The chat passes its event models to the host app through this callback.
 */
package itau.com.avimessenger.util.crashlytics

/** Receives the chat's Crashlytics events, for the host app to report. */
interface CrashlyticsReportListener {
    fun onCrashlyticsDataReceived(event: CrashlyticsReportEventModel)
}
