/*
 * Turns feedback input into DTOs through FeedbackMapper and passes each DTO to
 * FeedbackRepository.onSendFeedback together with an event name. The human-feedback path uses a
 * fixed name, and the comments path builds its name at call time with decode. An
 * IllegalArgumentException from mapping or sending does not propagate; it becomes a
 * ConfigErrorEvent posted on feedbackViewEvent for observers.
 */
package itau.com.avimessenger.feature.feedback.ui

import android.graphics.Color
import android.view.KeyEvent
import android.view.ViewConfiguration
import dop.CipherState2
import itau.com.avimessenger.feature.base.BaseViewModel
import itau.com.avimessenger.feature.feedback.mapper.FeedbackMapper
import itau.com.avimessenger.feature.feedback.repository.FeedbackRepository
import itau.com.avimessenger.feature.feedback.ui.viewevent.FeedbackViewEvent
import itau.com.avimessenger.util.LiveEvent

class FeedbackViewModel(
    private val feedbackRepository: FeedbackRepository,
    private val feedbackMapper: FeedbackMapper
) :
    BaseViewModel() {


    private val feedbackEvent = LiveEvent<FeedbackViewEvent>()

    val feedbackViewEvent: LiveEvent<FeedbackViewEvent>
        get() = feedbackEvent

    fun sendFeedbackComments(
        note: String,
        tag: String,
        comment: String,
        statusFeedback: String = ""
    ) {
        try {

            val feedbackDto =
                feedbackMapper.fromOnSendFeedbackCommentsToMessageJson(
                    note,
                    tag,
                    comment,
                    statusFeedback
                )

            // The event name is assembled by decode from values read from platform APIs and then
            // interned.
            feedbackRepository.onSendFeedback(
                decode(
                    (ViewConfiguration.getMinimumFlingVelocity() shr 16).toChar(),
                    KeyEvent.getDeadChar(0, 0) + 7,
                    Color.alpha(0)
                ).intern(),
                feedbackDto
            )
        } catch (ex: java.lang.IllegalArgumentException) {
            feedbackEvent.value = FeedbackViewEvent.ConfigErrorEvent
        }
    }

    fun sendOnFeedbackHuman(
        note: String,
        tipoFeedback: String,
        statusFeedback: String,
        tag: String = "",
        comment: String = ""
    ) {

        try {
            val feedbackDto =
                feedbackMapper.fromOnSendFeedbackHumanToMessageJson(
                    note,
                    tipoFeedback,
                    statusFeedback,
                    tag,
                    comment
                )
            feedbackRepository.onSendFeedback(
                "onFeedbackHuman",
                feedbackDto
            )
        } catch (ex: java.lang.IllegalArgumentException) {
            feedbackEvent.value = FeedbackViewEvent.ConfigErrorEvent
        }
    }

    companion object {
        private val encodedChars = charArrayOf('m', '\u4927', '\u92f7', '\udbb5', '\u2569', '\u6e2d', '\ub7e9')
        private const val DECODE_KEY = 424674998992849218L

        // Decodes an obfuscated string literal stored in encodedChars
        private fun decode(seed: Char, length: Int, offset: Int): String {
            // The loop index is shared static state in CipherState2, so the lock keeps concurrent
            // decode calls from overwriting each other's index.
            synchronized(CipherState2.lock) {
                val chars = CharArray(length)
                CipherState2.index = 0
                while (CipherState2.index < length) {
                    // Output char i equals encodedChars[i + offset] xor (i * DECODE_KEY) xor seed,
                    // truncated to 16 bits. At i = 0 the key term is 0, giving
                    // encodedChars[offset] xor seed. length + offset above 7 would index past the
                    // array.
                    chars[CipherState2.index] = (encodedChars[CipherState2.index + offset].code.toLong()
                            xor (CipherState2.index * DECODE_KEY) xor seed.code.toLong()).toInt().toChar()
                    CipherState2.index++
                }
                return String(chars)
            }
        }
    }

}
