/*
 * Creates the NegotiationType singleton for Koin by resolving Initials and passing it to the
 * constructor, so Initials must be resolvable whenever this runs. Before that it builds and
 * interns two strings with the same reverse table decoder as FutureSummaryMapper, sharing
 * AdRevenueState under its lock. Flow counters advance on each call, and both init and invoke
 * throw when a step has the wrong parity.
 */
package dop

import android.view.ViewConfiguration

object NegotiationMapper : Function2<Resolver, RequestBody2, NegotiationType> {
    private var charShift: Int = 58
    private var useChars: Boolean = true
    private var charTable: CharArray = charArrayOf()
    /**
     * Checked first by the decoder, so while it is true the byte argument is the source.
     */
    private var useBytes: Boolean = true

    // Counters of the integrity checks that throw on an unexpected state
    private var flowStep: Int = 0
    private var flowState: Int = 1

    init {
        // From flowStep 0 the step is 45 and flowState becomes 45; 45 is odd, so init does not
        // throw.
        val step = flowStep + 45
        flowState = step % 128
        if (step % 2 == 0) {
            throw NullPointerException()
        }
    }

    override fun invoke(p1: Resolver, p2: RequestBody2): NegotiationType {
        // Traced: (45 + 49) % 128 = 94.
        flowStep = (flowState + 49) % 128
        // Both calls pass the same arguments, and their results are only interned.
        decode(
            null,
            null,
            127 - (ViewConfiguration.getKeyRepeatTimeout() shr 16),
            byteArrayOf()
        ).also {
            it.intern()
        }
        decode(
            null,
            null,
            127 - (ViewConfiguration.getKeyRepeatTimeout() shr 16),
            byteArrayOf()
        ).also {
            it.intern()
        }
        // The resolver cast assumes the Initials definition returns an Initials; a mismatch would
        // fail here with a ClassCastException.
        val negotiationType = NegotiationType(
            p1.resolve(
                Initials::class,
                null,
                null
            ) as Initials
        )
        // From flowState 45, endStep is 108 and flowStep becomes 108; it is even, so nothing is
        // thrown.
        val endStep = flowState + 63
        flowStep = endStep % 128
        if (endStep % 2 != 0) {
            throw NullPointerException()
        }
        // Sets flowStep to (45 + 119) % 128 = 36 for the next call.
        flowStep = (flowState + 119) % 128
        return negotiationType
    }

    // Decodes an obfuscated string
    private fun decode(
        ints: IntArray?,
        chars: CharArray?,
        delta: Int,
        bytes: ByteArray
    ): String {
        // The same lock guards FutureSummaryMapper's decoder, because both write AdRevenueState's
        // length and index.
        return (synchronized(AdRevenueState.lock) {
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
                // Indexes the source from its end, so result[0] comes from the last element; delta
                // shifts the table index and shift is subtracted from the looked-up char.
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
        })
    }
}
