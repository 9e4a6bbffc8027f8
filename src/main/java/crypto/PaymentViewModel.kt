/*
 * Drives a payment result screen: onSuccess and onError fill the inherited title, message, icon,
 * mode and visibility states, report a screen and an event through the EventTracker, then call
 * notifyFinished. onError picks a below-expected-value layout or a generic error layout from the
 * stored lastError, so setError must run before the base class reports a failure. The tracking
 * helpers build parameter maps whose keys come from the companion's string decoders. The
 * companion's map turns an AnticipationSimulation into analytics parameters. Most methods also
 * advance two counters shared by every instance.
 */
package crypto

import android.app.Application
import android.graphics.Color
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import java.math.BigDecimal
import java.util.HashMap

/**
 * Every screen, event, action and page reported here goes to paymentRepository, which subclasses
 * reach through the repository getter.
 */
open class PaymentViewModel(application: Application, private val paymentRepository: EventTracker) : BaseStatusViewModel<Boolean>(application) {

    /**
     * Written only by setError and read once per onError call to choose the layout.
     */
    private var lastError: br.com.nornetro.network.errors.Error? = null
    /**
     * Category for the events sent by onError and onSuccess; decoded once per instance and
     * replaced by setLabel.
     */
    private var label: String = decryptCharArray(charArrayOf(), (android.os.Process.getThreadPriority(0) + 20) shr 6).intern()
    protected val repository: EventTracker
        get() {
            stateIndex = (stateCounter + 75) % 128
            return paymentRepository
        }

    /**
     * Stores the error without touching any state; a null or any other error sends the next
     * onError down the generic error branch.
     */
    fun setError(error: br.com.nornetro.network.errors.Error?) {
        stateCounter = (stateIndex + 119) % 128
        lastError = error
        stateCounter = (stateIndex + 61) % 128
    }

    final override fun onError() {
        // 24 marks the BelowExpectedValue error and 9 marks everything else, so index != 9 is true
        // only for that one error object.
        val index: Int = if (lastError == br.com.nornetro.anticipation.entity.error.BelowExpectedValue) 24 else 9
        if (index != 9) {
            stateCounter = (stateIndex + 5) % 128
            showBelowExpectedValue()
        } else {
            onAlternateState()
        }
        // The failure event is sent after either layout is shown, with label as the first event
        // name.
        trackEvent(label, decryptIntArray(intArrayOf(), 30 - (ViewConfiguration.getTapTimeout() shr 16)).intern())
        // The follow-up interaction is sent only when the inherited attemptCount is above one, so
        // a first failure produces just one event.
        if (attemptCount() > 1) {
            stateIndex = (stateCounter + 11) % 128
            val eventLabel: String
            val action: String
            val detail: String
            // The branch follows the parity of the shared stateIndex, so it depends on earlier
            // calls; both branches use the same label, the same four ints and the same detail, and
            // differ only in how the length argument is computed.
            if (stateIndex % 2 != 0) {
                eventLabel = label
                val fraction = TypedValue.complexToFraction(0, 0.0f, 2.0f)
                action = decryptIntArray(intArrayOf(272661274, 754261303, 1310774335, 2121335820),
                    5 / (if (fraction > 2.0f) 1 else if (fraction == 2.0f) 0 else -1)).intern()
                detail = decryptCharArray(charArrayOf(), Color.alpha(0))
            } else {
                eventLabel = label
                val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                action = decryptIntArray(intArrayOf(272661274, 754261303, 1310774335, 2121335820),
                    5 - (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1)).intern()
                detail = decryptCharArray(charArrayOf(), Color.alpha(0))
            }
            trackInteraction(eventLabel, action, detail.intern())
        }

        // Runs in both branches, after the states and events are set.
        notifyFinished()
    }

    /**
     * reload runs right after the assignment, so work it starts already sees the new label.
     */
    fun setLabel(label: String) {
        stateCounter = (stateIndex + 49) % 128
        this.label = label
        reload()
    }

    /**
     * Shows content rather than the error view and reports the screen without parameters, unlike
     * the error and success layouts, which go through submitPayload.
     */
    private fun showBelowExpectedValue() {
        titleState().value = ResultState.Default.BELOW_EXPECTED_VALUE
        messageState().value = ResultState.Default.BELOW_EXPECTED_VALUE_MESSAGE
        errorVisible().value = false
        contentVisible().value = true
        iconState().value = ResultState.Default.BELOW_EXPECTED_VALUE
        modeState().value = ResultState.Mode.BELOW_EXPECTED_VALUE
        paymentRepository.sendScreen(BelowExpectedValueScreen())
        stateCounter = (stateIndex + 67) % 128
    }

    /**
     * Hides content and shows the error view with the default error message, then reports the
     * error screen with a two-entry parameter map.
     */
    private fun onAlternateState() {
        errorVisible().value = true
        errorMessageState().value = ResultState.Default.ERROR_MESSAGE
        titleState().value = ResultState.Default.ERROR
        iconState().value = ResultState.Default.ERROR
        contentVisible().value = false
        modeState().value = ResultState.Mode.ERROR
        submitPayload(ErrorScreen(), decryptCharArray(charArrayOf(), AndroidCharacter.getMirror('0').code - 48).intern())
        stateIndex = (stateCounter + 105) % 128
    }

    /**
     * Mirrors showBelowExpectedValue with the success values, then sends the success event and
     * finishes; unlike onError it never checks attemptCount.
     */
    final override fun onSuccess() {
        titleState().value = ResultState.Default.SUCCESS
        messageState().value = ResultState.Default.SUCCESS_MESSAGE
        errorVisible().value = false
        contentVisible().value = true
        iconState().value = ResultState.Default.SUCCESS
        modeState().value = ResultState.Mode.SUCCESS
        submitPayload(SuccessScreen(), decryptCharArray(charArrayOf(), ViewConfiguration.getScrollBarSize() shr 8).intern())
        trackEvent(label, decryptCharArray(charArrayOf(), TextUtils.getTrimmedLength("")).intern())
        notifyFinished()
        stateCounter = (stateIndex + 99) % 128
    }

    /**
     * Sends the screen with two entries: s under one decoded key and a decoded constant under
     * another; if the two keys decoded equal, mapOf would keep only the later pair.
     */
    private fun submitPayload(installments: TrackedScreen, s: String) {
        stateCounter = (stateIndex + 57) % 128
        val map: Map<String, Any> = mapOf(
            decryptIntArray(intArrayOf(), (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 25).intern() to s,
            decryptIntArray(intArrayOf(), TextUtils.getOffsetBefore("", 0) + 31).intern() to
                decryptIntArray(intArrayOf(), (KeyEvent.getMaxKeyCode() shr 16) + 1).intern()
        )
        paymentRepository.sendScreenWithParams(installments, map)
        stateCounter = (stateIndex + 25) % 128
    }

    /**
     * Passes an empty map, so the extras merge in trackEventWithParams is skipped.
     */
    protected fun trackEvent(firstEventName: String, secondEventName: String, amount: BigDecimal? = null) {
        trackEventWithParams(firstEventName, secondEventName, amount, HashMap())
        stateIndex = (stateCounter + 55) % 128
    }

    private fun trackEventWithParams(firstEvent: String, secondEvent: String, amount: BigDecimal?, extraParam: Map<String, Any>) {
        val callActionRelatedType: MutableMap<String, Any> = HashMap()
        if (amount != null) {
            stateIndex = (stateCounter + 53) % 128
            callActionRelatedType[decryptCharArray(charArrayOf(), ViewConfiguration.getMinimumFlingVelocity() shr 16).intern()] = amount.toDouble()
            stateCounter = (stateIndex + 29) % 128
        }
        if (!extraParam.isEmpty()) {
            callActionRelatedType.putAll(extraParam)
        }
        paymentRepository.sendEvent(firstEvent, secondEvent, callActionRelatedType)
    }

    /**
     * Passes an empty map, so only s1 and the optional decimal and s3 reach the action parameters.
     */
    protected fun trackInteraction(s1: String, s2: String, s3: String?, decimal: BigDecimal? = null) {
        trackInteractionWithParams(s1, s2, s3, decimal, HashMap())
        stateCounter = (stateIndex + 93) % 128
    }

    /**
     * s2 is the action name and s1 is always stored; decimal and s3 are added only when non-null,
     * and extras are copied last, so they override any of the three on a key clash.
     */
    protected fun trackInteractionWithParams(s1: String, s2: String, s3: String?, decimal: BigDecimal?, extras: Map<String, Any>) {
        val map: MutableMap<String, Any> = HashMap()
        map[decryptIntArray(intArrayOf(), 11 - View.MeasureSpec.getMode(0)).intern()] = s1
        if (decimal != null) {
            map[decryptCharArray(charArrayOf(), -1 - ExpandableListView.getPackedPositionChild(0L)).intern()] = decimal.toDouble()
        }
        if (s3 != null) {
            stateCounter = (stateIndex + 123) % 128
            map[decryptCharArray(charArrayOf(), View.MeasureSpec.getSize(0)).intern()] = s3
        }
        if (!extras.isEmpty()) {
            stateCounter = (stateIndex + 89) % 128
            map.putAll(extras)
            stateIndex = (stateCounter + 117) % 128
        }
        paymentRepository.sendAction(s2, map)
    }

    /**
     * Reports a page name with no parameters.
     */
    protected fun trackView(s: String) {
        stateIndex = (stateCounter + 21) % 128
        paymentRepository.sendPage(s)
        stateCounter = (stateIndex + 103) % 128
    }

    /**
     * Forwards params unchanged, with none of the amount or label handling of the other helpers.
     */
    protected fun trackCustomEvent(event: String, params: Map<String, Any>) {
        stateIndex = (stateCounter + 99) % 128
        paymentRepository.sendCustomEvent(event, params)
        stateIndex = (stateCounter + 31) % 128
    }

    companion object {
        // Seed and round keys used to decode the obfuscated strings
        private var cipherSeed: Long = 0L
        /**
         * lateinit: any decode before initCipher runs throws UninitializedPropertyAccessException;
         * decryptIntArray works on a clone, so its key reordering never touches this array.
         */
        private lateinit var roundKeys: IntArray

        // Counters advanced by most methods; stateIndex's parity picks the branch in onError
        private var stateCounter = 1
        private var stateIndex = 0

        /**
         * Decoded once in the companion init and interned, so they are shared by all instances.
         */
        private val keyWithResult: String
        private val keyCallback: String
        private val keyReady: String
        private val keyDefault: String

        /**
         * initCipher has to come first, because both decoders read cipherSeed and roundKeys.
         */
        init {
            initCipher()
            keyWithResult = decryptIntArray(intArrayOf(), TextUtils.lastIndexOf("", '0', 0, 0) + 7).intern()
            val targetId = ExpandableListView.getPackedPositionForChild(0, 0)
            keyCallback = decryptCharArray(charArrayOf(), -1 - (if (targetId < 0L) -1 else if (targetId == 0L) 0 else 1)).intern()
            keyReady = decryptCharArray(charArrayOf(), View.resolveSizeAndState(0, 0, 0)).intern()
            keyDefault = decryptCharArray(charArrayOf(), TextUtils.indexOf("", '0', 0, 0) + 1).intern()
            stateIndex = (stateCounter + 3) % 128
        }

        /**
         * Missing simulation or simulationValue parts simply leave their keys out, while the
         * formatted label is always added; amounts are stored as doubles, so an amountAvailable of
         * 1500.50 is stored as 1500.5.
         */
        protected fun map(simulationData: AnticipationSimulation, newIndex: String): Map<String, Any> {
            val queryIntentActivities = HashMap<String, Any>()

            val responseBanks = simulationData.simulation()
            if (responseBanks != null) {
                stateCounter = (stateIndex + 7) % 128
                queryIntentActivities[decryptCharArray(charArrayOf(), Color.blue(0)).intern()] = responseBanks.amountAvailable().toDouble()
                var menuImpl: Number? = responseBanks.totalGravame()
                // A null totalGravame is stored as 0.0 rather than omitted.
                if (menuImpl == null) {
                    stateCounter = (stateIndex + 121) % 128
                    menuImpl = BigDecimal.ZERO
                }
                queryIntentActivities[decryptIntArray(intArrayOf(), 13 - android.os.Process.getGidForName("")).intern()] = menuImpl.toDouble()
                stateIndex = (stateCounter + 31) % 128
            }
            val responseToken = simulationData.simulationValue()
            if (responseToken != null) {
                stateIndex = (stateCounter + 115) % 128
                queryIntentActivities[decryptIntArray(intArrayOf(), 13 - (ViewConfiguration.getPressedStateDuration() shr 16)).intern()] =
                    responseToken.periodRate().toDouble()
                queryIntentActivities[decryptCharArray(charArrayOf(), TextUtils.getCapsMode("", 0, 0)).intern()] = responseToken.amount().toDouble()
            }

            val formattedValue = formatValue(simulationData, newIndex)
            queryIntentActivities[decryptCharArray(charArrayOf(), android.os.Process.myTid() shr 22).intern()] = formattedValue
            stateIndex = (stateCounter + 105) % 128
            return queryIntentActivities
        }

        /**
         * String.format uses the default locale, with the count text as the first argument and the
         * formatted newIndex as the second.
         */
        private fun formatValue(simulationData: AnticipationSimulation, newIndex: String): String {
            stateIndex = (stateCounter + 13) % 128

            val formattedValue = LabelFormatter.format(newIndex)
            val result = String.format(decryptCharArray(charArrayOf(), TextUtils.indexOf("", '0', 0) + 1).intern(),
                *arrayOf<Any>(formatCount(simulationData), formattedValue))
            stateCounter = (stateIndex + 43) % 128
            return result
        }

        /**
         * A missing simulationValue counts as a creditDay of 0; any nonzero creditDay picks the
         * first decoded text, and zero picks the second.
         */
        private fun formatCount(simulationData: AnticipationSimulation): String {
            stateCounter = (stateIndex + 97) % 128
            val valueResponse = simulationData.simulationValue()
            val targetValue: Int
            if (valueResponse == null) {
                targetValue = 0
            } else {
                stateIndex = (stateCounter + 77) % 128
                targetValue = valueResponse.creditDay()
            }
            return (if (targetValue != 0)
                decryptIntArray(intArrayOf(), 6 - ExpandableListView.getPackedPositionType(0L))
            else
                decryptCharArray(charArrayOf(), Gravity.getAbsoluteGravity(0, 0))).intern()
        }

        // Decodes an obfuscated string stored as chars
        private fun decryptCharArray(data: CharArray, seed: Int): String {
            // The lock guards the shared CharDecodeLock fields. The first four chars act as a key:
            // each later char is XORed with key char index % 4 and with (index - 4) * cipherSeed,
            // and toChar keeps the low 16 bits. At index 4 the multiplier is 0, so only key char 0
            // is mixed in; at index 5 key char 1 and one cipherSeed are used. The four key chars
            // are dropped from the result.
            synchronized(CharDecodeLock.lock) {
                val transform = CharDecodeLock.transform(cipherSeed, data, seed)
                CharDecodeLock.index = 4
                while (CharDecodeLock.index < transform.size) {
                    CharDecodeLock.previous = CharDecodeLock.index - 4
                    transform[CharDecodeLock.index] =
                        (transform[CharDecodeLock.index].code.toLong() xor transform[CharDecodeLock.index % 4].code.toLong()
                            xor (CharDecodeLock.previous * cipherSeed)).toInt().toChar()
                    CharDecodeLock.index++
                }

                return transform.concatToString(4, transform.size)
            }
        }

        // Decodes an obfuscated string stored as pairs of ints (16-round Feistel network)
        private fun decryptIntArray(encryptedData: IntArray, srcLength: Int): String {
            // Each pair of ints is one block of two 32-bit halves, so encryptedData needs an even
            // length, since index + 1 is read. Every block yields four chars, and srcLength cuts
            // the joined result.
            synchronized(CipherState.lock) {
                val outputBuffer = CharArray(4)
                val destData = CharArray(encryptedData.size shl 1)
                val roundKeysCopy = roundKeys.clone()

                CipherState.index = 0
                while (CipherState.index < encryptedData.size) {
                    // shr 16 followed by toChar takes the high 16 bits, and toChar alone takes the
                    // low 16 bits; for 0x00010002 the chars are 0x0001 and 0x0002, and the next
                    // step rejoins them into 0x00010002.
                    outputBuffer[0] = (encryptedData[CipherState.index] shr 16).toChar()
                    outputBuffer[1] = encryptedData[CipherState.index].toChar()
                    outputBuffer[2] = (encryptedData[CipherState.index + 1] shr 16).toChar()
                    outputBuffer[3] = encryptedData[CipherState.index + 1].toChar()

                    CipherState.left = (outputBuffer[0].code shl 16) + outputBuffer[1].code
                    CipherState.right = (outputBuffer[2].code shl 16) + outputBuffer[3].code

                    // Keys are reversed before the rounds, so rounds 0 to 15 use the copy in
                    // reverse order.
                    CipherState.reverseKeys(roundKeysCopy)
                    // Each round XORs left with its key, mixes round(left) into right, then swaps
                    // the halves.
                    for (round in 0 until 16) {
                        CipherState.left = CipherState.left xor roundKeysCopy[round]
                        CipherState.right = CipherState.round(CipherState.left) xor CipherState.right
                        val temp = CipherState.left
                        CipherState.left = CipherState.right
                        CipherState.right = temp
                    }
                    // Undoes the final round's swap, then XORs right with key 16 and left with key
                    // 17.
                    val temp = CipherState.left
                    CipherState.left = CipherState.right
                    CipherState.right = temp
                    CipherState.right = temp xor roundKeysCopy[16]
                    CipherState.left = CipherState.left xor roundKeysCopy[17]

                    // ushr keeps the sign bit out of the high char, so a negative half still
                    // splits into two 16-bit values.
                    outputBuffer[0] = (CipherState.left ushr 16).toChar()
                    outputBuffer[1] = CipherState.left.toChar()
                    outputBuffer[2] = (CipherState.right ushr 16).toChar()
                    outputBuffer[3] = CipherState.right.toChar()

                    // Restores the original key order, so the next block starts from the same
                    // order as this one.
                    CipherState.reverseKeys(roundKeysCopy)

                    destData[CipherState.index shl 1] = outputBuffer[0]
                    destData[(CipherState.index shl 1) + 1] = outputBuffer[1]
                    destData[(CipherState.index shl 1) + 2] = outputBuffer[2]
                    destData[(CipherState.index shl 1) + 3] = outputBuffer[3]

                    CipherState.index += 2
                }

                return destData.concatToString(0, srcLength)
            }
        }

        /**
         * Sets the state both decoders read; it is called only from the companion init.
         */
        private fun initCipher() {
            roundKeys = intArrayOf()
            cipherSeed = -2874477759835639890L
        }
    }
}
