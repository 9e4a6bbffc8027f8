/*
 * Caches the display strings for one sale cancellation entry, computing each once at construction
 * from a CalendarHolder, a Solicitation and a SaleCancellationValidate. The code and card type are
 * formatted with PatternFormatter using patterns from decodeString. The document text comes from
 * DocumentText, and the product and cancellation codes come from LabelFormatter. The public
 * accessors return these cached values and step two counters that every instance shares through
 * the companion object. decodeString reads the shared cipherTable and IndexedDecoderState under a
 * lock.
 */
package dop

import android.content.Context
import android.os.Process
import android.text.TextUtils
import android.view.ViewConfiguration
import br.com.nornetro.core.entity.CalendarHolder

sealed class SalesValueHolder(
    private val context: Context,
    private val validate: SaleCancellationValidate,
    holder: CalendarHolder,
    private val solicitation: Solicitation
) : SalesEntry() {

    /**
     * The pattern is decoded before formatting, so a change to cipherTable or cipherShift affects
     * every code formatted afterwards.
     */
    private val code: String = PatternFormatter.format(
        solicitation.codeValue(holder),
        decodeString(null, null, 127 - (ViewConfiguration.getFadingEdgeLength() shr 16), byteArrayOf()).intern()
    )
    private val creditCardType: String = PatternFormatter.format(
        solicitation.cardTypeValue(holder),
        decodeString(null, null, 127 - ((Process.getThreadPriority(0) + 20) shr 6), byteArrayOf()).intern()
    )
    private val negotiationDocument: String = DocumentText.resolve(context, solicitation.document().number())
    private val cardProductCode: String = LabelFormatter.format(validate.cardProductType(), true)
    /**
     * The label is the decoded prefix followed directly by cardProductCode, with no separator. It
     * must stay declared after cardProductCode, because Kotlin initialises properties in
     * declaration order and an earlier position would read that field before it is set.
     */
    private val cardProductLabel: String = StringBuilder(
        decodeString(null, null, TextUtils.indexOf("", "", 0) + 127, byteArrayOf()).intern()
    ).append(cardProductCode).toString()
    private val cancellationCode: String = LabelFormatter.format(validate.cancellationType(), true)

    /**
     * Returns the cached document text and moves the shared counters, which % 128 keeps in 0..127.
     * With the initial flowIndex of 1, step is 96 and flowState becomes 96.
     */
    fun documentText(): String {
        val step = flowIndex + 95
        flowState = step % 128
        val value = negotiationDocument
        if (step % 2 != 0) {
            // Fails on purpose on this branch
            (null as Array<Any?>?)!!.size
        }
        return value
    }

    fun cardProductText(): String {
        // Reads flowState and writes flowIndex, the reverse of documentText, so each call's path
        // depends on the order in which the accessors of all instances were called before it.
        val step = flowState + 61
        flowIndex = step % 128
        val value = cardProductCode
        if (step % 2 == 0) {
            // Fails on purpose on this branch
            (null as SalesValueHolder?)!!.superHashCode()
        }
        return value
    }

    fun cardProductLabelText(): String {
        // Advances both counters in turn: from flowState 0, flowIndex becomes 41, then flowState
        // becomes (41 + 71) % 128 = 112.
        val step = flowState + 41
        flowIndex = step % 128
        val value = cardProductLabel
        val next = flowIndex + 71
        flowState = next % 128
        if (next % 2 != 0) {
            // Fails on purpose on this branch
            (null as SalesValueHolder?)!!.superHashCode()
        }
        return value
    }

    fun cancellationText(): String {
        // From flowIndex 1, flowState becomes 114, then flowIndex becomes (114 + 25) % 128 = 11.
        val step = flowIndex + 113
        flowState = step % 128
        val value = cancellationCode
        val next = flowState + 25
        flowIndex = next % 128
        if (next % 2 == 0) {
            // Fails on purpose on this branch
            (null as Array<Any?>?)!!.size
        }
        return value
    }

    private fun superHashCode(): Int = super.hashCode()

    private companion object {

        // These counters live in the companion, so all instances and subclasses share them and
        // update them without synchronisation.
        private var flowState = 0
        private var flowIndex = 1
        private var cipherTable = charArrayOf()
        private var cipherShift = 192
        // While both flags are true, decodeString always takes the byte path; the char and int
        // paths run only if these flags are cleared.
        private var decodeFromBytes = true
        private var decodeFromChars = true

        /**
         * Decodes a string by reading the given codes backwards and mapping each one
         * through the shared character table.
         */
        private fun decodeString(codes: IntArray?, chars: CharArray?, offset: Int, bytes: ByteArray?): String {
            // The lock guards IndexedDecoderState.index and length, which are shared loop state;
            // concurrent decodes would otherwise overwrite each other's position.
            return synchronized(IndexedDecoderState.lock) {
                val table = cipherTable
                val shift = cipherShift
                if (decodeFromBytes) {
                    IndexedDecoderState.length = bytes!!.size
                    val result = CharArray(IndexedDecoderState.length)
                    IndexedDecoderState.index = 0
                    while (IndexedDecoderState.index < IndexedDecoderState.length) {
                        result[IndexedDecoderState.index] =
                            table[bytes[IndexedDecoderState.length - 1 - IndexedDecoderState.index] + offset] - shift
                        IndexedDecoderState.index++
                    }
                    return String(result)
                }
                if (decodeFromChars) {
                    IndexedDecoderState.length = chars!!.size
                    val result = CharArray(IndexedDecoderState.length)
                    IndexedDecoderState.index = 0
                    while (IndexedDecoderState.index < IndexedDecoderState.length) {
                        result[IndexedDecoderState.index] =
                            table[chars[IndexedDecoderState.length - 1 - IndexedDecoderState.index].code - offset] - shift
                        IndexedDecoderState.index++
                    }
                    return String(result)
                }
                IndexedDecoderState.length = codes!!.size
                val result = CharArray(IndexedDecoderState.length)
                IndexedDecoderState.index = 0
                while (IndexedDecoderState.index < IndexedDecoderState.length) {
                    result[IndexedDecoderState.index] =
                        table[codes[IndexedDecoderState.length - 1 - IndexedDecoderState.index] - offset] - shift
                    IndexedDecoderState.index++
                }
                String(result)
            }
        }
    }
}
