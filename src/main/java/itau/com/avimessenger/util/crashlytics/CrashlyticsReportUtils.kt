/*
 * Hands a report event to ChatMessenger's listener, and drops the event when no listener is set.
 */
package itau.com.avimessenger.util.crashlytics

import itau.com.avimessenger.builder.ChatMessenger

object CrashlyticsReportUtils {

    fun reportCrashlyticsEvent(event: CrashlyticsReportEventModel) {
        // Read once into a local so the null check and the call use the same listener.
        val crashlyticsReportListener = ChatMessenger.crashlyticsReportListener
        if(crashlyticsReportListener != null) {
            crashlyticsReportListener.onCrashlyticsDataReceived(event)
        }
    }

}
