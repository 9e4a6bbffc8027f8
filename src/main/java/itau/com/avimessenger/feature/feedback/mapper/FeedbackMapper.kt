/*
 * Converts between socket JSON messages and feedback models. It reads an inactive-feedback
 * response into ResponseInactiveFeedback and resolves that response's operator separately. It also
 * builds request JSON for human and comment feedback from session and messenger values. Some
 * request fields come from decodeString, which runs CharDecodeLock.decode under a shared lock and
 * then reworks the result in place.
 */
package itau.com.avimessenger.feature.feedback.mapper

import android.graphics.ImageFormat
import android.os.Process
import android.view.ViewConfiguration
import dop.CharDecodeLock
import dop.ErrorsEmptyActivity
import com.google.gson.JsonParser
import itau.com.avimessenger.builder.ChatMessenger
import itau.com.avimessenger.feature.feedback.model.InactiveFeedbackOperator
import itau.com.avimessenger.feature.feedback.model.request.RequestFeedback
import itau.com.avimessenger.feature.feedback.model.request.RequestFeedbackHuman
import itau.com.avimessenger.feature.feedback.model.response.ResponseInactiveFeedback
import itau.com.avimessenger.util.MessengerSession
import itau.com.avimessenger.util.Utils
import java.io.StringReader
import dop.extraCallbackWithResult
import dop.onMessageChannelReady

class FeedbackMapper(private val gson: ErrorsEmptyActivity) {

    /**
     * Map the json message to [ResponseInactiveFeedback]
     *
     * @param response is the json message received.
     * @return [ResponseInactiveFeedback] with inactive feedback data
     */
    fun fromOnInactiveFeedbackToResponseInactiveFeedback(response: String): ResponseInactiveFeedback {
        // The operator is read straight from the raw "operador" field, so a response that lacks
        // that field or holds a non-string value there throws.
        val feedback = gson.onMessageChannelReady(response, ResponseInactiveFeedback::class.java)
        JsonParser()
        val operatorName = JsonParser.parseReader(StringReader(response))
            .asJsonObject["operador"].asString
        feedback.operator = InactiveFeedbackOperator.toInactiveFeedbackOperator(operatorName)
        return feedback
    }


    /**
     * Decoded value sent as the first field of [RequestFeedbackHuman]
     */
    private val autoNavigation: String by lazy { decodeString(charArrayOf(), -ImageFormat.getBitsPerPixel(0)).intern() }

    /**
     * Unused request fields are sent as empty strings; the contact id becomes the text "null" when
     * no contact is selected.
     */
    fun fromOnSendFeedbackHumanToMessageJson(
        note: String,
        typeFeedback: String,
        statusFeedback: String,
        tag: String,
        comment: String
    ): String {
        // Arguments are positional, so their order must match the RequestFeedbackHuman
        // constructor.
        val feedbackRequest =
                RequestFeedbackHuman(
                    autoNavigation,
                    "",
                    "",
                    ChatMessenger.hashId,
                    comment,
                    "",
                    "",
                    note,
                    tag,
                    MessengerSession.contactSelected?.contactId.toString(),
                    ChatMessenger.tenantId,
                    "",
                    "",
                    typeFeedback,
                    statusFeedback
                )
        // Serializes using the request's runtime class.
        return gson.extraCallbackWithResult(feedbackRequest, feedbackRequest.javaClass)
    }

    fun fromOnSendFeedbackCommentsToMessageJson(
        note: String,
        tag: String,
        comment: String,
                statusFeedback: String
    ): String {
        // Three fields are decoded at call time, with offsets computed from platform values.
        // intern makes equal results share one String instance.
        val feedbackRequest =
            RequestFeedback(
                decodeString(charArrayOf(), 1 - (Process.myPid() shr 22)).intern(),
                comment,
                "OnInLineSurveyReturn",
                ChatMessenger.hashId,
                comment,
                decodeString(charArrayOf(), 1 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)).intern(),
                decodeString(charArrayOf(), (ViewConfiguration.getScrollDefaultDelay() shr 16) + 1).intern(),
                note,
                tag,
                MessengerSession.contactSelected?.contactId.toString(),
                ChatMessenger.tenantId,
                Utils.randomUuid.toString(),
                ChatMessenger.nickName,
                "",
                statusFeedback
            )
        return gson.extraCallbackWithResult(feedbackRequest, feedbackRequest.javaClass)
    }

    companion object {
        /**
         * The same key is passed to CharDecodeLock.decode and used again in the per-position
         * mixing below.
         */
        private const val DECODE_KEY = -1785854690142163087L

        /**
         * Decodes an encoded string, skipping the first four chars of the decoded array
         */
        private fun decodeString(chars: CharArray, offset: Int): String {
            // CharDecodeLock.index and position are shared mutable fields, so the lock keeps
            // concurrent calls from corrupting each other's loop counters.
            synchronized(CharDecodeLock.lock) {
                val decoded = CharDecodeLock.decode(DECODE_KEY, chars, offset)
                // The first four decoded chars form a repeating key. Each char from index 4 onward
                // is XORed with decoded[index % 4] and with (index - 4) * DECODE_KEY, then
                // truncated to a char. For example, index 6 uses decoded[2] and 2 * DECODE_KEY.
                CharDecodeLock.index = 4
                while (CharDecodeLock.index < decoded.size) {
                    CharDecodeLock.position = CharDecodeLock.index - 4
                    decoded[CharDecodeLock.index] =
                        ((decoded[CharDecodeLock.index].code xor decoded[CharDecodeLock.index % 4].code).toLong()
                            xor (CharDecodeLock.position * DECODE_KEY)).toInt().toChar()
                    CharDecodeLock.index++
                }
                // Drops the four key chars, so the decoded array must hold at least four chars.
                return String(decoded, 4, decoded.size - 4)
            }
        }
    }
}
