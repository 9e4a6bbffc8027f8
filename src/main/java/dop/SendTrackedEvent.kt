/*
 * Reports one analytics event. It wraps the name and bundle in a TrackingAction, attaches the
 * helper's tracking context and tracks it, then may also forward the Adjust token. The token is
 * sent to Adjust only when the registry's ADJUST slot holds an AdjustTracker and the token differs
 * from the last one sent. Exceptions are caught and reported with the bundle contents instead of
 * reaching the caller.
 */
package dop

import android.os.Bundle
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent

// Sends the tracked action with its bundle and, when an Adjust tracker is registered, the Adjust event.
fun sendTrackedEvent(
    trackedEvent: String,
    paymentData: AnalyticsHelper,
    data: Bundle,
    adjustToken: String?,
) {
    try {
        val action = TrackingAction(eventName = trackedEvent)
        action.params = data
        paymentData.tracker().track(
            action.attach(paymentData.trackingContext()),
        )
        adjustToken?.let {
            // If no AdjustTracker is registered, a non-null token is silently ignored and the
            // cache is left unchanged.
            if (paymentData.tracker().registry.trackers[TrackerType.ADJUST] is AdjustTracker) {
                // The last token sent is kept under key 0 so repeats are skipped.
                val register: Boolean =
                    if (it == AdjustEventCache.lastEvents()[0]) {
                        false
                    } else {
                        // The cache is updated before sending, so only back-to-back repeats are
                        // dropped: tokens A, A, B, A send A, B, A.
                        AdjustEventCache.lastEvents().put(0, it)
                        true
                    }
                if (register) {
                    val adjustEvent = AdjustEvent(it)
                    Adjust.trackEvent(adjustEvent)
                    TrackingLogger.log(
                        "Event success data: $adjustEvent",
                        LogSource.ADJUST,
                    )
                } else {
                    TrackingLogger.log(
                        "Event duplicated: $it",
                        LogSource.ADJUST,
                    )
                }
            }
        }
    } catch (e: Exception) {
        // The bundle text goes into the report so the failing event's parameters can be seen.
        val errorData = data.toString()

        ErrorReporter.report(
            "Problemas ao enviar o tagueamento trackAction ${e.cause} - $errorData",
            e,
        )
    }
}
