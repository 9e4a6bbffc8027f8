/*
 * Drives a receipt screen. requestReceipt builds a fresh command, publishes a loading state, and
 * runs the command on a coroutine whose success and error callbacks post to two separate live
 * values. retry counts attempts before re-requesting, and applyRetryState reads that count to
 * choose between two fixed sets of strings, icons and flags, published through the other live
 * values. The tracking methods build one-entry maps under decoded keys and hand them to the
 * EventTracker, while the ScreenContract overrides return constructor dependencies unchanged.
 */
package dop

import android.app.Application
import android.graphics.PointF
import android.os.Process
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import androidx.lifecycle.LiveData
import br.com.nornetro.R
import br.com.nornetro.entity.servicereceipt.ReceiptFilter
import br.com.nornetro.entity.servicereceipt.ReceiptType
import java.util.HashMap

/**
 * opacity is handed to every command that requestReceipt builds, firstPayment receives both
 * tracking calls, and child, removePreDraw and style are returned as they are by the three
 * overrides below.
 */
class SessionReceiptViewModel(
    application: Application,
    private val child: SessionHandler,
    private val opacity: ReceiptService,
    private val firstPayment: EventTracker,
    private val removePreDraw: StatusErrorReporter,
    private val style: ResourceProvider
) :
    BaseViewModel(application), ScreenContract, ErrorHandling {

    /**
     * Receives only the loading state; the command's successful result goes to instantiateDecorAlt
     * instead, so observers of the two see different stages of one request.
     */
    private val instantiateDecor = LiveValue<ViewState>()
    private val instantiateDecorAlt = LiveValue<ViewState>()
    /**
     * Set only by a command's onError, so it keeps the last error until the next failing request
     * replaces it.
     */
    private val errorDecor = LiveValue<br.com.nornetro.network.errors.Error>()
    /**
     * This and the next six values are written together by applyFirstState or applySecondState, so
     * an observer always sees a full set from one state.
     */
    private val defaultDecor = LiveValue<Boolean>()
    private val navigationDecor = LiveValue<Int>()
    private val extraDecor = LiveValue<Boolean>()
    private val iconDecor = LiveValue<Int>()
    private val textDecor = LiveValue<Int>()
    private val flagDecor = LiveValue<Boolean>()
    private val labelDecor = LiveValue<Int>()
    /**
     * Exposed through sessionEvents; nothing in this class posts to it.
     */
    private val sessionEventsDecor = LiveValue<OneShotEvent<Boolean>>()
    /**
     * Null until the first requestReceipt, then replaced by every later call.
     */
    private var command: SegmentChatResponse? = null

    // Number of receipt requests made through retry().
    private var attempts: Int = 0


    /**
     * Gives the three flags a defined false before either retry state is applied.
     */
    init {
        defaultDecor.value = false
        extraDecor.value = false
        flagDecor.value = false
    }

    override fun sessionHandler(): SessionHandler {
        return child
    }

    override fun errorReporter(): StatusErrorReporter {
        return removePreDraw
    }

    override fun resourceProvider(): ResourceProvider {
        return style
    }

    override fun sessionEvents(): LiveValue<OneShotEvent<Boolean>> {
        return sessionEventsDecor
    }

    fun instantiateLiveData(): LiveData<ViewState> {
        return instantiateDecor
    }

    fun instantiateLiveDataAlt(): LiveData<ViewState> {
        return instantiateDecorAlt
    }

    fun errorLiveData(): LiveData<br.com.nornetro.network.errors.Error> {
        return errorDecor
    }

    fun defaultLiveData(): LiveData<Boolean> {
        return defaultDecor
    }

    fun navigationLiveData(): LiveData<Int> {
        return navigationDecor
    }

    fun extraLiveData(): LiveData<Boolean> {
        return extraDecor
    }

    /**
     * Publishes iconDecor, the drawable id set by the retry states, not a string.
     */
    fun textLiveData(): LiveData<Int> {
        return iconDecor
    }

    /**
     * Publishes textDecor, the caption string id set by the retry states.
     */
    fun labelLiveData(): LiveData<Int> {
        return textDecor
    }

    fun flagLiveData(): LiveData<Boolean> {
        return flagDecor
    }

    /**
     * Publishes labelDecor, the section string id set by the retry states.
     */
    fun labelLiveDataAlt(): LiveData<Int> {
        return labelDecor
    }

    /**
     * Returns the command built by the most recent requestReceipt, or null if none has been made
     * yet.
     */
    fun currentCommand(): SegmentChatResponse? {
        return command
    }

    fun requestReceipt(
        filter: ReceiptFilter,
        receiptType: ReceiptType?,
        destination: String,
        captcha: String
    ) {
        // A new command is built on every call, so currentCommand reports the newest one even
        // while an earlier launch may still be running.
        command = SaleResults.createResponse(
            getApplication(),
            CategoryItemResponse.create(this), opacity, receiptType
        )
        // Loading is posted before the coroutine starts, so the screen already shows it when the
        // result arrives.
        StateEmitter.emitLoading(instantiateDecor)

        // Capturing the command as current makes the coroutine run this call's command even if a
        // later call has reassigned command.
        command?.let { current ->
            CoroutineLauncher.launch {
                // Success and failure post to different live values; neither touches
                // instantiateDecor, so the loading value stays until something else replaces it.
                current.execute(
                    filter,
                    destination,
                    captcha,
                    onSuccess = { instantiateDecorAlt.value = it },
                    onError = { errorDecor.value = it }
                )
            }
        }
    }

    // Fewer than three attempts show the first state, later ones the second.
    fun applyRetryState() {
        // Only retry increments attempts: after two retries attempts is 2 and the first state
        // shows; the third retry makes it 3 and the second state shows.
        if (attempts < 3) {
            applyFirstState()
            return
        }
        applySecondState()
    }

    /**
     * Retry is offered: extraDecor is true, flagDecor is false and the refresh icon is shown.
     */
    private fun applyFirstState() {
        defaultDecor.value = true
        navigationDecor.value = R.string.receipt_idle_title
        extraDecor.value = true
        iconDecor.value = R.drawable.ic_refresh
        textDecor.value = R.string.receipt_idle_caption
        flagDecor.value = false
        labelDecor.value = R.string.receipt_check_section
    }

    /**
     * The opposite of the first state for the two flags, false extra and true flag, with the
     * caution icon and the attention section.
     */
    private fun applySecondState() {
        defaultDecor.value = true
        navigationDecor.value = R.string.receipt_idle_caption
        extraDecor.value = false
        iconDecor.value = R.drawable.ic_caution
        textDecor.value = R.string.receipt_empty_title
        flagDecor.value = true
        labelDecor.value = R.string.receipt_attention_section
    }

    fun retry(
        filter: ReceiptFilter,
        receiptType: ReceiptType?,
        destination: String,
        captcha: String
    ) {
        // Incremented before the request, so an applyRetryState triggered while this request is
        // under way already sees the new count.
        attempts++
        requestReceipt(filter, receiptType, destination, captcha)
    }

    fun trackReceiptType(receiptType: ReceiptType) {
        // The two machine types have one decoded substring of their value replaced by another
        // before normalizing, while INDEFINITE contributes an empty value.
        val formattedValue = when (receiptType) {
            ReceiptType.HIRING_MACHINE, ReceiptType.MACHINE_CANCELLATION -> TextFormatter.normalize(
                receiptType.value.replace(
                    decodeInts(null, null, 127 - (Process.myPid() shr 22), byteArrayOf()).intern(),
                    decodeChars(
                        charArrayOf(), charArrayOf(), charArrayOf(),
                        -1878564636 - (ViewConfiguration.getFadingEdgeLength() shr 16),
                        (48599 - View.resolveSizeAndState(0, 0, 0)).toChar()
                    ).intern()
                )
            )

            ReceiptType.INDEFINITE -> ""
        }
        // The map carries exactly one entry, the formatted value under a decoded key, sent with a
        // new ReceiptTrackedEvent.
        val map: MutableMap<String, String> = HashMap()
        val formatted = String.format(
            decodeInts(null, null, View.combineMeasuredStates(0, 0) + 127, byteArrayOf()).intern(),
            formattedValue
        )
        // PointF.length(0, 0) is 0, so the branch below picks 0 and the offset works out to 127,
        // the same offset the format pattern above uses.
        val length = PointF.length(0.0f, 0.0f)
        map[decodeInts(
            null, null, 127 - (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1),
            byteArrayOf()
        ).intern()] = formatted
        firstPayment.trackEvent(
            ReceiptTrackedEvent(),
            map
        )
    }

    fun trackReceiptAction() {
        // An immutable one-entry map whose value is the string form of a fresh
        // ReceiptTrackedEvent; KeyEvent.normalizeMetaState(0) is 0, so the offset is 127.
        val map =
            mapOf(
                Pair(
                    decodeInts(null, null, KeyEvent.normalizeMetaState(0) + 127, byteArrayOf()).intern(),
                    ReceiptTrackedEvent().toString()
                )
            )
        firstPayment.trackAction(
            ReceiptTrackedAction(),
            map
        )
    }

    /**
     * Shared by both decoders. These private values are never reassigned in this class, so
     * decodeInts always takes its first branch.
     */
    companion object {
        private var keyA = 0x00000000
        private var keyChar = 0.toChar()
        private var decodeTable = charArrayOf()
        private var useShiftDecode = true
        private var useNegDecode = true
        private var keyB = 0x00000060
        private var keyLong = -6040682987796736248L

        // Decoders for the obfuscated string literals of this class.
        @JvmStatic
        private fun decodeChars(
            keys: CharArray,
            charsA: CharArray,
            charsB: CharArray,
            shift: Int,
            lastChar: Char
        ): String = synchronized(CipherState.lock) {
            // The tables are cloned because the loop rewrites them at every step, which leaves the
            // caller's arrays untouched.
            val tableA = charsA.clone()
            val tableB = charsB.clone()
            // lastChar is XORed into the first slot of tableA and shift is added to the third slot
            // of tableB, so the same tables give different output for different seeds.
            tableA[0] = (lastChar.code xor tableA[0].code).toChar()
            tableB[2] = tableB[2] + shift
            val length = keys.size
            val result = CharArray(length)
            // The index lives in shared CipherState, which is why the whole body runs under
            // CipherState.lock: two callers would otherwise advance each other's position.
            CipherState.index = 0
            while (CipherState.index < length) {
                val index2 = (CipherState.index + 2) % 4
                val index3 = (CipherState.index + 3) % 4
                // Each step computes (a*32718 + b) mod 65535 over four rotating slots. At index 0
                // it reads tableA[0] and tableB[2], stores the quotient in tableB[3] and the
                // remainder in tableA[3].
                CipherState.lastChar =
                    ((tableA[CipherState.index % 4].code * 32718 + tableB[index2].code) % 65535).toChar()
                tableB[index3] =
                    ((tableA[index3].code * 32718 + tableB[index2].code) / 65535).toChar()
                tableA[index3] = CipherState.lastChar
                // The keystream char is XORed with the input char and the three companion keys;
                // only the low 16 bits survive the final toChar.
                result[CipherState.index] = (tableA[index3].code.toLong() xor keys[CipherState.index].code.toLong() xor keyLong xor keyA.toLong() xor keyChar.code.toLong()).toInt().toChar()
                CipherState.index++
            }
            String(result)
        }

        @JvmStatic
        private fun decodeInts(
            encA: IntArray?,
            encB: CharArray?,
            offset: Int,
            table: ByteArray
        ): String = synchronized(DecodeState.lock) {
            // In all three modes the input is walked in reverse, its element shifted by offset is
            // used as an index into decodeTable, and keyB is subtracted from the char found there.
            val decoded: CharArray
            if (useShiftDecode) {
                DecodeState.length = table.size
                decoded = CharArray(DecodeState.length)
                DecodeState.index = 0
                while (DecodeState.index < DecodeState.length) {
                    // Position i reads table[length-1-i], so the first output char comes from the
                    // last input byte, plus offset.
                    decoded[DecodeState.index] = (decodeTable[table[DecodeState.length - 1 - DecodeState.index] + offset].code - keyB).toChar()
                    DecodeState.index++
                }
            } else if (useNegDecode) {
                // encB must be non-null in this mode, or the !! throws a NullPointerException;
                // here the char code has offset subtracted rather than added.
                DecodeState.length = encB!!.size
                decoded = CharArray(DecodeState.length)
                DecodeState.index = 0
                while (DecodeState.index < DecodeState.length) {
                    decoded[DecodeState.index] = (decodeTable[encB[DecodeState.length - 1 - DecodeState.index].code - offset].code - keyB).toChar()
                    DecodeState.index++
                }
            } else {
                // encA must be non-null when neither flag is set.
                DecodeState.length = encA!!.size
                decoded = CharArray(DecodeState.length)
                DecodeState.index = 0
                while (DecodeState.index < DecodeState.length) {
                    decoded[DecodeState.index] = (decodeTable[encA[DecodeState.length - 1 - DecodeState.index] - offset].code - keyB).toChar()
                    DecodeState.index++
                }
            }
            String(decoded)
        }
    }
}
