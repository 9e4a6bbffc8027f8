/*
 * Backs a calendar detail screen, exposing five read-only LiveData values that are each filled
 * from a private mutable holder. loadData must run first: it derives the title, subtitle and
 * message from the injected CalendarEntry and then records a screen view. refresh and updateState
 * post Event-wrapped intents from the CalendarNavigator and record an analytics event. The
 * companion counters are shared by every instance and are advanced on each call. Analytics names
 * come from decodeString, which builds them from the shared encoded characters while holding a
 * lock.
 */
package dop

import android.app.Application
import android.content.Intent
import androidx.lifecycle.LiveData
import br.com.nornetro.core.entity.CalendarHolder

class CalendarDetailViewModel(
    application: Application,
    private val source: CalendarEntry,
    private val calendarHolder: CalendarHolder,
    private val helper: CalendarNavigator,
    private val launcher: AnalyticsTracker
) :
    BaseViewModel(application),
    CalendarEntryProvider {

    companion object {
        /** Call counters stepped on every call; some methods fail on particular parities. */
        private var stateA: Int = 0
        /**
         * Counters are always stored modulo 128, so they stay within 0..127; for example, stateA
         * 100 in entry gives stateB (100 + 69) % 128 = 41.
         */
        private var stateB: Int = 1
        /**
         * Shared source characters that decodeString copies its slices from; every instance reads
         * the same array.
         */
        private var encoded = CharArray(0)
    }

    /**
     * Set by loadData to the uppercased, formatted entry label and exposed through titleLiveData.
     */
    private val titleHolder = MutableLiveValue<String>()
    private val subtitleHolder = MutableLiveValue<String>()
    private val messageHolder = MutableLiveValue<String>()
    /**
     * Receives the navigator's primary intent from refresh; observers read it through
     * resultLiveData.
     */
    private val resultHolder = MutableLiveValue<Event<Intent>>()
    /**
     * Receives the navigator's secondary intent from updateState; observers read it through
     * pendingLiveData.
     */
    private val pendingHolder = MutableLiveValue<Event<Intent>>()

    /**
     * Returns the CalendarEntry passed to the constructor; loadData calls this three times, so all
     * derived values come from the same source.
     */
    override fun entry(): CalendarEntry {
        val incrementAndGet = stateA + 69
        stateB = incrementAndGet % 128
        if (incrementAndGet % 2 == 0) {
            55 / 0
        }
        return source
    }

    fun titleLiveData(): LiveData<String> {
        val incrementAndGet = stateB + 21
        stateA = incrementAndGet % 128
        return if ((if (incrementAndGet % 2 != 0) 59 else 91) != 59) {
            this.titleHolder
        } else {
            val data = this.titleHolder
            31 / 0
            data
        }
    }

    fun subtitleLiveData(): LiveData<String> {
        val incrementAndGet = stateA + 71
        stateB = incrementAndGet % 128
        // The mutable holder is upcast, so callers get a LiveData they cannot set.
        val liveData: LiveData<String> = this.subtitleHolder
        val incrementAndGet2 = stateA + 25
        stateB = incrementAndGet2 % 128
        return liveData
    }

    fun messageLiveData(): LiveData<String> {
        val incrementAndGet = stateB + 57
        stateA = incrementAndGet % 128
        val liveData: LiveData<String> = this.messageHolder
        if (incrementAndGet % 2 != 0) {
            (null as Array<Any>?)!!.size
        }
        return liveData
    }

    fun resultLiveData(): LiveData<Event<Intent>> {
        val incrementAndGet = stateA + 113
        stateB = incrementAndGet % 128
        val liveData: LiveData<Event<Intent>> = this.resultHolder
        val incrementAndGet2 = stateA + 111
        stateB = incrementAndGet2 % 128
        return liveData
    }

    fun pendingLiveData(): LiveData<Event<Intent>> {
        val incrementAndGet = stateA + 79
        stateB = incrementAndGet % 128
        val liveData: LiveData<Event<Intent>> = this.pendingHolder
        if (incrementAndGet % 2 == 0) {
            (null as CalendarDetailViewModel?)!!.superHashCode()
        }
        val incrementAndGet2 = stateB + 103
        stateA = incrementAndGet2 % 128
        if (incrementAndGet2 % 2 != 0) {
            (null as CalendarDetailViewModel?)!!.superHashCode()
        }
        return liveData
    }

    /**
     * Until this runs, the title, subtitle and message holders have no value set by this class.
     */
    fun loadData() {
        val incrementAndGet = stateA + 85
        stateB = incrementAndGet % 128
        val decor = this.titleHolder
        // The label is uppercased with AppLocale.current() rather than the device default, and
        // then passed through TitleFormatter; for example, a label "March" becomes "MARCH" before
        // formatting.
        val title = entry().label().uppercase(AppLocale.current())
        decor.setValue(TitleFormatter.format(title))
        // The subtitle keeps the label exactly as the entry returns it, with no case change.
        this.subtitleHolder.setValue(entry().label())
        // The entry's count is passed as the format argument of the countMessage string resource.
        val message = StringResolver.getString(
            this,
            StringIds.Messages.countMessage,
            entry().count()
        )
        this.messageHolder.setValue(message)
        // The screen view is recorded only after all three text values are set.
        postResult()
        val incrementAndGet2 = stateA + 11
        stateB = incrementAndGet2 % 128
        if (incrementAndGet2 % 2 == 0) {
            (null as CalendarDetailViewModel?)!!.superHashCode()
        }
    }

    /**
     * Posts nothing to the holders; it only reports a screen view through AnalyticsTracker.Default
     * for this launcher, with a null third argument.
     */
    private fun postResult() {
        val incrementAndGet = stateB + 29
        stateA = incrementAndGet % 128
        AnalyticsTracker.Default.trackScreen(
            this.launcher,
            decodeString(byteArrayOf(), false, intArrayOf()).intern(),
            null
        )
        val incrementAndGet2 = stateB + 45
        stateA = incrementAndGet2 % 128
        if (incrementAndGet2 % 2 != 0) {
            (null as CalendarDetailViewModel?)!!.superHashCode()
        }
    }

    fun refresh() {
        val incrementAndGet = stateA + 111
        stateB = incrementAndGet % 128
        // Wraps the navigator's primary intent in an event on resultHolder, and then records an
        // analytics event.
        LiveDataEvents.postEvent(this.resultHolder, helper.primaryIntent())
        AnalyticsTracker.Default.trackEvent(
            this.launcher,
            decodeString(byteArrayOf(), false, intArrayOf()).intern(),
            decodeString(byteArrayOf(), true, intArrayOf()).intern(),
            null
        )
        val incrementAndGet2 = stateA + 69
        stateB = incrementAndGet2 % 128
        if (incrementAndGet2 % 2 == 0) {
            62 / 0
        }
    }

    fun updateState() {
        val incrementAndGet = stateA + 71
        stateB = incrementAndGet % 128
        // Same steps as refresh, but with the secondary intent and pendingHolder.
        LiveDataEvents.postEvent(this.pendingHolder, helper.secondaryIntent())
        AnalyticsTracker.Default.trackEvent(
            this.launcher,
            decodeString(byteArrayOf(), false, intArrayOf()).intern(),
            decodeString(byteArrayOf(), true, intArrayOf()).intern(),
            null
        )
        val incrementAndGet2 = stateA + 13
        stateB = incrementAndGet2 % 128
    }

    /** Decodes a string from [encoded]; [params] holds start, length, shift and rotation. */
    private fun decodeString(bits: ByteArray?, reverse: Boolean, params: IntArray): String {
        // The lock serialises every use of the shared DecodeState.index, which each loop below
        // resets and advances.
        val result = synchronized(DecodeState.lock) {
            val start = params[0]
            val length = params[1]
            val shift = params[2]
            val rotation = params[3]
            var chars = CharArray(length)
            // Copies length characters of encoded, starting at params[0]; start plus length must
            // lie within encoded.
            System.arraycopy(encoded, start, chars, 0, length)
            // Each unpacked code is twice the source code, plus 1 when the matching bit is 1,
            // minus the previous unpacked code; for example, source 50 with bit 1 after previous 0
            // gives 101.
            if (bits != null) {
                val unpacked = CharArray(length)
                DecodeState.index = 0
                var previous = '\u0000'
                while (DecodeState.index < length) {
                    if (bits[DecodeState.index] == 1.toByte()) {
                        unpacked[DecodeState.index] =
                            ((chars[DecodeState.index].code shl 1) + 1 - previous.code).toChar()
                    } else {
                        unpacked[DecodeState.index] =
                            ((chars[DecodeState.index].code shl 1) - previous.code).toChar()
                    }
                    previous = unpacked[DecodeState.index]
                    DecodeState.index++
                }
                chars = unpacked
            }
            // Rotates left by rotation places; for example, "abcde" with rotation 2 gives split 3
            // and becomes "cdeab".
            if (rotation > 0) {
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                val split = length - rotation
                System.arraycopy(copy, 0, chars, split, rotation)
                System.arraycopy(copy, rotation, chars, 0, split)
            }
            // Reversal runs after rotation, so the two steps are applied in this order.
            if (reverse) {
                val reversed = CharArray(length)
                DecodeState.index = 0
                while (DecodeState.index < length) {
                    reversed[DecodeState.index] = chars[length - DecodeState.index - 1]
                    DecodeState.index++
                }
                chars = reversed
            }
            // Subtracts params[2] from every code last; for example, 'd' (100) with shift 3
            // becomes 'a' (97).
            if (shift > 0) {
                DecodeState.index = 0
                while (DecodeState.index < length) {
                    chars[DecodeState.index] = (chars[DecodeState.index].code - params[2]).toChar()
                    DecodeState.index++
                }
            }
            String(chars)
        }
        return result
    }

    private fun superHashCode(): Int {
        return super.hashCode()
    }
}
