/*
 * Handles a failed simulation. When the failure's error is BelowExpectedValue, it posts that error
 * to the view model and records a BelowExpectedValueException. Otherwise it records a
 * GenericErrorException carrying the error. Both exceptions carry the amount formatted as
 * currency. Afterwards the view model receives a message string built by the companion's decode
 * routine, which runs under a shared lock because its loop counter lives in StringDecoderState.
 */
package dop

import java.math.BigDecimal
import br.com.nornetro.anticipation.data.AnticipationExceptions.BelowExpectedValueException
import br.com.nornetro.anticipation.data.AnticipationExceptions.GenericErrorException
import br.com.nornetro.anticipation.entity.error.BelowExpectedValue

/**
 * Callback for when the simulation fails.
 *
 * Reports the matching exception and passes a message to the view model.
 *
 * @property simulation The simulation ViewModel for error signaling
 * @property amount The anticipation amount (for exception context)
 */
internal class SimulationErrorHandler(
    private val simulation: SimulationViewModel,
    private val amount: BigDecimal,
) : Function2<FailureDetails, Function0<Unit>, Unit> {


    override fun invoke(installment: FailureDetails, function: Function0<Unit>) {
        // Report the exception
        //
        // Special handling for BelowExpectedValue error
        // Otherwise, generic error exception
        if (installment.error == BelowExpectedValue) {
            // Only this branch posts the error to the view model; the other branch just records
            // the exception.
            simulation.postError(BelowExpectedValue)
            simulation.crashReporter.recordException(
                BelowExpectedValueException(AmountFormatter.formatCurrency(amount, true))
            )
        } else {
            simulation.crashReporter.recordException(
                GenericErrorException(installment.error, AmountFormatter.formatCurrency(amount, true))
            )
        }

        simulation.handleErrorMessage(decode(byteArrayOf(), false, intArrayOf()).intern())
    }

    private companion object {
        /**
         * Character table that decode slices, using the offset and length taken from params.
         */
        private var encodedChars = charArrayOf()

        /**
         * Decodes a string from [encodedChars]: params hold offset, length, shift and rotation;
         * [bytes] selects the low bit of each char and [reversed] flips the result.
         */
        private fun decode(bytes: ByteArray?, reversed: Boolean, params: IntArray): String {
            // The lock is held for the whole decode because the loop counter is the shared
            // StringDecoderState.index rather than a local variable.
            synchronized(StringDecoderState.lock) {
                val offset = params[0]
                val length = params[1]
                val shift = params[2]
                val rotation = params[3]
                val table = encodedChars
                var chars = CharArray(length)
                // The later in-place steps work on this copy, so the shared table itself is never
                // modified.
                System.arraycopy(table, offset, chars, 0, length)
                if (bytes != null) {
                    val decoded = CharArray(length)
                    StringDecoderState.index = 0
                    var previous = '\u0000'
                    while (StringDecoderState.index < length) {
                        if (bytes[StringDecoderState.index].toInt() == 1) {
                            // Each char becomes twice its table code, plus the selected bit, minus
                            // the previously decoded char; for example, codes 3 then 4 with bits 1
                            // then 0 give 6+1-0=7, then 8-7=1.
                            decoded[StringDecoderState.index] =
                                ((chars[StringDecoderState.index].code shl 1) + 1 - previous.code).toChar()
                        } else {
                            decoded[StringDecoderState.index] =
                                ((chars[StringDecoderState.index].code shl 1) - previous.code).toChar()
                        }
                        previous = decoded[StringDecoderState.index]
                        StringDecoderState.index++
                    }
                    chars = decoded
                }
                // Moves the first rotation chars to the end: with length 5 and rotation 2, abcde
                // becomes cdeab.
                if (rotation > 0) {
                    val copy = CharArray(length)
                    System.arraycopy(chars, 0, copy, 0, length)
                    val rest = length - rotation
                    System.arraycopy(copy, 0, chars, rest, rotation)
                    System.arraycopy(copy, rotation, chars, 0, rest)
                }
                // Reversal runs after rotation, so the order of these steps changes the result.
                if (reversed) {
                    val flipped = CharArray(length)
                    StringDecoderState.index = 0
                    while (StringDecoderState.index < length) {
                        flipped[StringDecoderState.index] = chars[length - StringDecoderState.index - 1]
                        StringDecoderState.index++
                    }
                    chars = flipped
                }
                // The shift is subtracted from every char code last, after any bit, rotation and
                // reversal step.
                if (shift > 0) {
                    StringDecoderState.index = 0
                    while (StringDecoderState.index < length) {
                        chars[StringDecoderState.index] =
                            (chars[StringDecoderState.index].code - params[2]).toChar()
                        StringDecoderState.index++
                    }
                }
                return String(chars)
            }
        }
    }

}
