/*
 * Creates the FutureSummary singleton for Koin: it returns the FutureSummaryContent.FutureSummary
 * object itself after building and interning two strings with a reverse table-lookup decoder. The
 * decoder shares AdRevenueState with NegotiationMapper under its lock. Flow counters advance on
 * each call, and the call throws when the entry step is even.
 */
package dop

import android.graphics.Color
import android.view.ViewConfiguration

object FutureSummaryMapper : Function2<Resolver, RequestBody2, FutureSummaryContent.FutureSummary> {
    private var useChars: Boolean = true
    private var charShift: Int = 202
    /**
     * Checked before useChars, so while it stays true the byte argument is the source and the
     * other two arrays are ignored.
     */
    private var useBytes: Boolean = true
    private var charTable: CharArray = charArrayOf()

    // Counters of the integrity checks that throw on an unexpected state
    private var flowState: Int = 1
    private var flowStep: Int = 0

    init {
        // From flowState 1 this sets flowStep to 4.
        flowStep = (flowState + 3) % 128
    }

    override fun invoke(p1: Resolver, p2: RequestBody2): FutureSummaryContent.FutureSummary {
        // Traced from the init values, step is 45, flowState becomes 45 and flowStep (45 + 111) %
        // 128 = 28; since 45 is odd, no exception is thrown.
        val step = flowStep + 41
        flowState = step % 128
        flowStep = (flowState + 111) % 128
        FutureSummaryMapper.invoke(
            null,
            null,
            (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 127,
            byteArrayOf()
        ).also {
            it.intern()
        }
        FutureSummaryMapper.invoke(
            null,
            null,
            Color.green(0) + 127,
            byteArrayOf()
        ).also {
            it.intern()
        }
        val summary = FutureSummaryContent.FutureSummary
        // Continuing the trace gives (28 + 51) % 128 = 79, the value the next call would read
        // through flowStep only after it changes again.
        flowState = (flowStep + 51) % 128
        if (step % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
        return summary
    }

    // Decodes an obfuscated string
    private fun invoke(
        ints: IntArray?,
        chars: CharArray?,
        delta: Int,
        bytes: ByteArray
    ): String {
        // The AdRevenueState length and index live outside this object, so the lock keeps this
        // decoder and the one in NegotiationMapper from interleaving.
        return synchronized(AdRevenueState.lock) {
            val table = charTable
            val shift = charShift
            val result = if (useBytes) {
                CharArray(bytes.size.also {
                    AdRevenueState.length = it
                })
            } else if (useChars) {
                CharArray(chars!!.size.also {
                    AdRevenueState.length = it
                })
            } else {
                CharArray(ints!!.size.also {
                    AdRevenueState.length = it
                })
            }
            AdRevenueState.index = 0
            while (AdRevenueState.index < AdRevenueState.length) {
                // Reads the source from its last element to its first, so the output is reversed;
                // each code is shifted by delta to index charTable, and shift is subtracted from
                // the table char.
                result[AdRevenueState.index] = if (useBytes) {
                    (table[bytes[AdRevenueState.length - 1 - AdRevenueState.index] + delta] - shift)
                } else if (useChars) {
                    (table[chars!![AdRevenueState.length - 1 - AdRevenueState.index].code - delta] - shift)
                } else {
                    (table[ints!![AdRevenueState.length - 1 - AdRevenueState.index] - delta] - shift)
                }
                AdRevenueState.index++
            }
            String(result)
        }
    }
}
