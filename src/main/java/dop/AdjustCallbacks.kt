/*
 * Turns Adjust SDK callbacks for tracked-event success, tracked-event failure and attribution
 * changes into CallbackEvent objects. Each listener takes a response function at construction. On
 * a non-null payload it builds two key/value bundles from the SDK data, logs the payload under
 * LogCategory.ADJUST, then passes one CallbackEvent to that function. Some bundle keys are
 * produced at run time by companion helpers, which keep their loop state in shared objects guarded
 * by locks. Each listener also advances a pair of companion counters on every call.
 */
package dop

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.SystemClock
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.adjust.sdk.AdjustAttribution
import com.adjust.sdk.AdjustEventFailure
import com.adjust.sdk.AdjustEventSuccess
import com.adjust.sdk.OnAttributionChangedListener
import com.adjust.sdk.OnEventTrackingFailedListener
import com.adjust.sdk.OnEventTrackingSucceededListener
import kotlin.math.sign

/**
 * Groups the three listeners; they share only joinTokenAndDetail and the same feature id string.
 */
class AdjustCallbacks {

    /**
     * Builds the second entry of every eventProperties bundle: ("abc", null) gives "abc", ("abc",
     * "x") gives "abc|x", and (null, "x") gives "null|x" because the template renders a null token
     * as text.
     */
    companion object {
        // Joins token and detail with '|', or returns the token alone when the detail is blank.
        internal fun joinTokenAndDetail(token: String?, detail: String?): String =
            if (detail.isNullOrBlank()) token.toString() else "$token|$detail"
    }

    /**
     * The response function is the only place the built event goes; apart from it, the listener's
     * state lives in its companion.
     */
    class SuccessListener(
        private val response: (CallbackEvent) -> Unit,
    ) : OnEventTrackingSucceededListener {

        companion object {
            private const val KEY = -8058533092858276905L

            // Control-flow counters.
            private var flowState = 0
            /**
             * These counters sit in the companion, so every SuccessListener instance reads and
             * advances the same pair.
             */
            private var flowSeed = 1

            // Decodes a protected string.
            private fun substring(substr: CharArray, n: Int): String = synchronized(IndexedXorState.lock) {
                // index and seed are fields of the shared IndexedXorState rather than locals, so
                // the whole loop runs under its lock; otherwise a concurrent caller could reset
                // index partway through.
                IndexedXorState.seed = n
                val charArray = CharArray(substr.size)
                IndexedXorState.index = 0
                while (IndexedXorState.index < substr.size) {
                    // Each output char is the input char XORed with index*seed, then with KEY, and
                    // cut back to a Char; at index 3 with seed 10 the first mask is 30.
                    charArray[IndexedXorState.index] = ((substr[IndexedXorState.index].code xor
                        (IndexedXorState.index * IndexedXorState.seed)).toLong() xor KEY).toInt().toChar()
                    IndexedXorState.index++
                }
                String(charArray)
            }
        }

        override fun onFinishedEventTrackingSucceeded(eventSuccessResponseData: AdjustEventSuccess?) {
            // flowSeed starts odd and each call moves it by 16 mod 128, so start is always even;
            // the first call gives start 86 and flowState 86.
            val start = flowSeed + 85
            flowState = start % 128

            // A null payload skips the build but still reaches the counter update below, unlike
            // the other two listeners, which return early.
            if (eventSuccessResponseData != null) {
                // Holds the feature id, the token prefixed with "sucesso: ", the SDK message, the
                // adid and the payload's toString as json_response.
                val b = BundleBuilder.build(
                    substring(charArrayOf(), 10638 - ExpandableListView.getPackedPositionForChild(0, 0).sign).intern() to "feat_adjust_callback_analytics_android",
                    substring(charArrayOf(), Color.green(0) + 1861).intern() to "sucesso: ${eventSuccessResponseData.eventToken}",
                    substring(charArrayOf(), 9968 - SystemClock.elapsedRealtime().sign).intern() to eventSuccessResponseData.message,
                    "it_adid" to eventSuccessResponseData.adid,
                    "json_response" to eventSuccessResponseData.toString(),
                )

                val ex = BundleBuilder.build(
                    "adjust_id" to eventSuccessResponseData.adid,
                    substring(charArrayOf(), 22440 - TextUtils.indexOf("", '0')).intern() to
                        AdjustCallbacks.joinTokenAndDetail(eventSuccessResponseData.eventToken, eventSuccessResponseData.message),
                )

                // Logging happens before dispatch, so the payload is recorded even if response
                // throws.
                AppLogger.sink.log(
                    AppLogger.tag(), 3,
                    "Event success callback called -> $eventSuccessResponseData", null, LogCategory.ADJUST,
                )

                val callbackEvent = CallbackEvent(
                    id = "feat_adjust_callback_analytics_android",
                    properties = b,
                    eventName = "adjust_callback_event_success",
                    eventProperties = ex,
                )

                // response runs synchronously; if it throws, the counter update below is skipped.
                response(callbackEvent)
            }

            // Because flowState is even here, end is always odd; the first call gives end 145 and
            // flowSeed 17.
            val end = flowState + 59
            flowSeed = end % 128
            if (end % 2 == 0) {
                (null as Array<Any>?)!!.size
            }
        }
    }

    /**
     * Mirrors SuccessListener for failed tracking and emits adjust_callback_event_fail.
     */
    class FailureListener(
        private val response: (CallbackEvent) -> Unit,
    ) : OnEventTrackingFailedListener {

        companion object {
            private const val KEY = 9047441440039260309L

            // Control-flow counters.
            private var flowState = 0
            private var flowSeed = 1

            // Decodes a protected string; the first four characters of the prepared buffer are the key block.
            private fun processBytes(m: CharArray, n: Int): String = synchronized(KeyedXorState.lock) {
                // prepare receives KEY, the input chars and n; the loop below rewrites its result
                // in place.
                val r = KeyedXorState.prepare(KEY, m, n)
                KeyedXorState.index = 4
                while (KeyedXorState.index < r.size) {
                    KeyedXorState.offset = KeyedXorState.index - 4
                    // From index 4 on, each char is XORed with one of the first four chars, chosen
                    // by index % 4, and with offset*KEY; index 6 uses r[2] and 2*KEY.
                    r[KeyedXorState.index] = (r[KeyedXorState.index].code.toLong() xor
                        r[KeyedXorState.index % 4].code.toLong() xor
                        (KeyedXorState.offset * KEY)).toInt().toChar()
                    KeyedXorState.index++
                }
                // Only chars after the four-char block are returned, so a buffer of size 4 gives
                // no characters.
                String(r, 4, r.size - 4)
            }
        }

        override fun onFinishedEventTrackingFailed(eventFailureResponseData: AdjustEventFailure?) {
            // flowSeed is never reassigned in this class, so start is always 110 and the odd-start
            // branch is not reached.
            val start = flowSeed + 109
            flowState = start % 128
            if (start % 2 != 0) {
                82 / 0
            }
            // Null payloads return before the counter update at the end.
            if (eventFailureResponseData == null) return

            // Same layout as the success bundle, with a "falha: " prefix on the token.
            val b = BundleBuilder.build(
                processBytes(charArrayOf(), 1 - TextUtils.indexOf("", "", 0)).intern() to "feat_adjust_callback_analytics_android",
                processBytes(charArrayOf(), 1 - (ViewConfiguration.getDoubleTapTimeout() shr 16)).intern() to "falha: ${eventFailureResponseData.eventToken}",
                processBytes(charArrayOf(), (ViewConfiguration.getKeyRepeatDelay() shr 16) + 1).intern() to eventFailureResponseData.message,
                "it_adid" to eventFailureResponseData.adid,
                "json_response" to eventFailureResponseData.toString(),
            )

            val ex = BundleBuilder.build(
                "adjust_id" to eventFailureResponseData.adid,
                processBytes(charArrayOf(), SystemClock.elapsedRealtime().sign).intern() to
                    AdjustCallbacks.joinTokenAndDetail(eventFailureResponseData.eventToken, eventFailureResponseData.message),
            )

            AppLogger.sink.log(
                AppLogger.tag(), 3,
                "Event failed callback called -> $eventFailureResponseData", null, LogCategory.ADJUST,
            )

            val an = CallbackEvent(
                id = "feat_adjust_callback_analytics_android",
                properties = b,
                eventName = "adjust_callback_event_fail",
                eventProperties = ex,
            )

            response(an)

            // This is computed from flowSeed, which stays 1, so flowState ends at 4 after each
            // non-null call.
            val end = flowSeed + 3
            flowState = end % 128
        }
    }

    /**
     * Reports attribution changes as adjust_callback_attribution_changed, built from tracker,
     * campaign and adid fields.
     */
    class AttributionListener(
        private val response: (CallbackEvent) -> Unit,
    ) : OnAttributionChangedListener {

        companion object {
            private val KEY_CHARS = charArrayOf()
            private const val KEY = -974154210624870164L

            // Control-flow counters.
            private var flowState = 0
            private var flowSeed = 1

            // Decodes a protected string.
            private fun substring(seed: Char, length: Int, offset: Int): String = synchronized(CharXorState.lock) {
                // Reads length chars of KEY_CHARS starting at offset, so offset + length must not
                // exceed KEY_CHARS.size or the access throws.
                val r = CharArray(length)
                CharXorState.index = 0
                while (CharXorState.index < length) {
                    // Each char is XORed with index*KEY and with the seed char's code; the seed is
                    // the same for every position.
                    r[CharXorState.index] = (KEY_CHARS[CharXorState.index + offset].code.toLong() xor
                        (CharXorState.index * KEY) xor seed.code.toLong()).toInt().toChar()
                    CharXorState.index++
                }
                String(r)
            }
        }

        override fun onAttributionChanged(attribution: AdjustAttribution?) {
            // As in FailureListener, flowSeed stays 1, so start is always 116.
            val start = flowSeed + 115
            flowState = start % 128
            if (start % 2 != 0) {
                82 / 0
            }
            if (attribution == null) return

            // Holds the feature id, trackerToken and trackerName joined by "_", the campaign, and
            // the adid. campaign and adid pass through toString and the tracker fields through a
            // template, so a null appears as the text null.
            val b = BundleBuilder.build(
                substring(
                    (Drawable.resolveOpacity(0, 0) + 57520).toChar(),
                    ViewConfiguration.getScrollFriction().let { if (it > 0.0f) 1 else if (it == 0.0f) 0 else -1 } + 15,
                    TextUtils.indexOf("", '0') + 1,
                ).intern() to "feat_adjust_callback_analytics_android",
                substring(
                    (40639 - View.resolveSizeAndState(0, 0, 0)).toChar(),
                    14 - (ViewConfiguration.getWindowTouchSlop() shr 8),
                    16 - ExpandableListView.getPackedPositionGroup(0L),
                ).intern() to "${attribution.trackerToken}_${attribution.trackerName}",
                substring(
                    ((ViewConfiguration.getScrollDefaultDelay() shr 16) + 59649).toChar(),
                    View.MeasureSpec.getSize(0) + 13,
                    30 - TextUtils.getCapsMode("", 0, 0),
                ).intern() to attribution.campaign.toString(),
                "it_adid" to attribution.adid.toString(),
            )

            // Here adid goes in unconverted, and the second entry is trackerToken|campaign, or the
            // token alone when campaign is blank.
            val ex = BundleBuilder.build(
                "adjust_id" to attribution.adid,
                substring(
                    (ViewConfiguration.getScrollBarSize() shr 8).toChar(),
                    6 - (ViewConfiguration.getPressedStateDuration() shr 16),
                    (ViewConfiguration.getDoubleTapTimeout() shr 16) + 43,
                ).intern() to
                    AdjustCallbacks.joinTokenAndDetail(attribution.trackerToken, attribution.campaign),
            )

            AppLogger.sink.log(
                AppLogger.tag(), 3,
                "Event attribution changed callback called -> $attribution", null, LogCategory.ADJUST,
            )

            // Uses the same feature id as both event listeners; only eventName and the bundle
            // contents differ.
            val una = CallbackEvent(
                id = "feat_adjust_callback_analytics_android",
                properties = b,
                eventName = "adjust_callback_attribution_changed",
                eventProperties = ex,
            )

            response(una)

            // flowState ends at 64 after every non-null callback.
            val end = flowSeed + 63
            flowState = end % 128
        }
    }
}
