/*
 * Turns an EffectuationValue that carries a credit simulation result into calls on one
 * CreditSimulationController. The success branch goes to a SimulateResponseHandler and the failure
 * branch goes to an InstallmentAction, and both wrap the same owner. Each pass steps two companion
 * counters modulo 128, and the parity of the last sum decides whether invoke ends by throwing.
 * cipherBlocks runs a 16-round block transform over pairs of ints under the lock of the shared
 * CipherState, whose fields carry the working halves between steps.
 */
package dop

import br.com.nornetro.credit.entity.api.response.CreditSimulateResponse

internal class EffectuationValueHandler(private val owner: CreditSimulationController) : (EffectuationValue<CreditSimulateResponse>) -> Unit {
    override fun invoke(effectuationValue: EffectuationValue<CreditSimulateResponse>) {
        // From the starting counters, a first call gives 113 here, 109 inside handleValue and 164
        // for the final step. So counterOut becomes 36, and the even sum skips the throw.
        var step = counterOut + 113
        counterIn = step % 128
        handleValue(effectuationValue)
        step = counterIn + 55
        counterOut = step % 128
        if (step % 2 != 0) {
            // Throws a NullPointerException
            (null as Array<Any>?)!!.size
        }
    }

    private fun handleValue(effectuationValue: EffectuationValue<CreditSimulateResponse>) {
        effectuationValue.onSuccess(SimulateResponseHandler(owner))
        effectuationValue.onFailure(InstallmentAction(owner))
        val step = counterOut + 109
        counterIn = step % 128
    }

    private fun cipherBlocks(blocks: IntArray, outputLength: Int): String {
        synchronized(CipherState.lock) {
            val connections = CharArray(4)
            // The output holds two chars per input int. Each pass reads blocks[index + 1], so
            // blocks must hold an even count, and outputLength may not exceed twice its size; four
            // ints give eight chars.
            val state = CharArray(blocks.size shl 1)
            // The loop reads rounds[0] to rounds[17], so keys needs at least eighteen entries.
            // copyOf gives a new array, so the schedule calls work on that array and not on keys.
            val rounds = keys.copyOf()

            CipherState.index = 0
            while (CipherState.index < blocks.size) {
                connections[0] = (blocks[CipherState.index] shr 16).toChar()
                connections[1] = blocks[CipherState.index].toChar()
                connections[2] = (blocks[CipherState.index + 1] shr 16).toChar()
                connections[3] = blocks[CipherState.index + 1].toChar()
                CipherState.left = (connections[0].code shl 16) + connections[1].code
                CipherState.right = (connections[2].code shl 16) + connections[3].code
                CipherState.schedule(rounds)
                for (i in (0 until 16)) {
                    CipherState.left = CipherState.left.xor(rounds[i])
                    CipherState.right = CipherState.round(CipherState.left).xor(CipherState.right)
                    val tmp: Int = CipherState.left
                    CipherState.left = CipherState.right
                    CipherState.right = tmp
                }
                // This swap undoes the swap made at the end of the sixteenth round, and rounds[17]
                // and rounds[16] are then mixed into the halves.
                val last: Int = CipherState.left
                CipherState.left = CipherState.right
                CipherState.right = last
                CipherState.left = CipherState.left.xor(rounds[17])
                CipherState.right = CipherState.right.xor(rounds[16])
                connections[0] = (CipherState.left ushr 16).toChar()
                connections[1] = CipherState.left.toChar()
                connections[2] = (CipherState.right ushr 16).toChar()
                connections[3] = CipherState.right.toChar()
                CipherState.schedule(rounds)
                state[CipherState.index shl 1] = connections[0]
                state[(CipherState.index shl 1) + 1] = connections[1]
                state[(CipherState.index shl 1) + 2] = connections[2]
                state[(CipherState.index shl 1) + 3] = connections[3]
                CipherState.index += 2
            }

            return String(state, 0, outputLength)
        }
    }

    companion object Decoder {
        private var counterOut: Int = 0
        private var counterIn: Int = 1
        private var keys: IntArray = intArrayOf()
    }
}
