/*
 * Holds a count for the UI and exchanges totals with a PaymentRepository. requestTotals issues a
 * request through PaymentRepository.Defaults.request; setCount first reports the count through the
 * repository's send and then pushes it into a ResultLiveData that observers read via
 * observeResults. Event names, keys and format patterns come from a private table-based decoder
 * guarded by CipherState.lock. Each public method also steps two counters in the companion object,
 * shared by every instance of the class.
 */
package crypto

import android.app.Application
import android.graphics.Color
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.lifecycle.LiveData
import dop.BaseViewModel

class NetAmountViewModel(
    application: Application,
    private val paymentRepository: PaymentRepository
) : BaseViewModel(application) {

    /**
     * Written only through ResultUpdater.update in setCount and handed out by observeResults.
     */
    private val results: ResultLiveData<Resource<Int>> =
        ResultLiveData()

    /**
     * Returns results typed as LiveData, so callers get only the observing side.
     */
    fun observeResults(): LiveData<Resource<Int>> {
        val seed = flowState + 5
        flowCounter = seed % 128
        if (seed % 2 != 0) {
            // Opaque predicate: flowState always stays odd, so this never runs
            val unused = 31 / 0
        }
        return results
    }

    /**
     * Sends one repository request with an event and an action name from decode. The branch
     * depends on the parity of seed: with flowCounter 0, seed is 55, which is odd, so the first
     * branch is taken.
     */
    fun requestTotals() {
        val seed = flowCounter + 55
        flowState = seed % 128
        val repository: PaymentRepository
        val event: String
        val action: String
        if (seed % 2 != 0) {
            repository = paymentRepository
            val scrollFriction = ViewConfiguration.getScrollFriction()
            // The shift is 128 minus the sign of the scroll friction; the platform friction is
            // positive, giving 127, the same shift the other decode calls here compute.
            event = decode(
                null,
                null,
                128 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1),
                byteArrayOf()
            ).intern()
            // getOffsetBefore on an empty string at offset 0 returns 0, so this shift is 127 as
            // well.
            action = decode(null, null, TextUtils.getOffsetBefore("", 0) + 127, byteArrayOf())
        } else {
            // Opaque predicate: flowCounter always stays even, so this never runs
            repository = paymentRepository
            val scrollFriction = ViewConfiguration.getScrollFriction()
            event = decode(
                null,
                null,
                11657 % (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1),
                byteArrayOf()
            ).intern()
            action = decode(null, null, 81 % TextUtils.getOffsetBefore("", 1), byteArrayOf())
        }
        PaymentRepository.Defaults.request(repository, event, action.intern(), null)
        val next = flowCounter + 119
        flowState = next % 128
    }

    /**
     * Reports the count through the repository before updating results, so observers see the new
     * value only after send has been called.
     */
    fun setCount(count: Int) {
        val seed = flowState + 95
        flowCounter = seed % 128
        publishCount(count)
        ResultUpdater.update(results, count)
        val next = flowCounter + 123
        flowState = next % 128
        if (next % 2 == 0) {
            // Opaque predicate: flowCounter always stays even, so this never runs
            val unused = 1 / 0
        }
    }

    /**
     * Formats count with a decoded pattern, stores it under a single decoded key, and sends that
     * map with two decoded names via paymentRepository.send. Every shift here works out to 127,
     * because getPackedPositionType(0L), makeMeasureSpec(0, 0), the sign of complexToFloat(0) and
     * Color.green(0) are all 0.
     */
    private fun publishCount(count: Int) {
        val seed = flowCounter + 19
        flowState = seed % 128
        val formatted = String.format(
            decode(null, null, 127 - ExpandableListView.getPackedPositionType(0L), byteArrayOf()).intern(),
            count
        )
        val params = mapOf(
            decode(null, null, 127 - View.MeasureSpec.makeMeasureSpec(0, 0), byteArrayOf()).intern() to formatted
        )
        val complexValue = TypedValue.complexToFloat(0)
        paymentRepository.send(
            decode(
                null,
                null,
                127 - (if (complexValue > 0.0f) 1 else if (complexValue == 0.0f) 0 else -1),
                byteArrayOf()
            ).intern(),
            decode(null, null, Color.green(0) + 127, byteArrayOf()).intern(),
            params
        )
        val next = flowState + 39
        flowCounter = next % 128
        if (next % 2 != 0) {
            // Opaque predicate: flowState always stays odd, so this never runs
            (null as Array<Any>?)!!.size
        }
    }

    companion object {
        // Control-flow counters: flowCounter stays even and flowState odd
        private var flowCounter: Int = 0
        private var flowState: Int = 1
        /**
         * Lookup table indexed by each shifted input value; every output char is the looked-up
         * entry minus decodeOffset.
         */
        private var decodeTable: CharArray = charArrayOf()
        private var decodeOffset: Int = 193
        /**
         * Select which input decode reads: the byte path wins while useByteInput is true, and
         * nothing in this class reassigns either flag.
         */
        private var useByteInput: Boolean = true
        private var useCharInput: Boolean = true

        /**
         * Decodes under CipherState.lock because the loop index and length are shared fields of
         * CipherState. Input is read back to front: for three elements, out[0] comes from element
         * 2 and out[2] from element 0. Byte values have shift added before indexing, while char
         * codes and ints have it subtracted.
         */
        private fun decode(ints: IntArray?, chars: CharArray?, shift: Int, bytes: ByteArray?): String {
            synchronized(CipherState.lock) {
                val table = decodeTable
                val offset = decodeOffset
                if (useByteInput) {
                    // Only the array for the chosen path is dereferenced, so callers may pass null
                    // for the others.
                    CipherState.length = bytes!!.size
                    val out = CharArray(CipherState.length)
                    CipherState.index = 0
                    while (CipherState.index < CipherState.length) {
                        out[CipherState.index] =
                            (table[bytes[CipherState.length - 1 - CipherState.index] + shift].code - offset).toChar()
                        CipherState.index++
                    }
                    return String(out)
                }
                if (useCharInput) {
                    CipherState.length = chars!!.size
                    val out = CharArray(CipherState.length)
                    CipherState.index = 0
                    while (CipherState.index < CipherState.length) {
                        out[CipherState.index] =
                            (table[chars[CipherState.length - 1 - CipherState.index].code - shift].code - offset).toChar()
                        CipherState.index++
                    }
                    return String(out)
                }
                CipherState.length = ints!!.size
                val out = CharArray(CipherState.length)
                CipherState.index = 0
                while (CipherState.index < CipherState.length) {
                    out[CipherState.index] =
                        (table[ints[CipherState.length - 1 - CipherState.index] - shift].code - offset).toChar()
                    CipherState.index++
                }
                return String(out)
            }
        }
    }
}
