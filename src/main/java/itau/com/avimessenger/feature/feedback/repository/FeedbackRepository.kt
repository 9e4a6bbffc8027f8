/*
 * Turns socket feedback events into observable boolean flags for the UI. The repository registers
 * itself as the socket's feedback listener when built. Each incoming callback posts true to one of
 * three flags, and the finish methods post false to reset them. Inactivity responses are mapped
 * from the raw socket text, passed to the values catcher, and routed by operator. postValue lets
 * callbacks arrive off the main thread, and observers receive the value on the main thread.
 */
package itau.com.avimessenger.feature.feedback.repository

import android.util.Log

import androidx.lifecycle.LiveData

import crypto.DecodeState
import androidx.lifecycle.MutableLiveData as MutableLiveFlag

import itau.com.avimessenger.feature.feedback.eventservice.EventListenerFeedback
import itau.com.avimessenger.feature.feedback.mapper.FeedbackMapper
import itau.com.avimessenger.feature.feedback.model.InactiveFeedbackOperator
import itau.com.avimessenger.socket.AppSocket
import itau.com.avimessenger.socket.feature.valuecatcher.SocketValuesCatcher

class FeedbackRepository(
        private val appSocket: AppSocket?,
        private val feedbackMapper: FeedbackMapper,
        private val socketValuesCatcher: SocketValuesCatcher?
) : EventListenerFeedback {

    /**
     * Set true when the socket signals human feedback and false by finishFeedbackHuman. Only the
     * read-only LiveData view is exposed.
     */
    private val isFeedBackHuman = MutableLiveFlag<Boolean>()
    val viewFeedbackHuman: LiveData<Boolean> = isFeedBackHuman

    /**
     * Set true for inactivity feedback from a human operator. Cleared by
     * finishInactivityFeedback(true).
     */
    private val isInactivityFeedBackHuman = MutableLiveFlag<Boolean>()
    var viewInactivityFeedBackHuman: LiveData<Boolean> = isInactivityFeedBackHuman

    /**
     * Set true for inactivity feedback from the Avi operator. Cleared by
     * finishInactivityFeedback(false).
     */
    private val isInactivityFeedBack = MutableLiveFlag<Boolean>()
    var viewInactivityFeedback: LiveData<Boolean> = isInactivityFeedBack

    init {
        // With a null socket no listener is registered, so the socket never fires these callbacks
        // and the flags stay unset.
        appSocket?.setEventListenerFeedback(this)
    }

    override fun onFeedbackHuman() {
        isFeedBackHuman.postValue(true)
    }

    override fun onInactiveFeedback(response: String) {
        // The catcher receives the mapped values whatever the operator turns out to be.
        val inactiveFeedback = feedbackMapper.fromOnInactiveFeedbackToResponseInactiveFeedback(response)
        socketValuesCatcher?.catchInactiveFeedbackValues(inactiveFeedback)
        // Any operator other than human or Avi leaves both flags untouched.
        when (inactiveFeedback.operator) {
            InactiveFeedbackOperator.HumanOperator -> isInactivityFeedBackHuman.postValue(true)
            InactiveFeedbackOperator.AviOperator -> isInactivityFeedBack.postValue(true)
            else -> {}
        }
    }

    override fun onInLineSurveyReturn(responseSocket: String) {
        // Only logs. No flag or socket state changes here.
        Log.d(this::class.java.name, "OnInLineSurveyReturn $responseSocket")
    }

    fun onSendFeedback(socketType: String, message: String) {
        // Decoded string is not used further
        decode(
                byteArrayOf(1, 0, 0, 0, 0, 0, 0),
                false,
                intArrayOf(0, 7, 0, 5)
        ).intern()
        // When the socket is null the emit is skipped silently, but the log line below still runs.
        appSocket?.requestEmit(socketType, message)
        Log.d(this::class.java.name, "$socketType - $message")
    }

    /**
     * The argument picks which inactivity flag to reset: true clears the human flag, false clears
     * the Avi flag.
     */
    fun finishInactivityFeedback(human: Boolean) {
        if (!human) {
            isInactivityFeedBack.postValue(false)
        }
        else {
            isInactivityFeedBackHuman.postValue(false)
        }
    }

    fun finishFeedbackHuman() {
        isFeedBackHuman.postValue(false)
    }

    companion object {
        private val encodedChars = charArrayOf('9', 's', 'j', 'd', 'f', 'i', 'i')
        /**
         * Builds a string from a slice of encodedChars. params holds offset, length, shift and
         * rotation. The steps run in this order: copy the slice, optionally mix in flags, rotate
         * left, optionally reverse, then subtract shift from every char.
         */
        private fun decode(flags: ByteArray?, reverse: Boolean, params: IntArray): String {
            // DecodeState.onNavigationEvent is a shared loop index, so the lock keeps concurrent
            // callers from corrupting each other's loops.
            synchronized(DecodeState.extraCallback) {
                val offset =
                    params[0];
                val length =
                    params[1];
                val shift =
                    params[2];
                val rotation = params[3]
                var chars = CharArray(length)
                // offset plus length must fit within the seven encodedChars, or arraycopy throws.
                System.arraycopy(encodedChars, offset, chars, 0, length)
                if (flags != null) {
                    val doubled = CharArray(length)
                    DecodeState.onNavigationEvent = 0
                    var c: Char = 0.toChar()
                    while (DecodeState.onNavigationEvent < length) {
                        val current = chars[DecodeState.onNavigationEvent]
                        val byteValue = flags[DecodeState.onNavigationEvent]
                        var next: Char = 0.toChar()
                        next = when (byteValue.toInt()) {
                            // Each output is twice the input code, plus 1 when the flag byte is 1,
                            // minus the previous output. c starts at 0. For example, input code 10
                            // with previous 5 and flag 1 gives 20 + 1 - 5 = 16.
                            1 -> ((current.code shl 1) + 1 - c.code).toChar()
                            else -> ((current.code shl 1) - c.code).toChar()
                        }
                        doubled[DecodeState.onNavigationEvent] = next
                        c = next
                        DecodeState.onNavigationEvent++
                    }
                    chars = doubled
                }
                // Rotation moves the first rotation chars to the end. For example, length 4 with
                // rotation 1 turns abcd into bcda.
                if (rotation > 0) {
                    val copy = CharArray(length)
                    System.arraycopy(chars, 0, copy, 0, length)
                    System.arraycopy(
                        copy,
                        0,
                        chars,
                        length - rotation,
                        rotation
                    )
                    System.arraycopy(
                        copy,
                        rotation,
                        chars,
                        0,
                        length - rotation
                    )
                }
                if (reverse) {
                    val reversed = CharArray(length)
                    DecodeState.onNavigationEvent = 0
                    while (DecodeState.onNavigationEvent < length) {
                        reversed[DecodeState.onNavigationEvent] = chars[length - DecodeState.onNavigationEvent - 1]
                        DecodeState.onNavigationEvent++
                    }
                    chars = reversed
                }
                if (shift > 0) {
                    DecodeState.onNavigationEvent = 0
                    while (DecodeState.onNavigationEvent < length) {
                        chars[DecodeState.onNavigationEvent] =
                            (chars[DecodeState.onNavigationEvent].code - params[2]).toChar()
                        DecodeState.onNavigationEvent++
                    }
                }
                return String(chars)
            }
        }
    }
}
