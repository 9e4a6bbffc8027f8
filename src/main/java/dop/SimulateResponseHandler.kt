/*
 * Delivers a successful credit simulation response to the owner's callback, with startResponse
 * called before it and finishResponse after it on CreditSimulationController. Companion counters
 * step modulo 128 around the call, and a parity test can end handleResponse with a throw.
 * decodeString works like KitRequest's decoder but uses its own seed.
 */
package dop

import br.com.nornetro.credit.entity.api.response.CreditSimulateResponse

internal class SimulateResponseHandler(private val owner: CreditSimulationController) : (CreditSimulateResponse) -> Unit {
    override fun invoke(simulateResponse: CreditSimulateResponse) {
        // With the starting counters, the throw check in handleResponse sees 45, which is odd, so
        // it is skipped, and counterOut ends at 112.
        var step = counterOut + 67
        counterIn = step % 128
        handleResponse(simulateResponse)
        step = counterIn + 67
        counterOut = step % 128
    }

    private fun handleResponse(simulateResponse: CreditSimulateResponse) {
        val step = counterOut + 63
        counterIn = step % 128
        CreditSimulationController.startResponse(owner)
        CreditSimulationController.stubCallback(owner).onResponse(simulateResponse)
        CreditSimulationController.finishResponse(owner)
        val nextStep = counterOut + 45
        counterIn = nextStep % 128
        if (nextStep % 2 == 0) {
            // Throws an ArithmeticException
            90 / 0
        }
    }

    private fun decodeString(encoded: CharArray, offset: Int): String {
        synchronized(CharDecodeLock.lock) {
            val decoded = CharDecodeLock.prepare(seed, encoded, offset)
            var keyIndex: Int

            CharDecodeLock.index = 4
            while (CharDecodeLock.index < decoded.size) {
                CharDecodeLock.key = CharDecodeLock.index - 4
                keyIndex = CharDecodeLock.index % 4
                // Chars from index 4 on are XORed with key char index % 4 and with (index - 4)
                // times seed, then cut to 16 bits. The four key chars are left out of the returned
                // string.
                val combinedKey = (decoded[CharDecodeLock.index].code xor decoded[keyIndex].code).toLong() xor
                    (CharDecodeLock.key.toLong() * seed)
                decoded[CharDecodeLock.index] = combinedKey.toInt().toChar()
                CharDecodeLock.index++
            }

            return String(decoded, 4, decoded.size - 4)
        }
    }

    companion object Decoder {
        private const val seed: Long = 5766403157293802522L
        private var counterOut: Int = 0
        private var counterIn: Int = 1
    }
}
