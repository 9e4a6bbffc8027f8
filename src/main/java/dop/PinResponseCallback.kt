/*
 * Handles a successful PIN generation response by switching the view model to the success state,
 * restarting the resend countdown and storing a PIN code, then continuing the flow if the view
 * model asks for it. The code string comes from decode, which copies a slice of the companion's
 * character table and then, depending on its arguments, applies a running-difference step, a
 * rotation, a reversal and a shift, in that order. Decoding holds DecodeState.lock because it uses
 * the shared DecodeState.index as its loop counter.
 */
package dop

import br.com.nornetro.redeotp.entity.response.GeneratePinResponse

internal class PinResponseCallback(private val products: PinViewModel) :
    Function1<GeneratePinResponse, Unit> {

    override fun invoke(response: GeneratePinResponse) {
        handleResponse(response)
    }

    private fun handleResponse(response: GeneratePinResponse) {
        // cancelTimer runs before startTimer below, so each response resets the countdown in that
        // order.
        products.cancelTimer()

        products
            .successVisible()
            .updateValue(true)

        products
            .errorVisible()
            .updateValue(false)

        products
            .timerRunning()
            .updateValue(true)

        products.startTimer()

        products.setPinCode(decode(byteArrayOf(), false, intArrayOf()).intern())

        // The value is nullable, so both null and false skip continueFlow.
        if (products.shouldContinue().value == true) {
            products.continueFlow()
        }
    }

    private companion object {
        private val encodedChars = charArrayOf()

        // Rebuilds an obfuscated string from a slice of the character table.
        private fun decode(flags: ByteArray?, reverse: Boolean, params: IntArray): String {
            synchronized(DecodeState.lock) {
                // params holds offset, length, shift and rotation in that order, and offset plus
                // length must lie within encodedChars or arraycopy throws.
                val offset = params[0]
                val length = params[1]
                val shift = params[2]
                val rotation = params[3]
                var chars = CharArray(length)
                System.arraycopy(encodedChars, offset, chars, 0, length)
                if (flags != null) {
                    val decoded = CharArray(length)
                    DecodeState.index = 0
                    var previous = '\u0000'
                    while (DecodeState.index < length) {
                        // Each output char is twice the input code minus the previous output char,
                        // plus one when the flag is 1; for example, input code 65 with previous 0
                        // and flag 0 gives 130.
                        if (flags[DecodeState.index].toInt() == 1) {
                            decoded[DecodeState.index] =
                                ((chars[DecodeState.index].code shl 1) + 1 - previous.code).toChar()
                        } else {
                            decoded[DecodeState.index] =
                                ((chars[DecodeState.index].code shl 1) - previous.code).toChar()
                        }
                        previous = decoded[DecodeState.index]
                        DecodeState.index++
                    }
                    chars = decoded
                }
                if (rotation > 0) {
                    val copy = CharArray(length)
                    System.arraycopy(chars, 0, copy, 0, length)
                    // The first rotation chars move to the end; for example, length 5 with
                    // rotation 2 turns abcde into cdeab.
                    val split = length - rotation
                    System.arraycopy(copy, 0, chars, split, rotation)
                    System.arraycopy(copy, rotation, chars, 0, split)
                }
                if (reverse) {
                    val reversed = CharArray(length)
                    DecodeState.index = 0
                    while (DecodeState.index < length) {
                        reversed[DecodeState.index] = chars[length - DecodeState.index - 1]
                        DecodeState.index++
                    }
                    chars = reversed
                }
                if (shift > 0) {
                    DecodeState.index = 0
                    while (DecodeState.index < length) {
                        // Subtracts params[2], the same value as shift, from every char; for
                        // example, 'd' with shift 3 becomes 'a'.
                        chars[DecodeState.index] = (chars[DecodeState.index].code - params[2]).toChar()
                        DecodeState.index++
                    }
                }
                return String(chars)
            }
        }
    }
}
