/*
 * Registers callbacks on a ResultCallbacks: invoke calls registerHandlers, which installs a
 * SaleSummaryCopier sharing this handler's Ref and controller as the success action, and
 * InstallmentErrorAction as the failure action. decodeText reverses a pairwise grid substitution.
 * It treats each char code as a row and column in a grid that is keyChar.code wide and looks the
 * result up in keyChars. It then XORs every output char with a fixed mask. The companion holds the
 * grid width, the table and counters shared by all instances, and PairCipherState's fields are
 * shared, so decoding runs under that object's lock.
 */
package dop

import android.view.KeyEvent
import android.view.ViewConfiguration
import br.com.nornetro.entity.api.response.SalesSummary
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

internal class SalesSummaryHandler(
    private val summaryRef: Ref.ObjectRef<SalesSummary>,
    private val work: SalesSummaryController
) : Lambda<Unit>(1), Function1<ResultCallbacks<SalesSummary>, Unit> {

    companion object {
        /**
         * This is the grid width; at 4, a code of 9 falls in row 2, column 1.
         */
        private var keyChar: Char = 4.toChar()
        private var counterE: Int = 0
        private var counterF: Int = 1
        private var keyChars: CharArray = charArrayOf()
    }

    override fun invoke(o: ResultCallbacks<SalesSummary>) {
        val firstIteration = counterF + 51
        counterE = firstIteration % 128
        firstIteration % 2
        registerHandlers(o)
        val thirdIterator = counterF + 51
        counterE = thirdIterator % 128
        if (thirdIterator % 2 != 0) {
            val i = 15 / 0
        }
    }

    private fun registerHandlers(value: ResultCallbacks<SalesSummary>) {
        val debitKeyCode = KeyEvent.getDeadChar(0,0)
        val thirdKeyCode = ViewConfiguration.getTapTimeout() shr 16
        (decodeText(debitKeyCode + 12, (24 + thirdKeyCode).toByte(), CharArray(0)) as java.lang.String).intern()
        // The success handler receives the same Ref and controller, so a loaded summary lands
        // where this handler's owner can read it.
        value.onSuccess(SaleSummaryCopier(summaryRef, work))
        value.onFailure(InstallmentErrorAction)
        val secondIteration = counterE + 79
        counterF = secondIteration % 128
        secondIteration % 2
    }

    // Decodes the chars in pairs through a key-wide grid, then XORs every char with a fixed mask.
    @Suppress("SameParameterValue")
    private fun decodeText(i: Int, shift: Byte, cs: CharArray): String {
        synchronized(PairCipherState.lock) {
            // A local copy of the reference means the whole decode reads one table.
            val keyChars: CharArray = Companion.keyChars
            val key = keyChar.code
            val output = CharArray(i)
            var pairedLength: Int
            // With an odd length the last char has no partner and is only shifted, e.g. i = 5
            // leaves 4 chars for pairing and sets output[4] = cs[4] - shift.
            if (i % 2 != 0) {
                pairedLength = i - 1
                output[pairedLength] = (cs[pairedLength].code - shift).toChar()
            }
            else {
                pairedLength = i
            }
            if (pairedLength > 1) {
                PairCipherState.index = 0
                while (PairCipherState.index < pairedLength) {
                    PairCipherState.first = cs[PairCipherState.index]
                    PairCipherState.second = cs[PairCipherState.index + 1]
                    val a = PairCipherState.first.code
                    val b = PairCipherState.second.code
                    // A pair of identical codes has no grid move, so both are just shifted.
                    if (a == b) {
                        output[PairCipherState.index] = (a - shift).toChar()
                        output[PairCipherState.index + 1] = (b - shift).toChar()
                    }
                    else {
                        // Row and column come from division by the width; the table then needs an
                        // entry at every row * key + column this can produce.
                        PairCipherState.firstRow = a / key
                        PairCipherState.firstColumn = a % key
                        PairCipherState.secondRow = b / key
                        PairCipherState.secondColumn = b % key
                        // In a shared column, each char moves up one row with wraparound: with key
                        // 4, row 0 becomes (0 + 3) % 4 = 3.
                        if (PairCipherState.firstColumn == PairCipherState.secondColumn) {
                            PairCipherState.firstRow = (PairCipherState.firstRow + key - 1) % key
                            PairCipherState.secondRow = (PairCipherState.secondRow + key - 1) % key
                            val firstSlot = (PairCipherState.firstRow * key) + PairCipherState.firstColumn
                            val secondSlot = (PairCipherState.secondRow * key) + PairCipherState.secondColumn
                            output[PairCipherState.index] = keyChars[firstSlot]
                            output[PairCipherState.index + 1] = keyChars[secondSlot]
                        }
                        else if (PairCipherState.firstRow == PairCipherState.secondRow) {
                            // In a shared row, each char moves one column left, wrapping the same
                            // way.
                            PairCipherState.firstColumn = (PairCipherState.firstColumn + key - 1) % key
                            PairCipherState.secondColumn = (PairCipherState.secondColumn + key - 1) % key
                            val firstSlot = (PairCipherState.firstRow * key) + PairCipherState.firstColumn
                            val secondSlot = (PairCipherState.secondRow * key) + PairCipherState.secondColumn
                            output[PairCipherState.index] = keyChars[firstSlot]
                            output[PairCipherState.index + 1] = keyChars[secondSlot]
                        }
                        else {
                            // Otherwise the two chars trade columns and keep their rows, taking
                            // the other corners of their rectangle.
                            val firstSlot = (PairCipherState.firstRow * key) + PairCipherState.secondColumn
                            val secondSlot = (PairCipherState.secondRow * key) + PairCipherState.firstColumn
                            output[PairCipherState.index] = keyChars[firstSlot]
                            output[PairCipherState.index + 1] = keyChars[secondSlot]
                        }
                    }
                    PairCipherState.index += 2
                }
            }
            // The mask also covers the odd tail char, which skipped the grid step.
            for (position in 0 until i) {
                output[position] = (output[position].code xor 13722).toChar()
            }
            return String(output)
        }
    }

}
