/*
 * Answers a failed simulation by calling CreditSimulationController.handleFailure on its owner,
 * and steps companion counters modulo 128 around that call. The parity of those sums decides
 * whether a pass ends by throwing. decodeChars rebuilds a string from a slice of keyChars through
 * optional stages that its arguments choose: a bit-driven difference step, a left rotation, a
 * reversal and a per-char subtraction. It runs under the DecodeState lock because its loop index
 * lives in that shared object.
 */
package dop

internal class InstallmentAction(private val owner: CreditSimulationController): (AmountSalesInstallment, () -> Unit) -> Unit {

    override fun invoke(installment: AmountSalesInstallment, action: () -> Unit) {
        // From the starting counters, a first call sets counterOut to 52, then to 88 inside
        // handleInstallment, then to 68 here. The sums 216 and 196 are even, so neither throw
        // fires.
        var step = counterIn + 51
        counterOut = step % 128
        handleInstallment(installment, action)
        step = counterIn + 97
        counterOut = step % 128
        if (step % 2 != 0) {
            // Throws a NullPointerException
            (null as Array<Any>?)!!.size
        }
    }

    private fun handleInstallment(installment: AmountSalesInstallment, action: () -> Unit) {
        val step = counterOut + 47
        counterIn = step % 128
        CreditSimulationController.handleFailure(owner)
        val nextStep = counterIn + 117
        counterOut = nextStep % 128
        if (nextStep % 2 == 0) return
        // Throws an ArithmeticException
        20 / 0
    }

    private fun decodeChars(encoded: ByteArray?, permutate: Boolean, offsetSizeBits: IntArray): String {
        synchronized (DecodeState.lock) {
            val extractedChars = keyChars
            // offsetSizeBits holds, in order, the slice start, the output length, the amount
            // subtracted from each char and the rotation size. The slice must fit within keyChars.
            val offset = offsetSizeBits[0]
            val decodedLength = offsetSizeBits[1]
            val firstBit = offsetSizeBits[2]
            val size = offsetSizeBits[3]
            var result = extractedChars.copyOfRange(offset, offset + decodedLength)

            if (encoded != null) {
                val tmp = CharArray(decodedLength)
                DecodeState.index = 0
                var prevVal = '\u0000'
                while (DecodeState.index < decodedLength) {
                    if (encoded[DecodeState.index].toInt() == 1) {
                        // Each char is doubled, its bit is added and the previous output char is
                        // subtracted. With chars 10 then 12 and bits 1 then 0, the outputs are 21
                        // and 3.
                        tmp[DecodeState.index] = ((result[DecodeState.index].code shl 1) + 1 - prevVal.code).toChar()
                    } else {
                        tmp[DecodeState.index] = ((result[DecodeState.index].code shl 1) - prevVal.code).toChar()
                    }
                    prevVal = tmp[DecodeState.index]
                    DecodeState.index++
                }
                result = tmp
            }

            // Rotates the characters left by size positions
            if (size > 0) {
                val tmp = result.copyOfRange(0, result.size)
                System.arraycopy(tmp, 0, result, result.size - size, size)
                System.arraycopy(tmp, size, result, 0, result.size - size)
            }

            if (permutate) {
                val tmp = CharArray(decodedLength)
                DecodeState.index = 0
                while (DecodeState.index < decodedLength) {
                    tmp[DecodeState.index] = result[decodedLength - DecodeState.index - 1]
                    DecodeState.index++
                }
                result = tmp
            }

            if (firstBit > 0) {
                DecodeState.index = 0
                while (DecodeState.index < decodedLength) {
                    result[DecodeState.index] = result[DecodeState.index].minus(offsetSizeBits[2])
                    DecodeState.index++
                }
            }

            return String(result)
        }
    }

    companion object Decoder {
        private var counterOut: Int = 0
        private var counterIn: Int = 1
        private var keyChars: CharArray = charArrayOf()
    }
}
