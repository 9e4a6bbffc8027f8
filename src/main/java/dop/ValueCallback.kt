/*
 * Receives the result of a simulation request and routes it into the given SimulationViewModel. On
 * success it stores the response, clears the loading flag, emits the response formatted by Taxes
 * as a view event and then reports success. On failure it raises the confirmation flag when the
 * error detail's type is ConfirmationResponseV3, clears the loading flag and reports an error.
 * Both paths clear the view model's loading state before the final success or error callback runs.
 */
package dop

import repository.RequestResult

import android.content.Context
import br.com.nornetro.salessimulation.entity.response.SimulationResponse

class ValueCallback(private val toggleName: SimulationViewModel) : (RequestResult<SimulationResponse>) -> Unit {

    /**
     * Runs as the completion callback of a request and passes the result to bindValue; any
     * exception from the handlers reaches the caller.
     */
    override fun invoke(it: RequestResult<SimulationResponse>) {
        try {
            bindValue(it)
        } catch (e: Exception) {
            throw e
        }
    }

    private fun bindValue(it: RequestResult<SimulationResponse>) {
        // The success branch receives the SimulationResponse carried by the result.
        it.onSuccess {
            handleResponse(it)
        }
        // The failure branch receives a RequestError together with a retry function.
        it.onFailure { it, retry ->
            handleInstallment(it, retry)
        }
    }

    private fun handleResponse(it: SimulationResponse) {
        // The response is stored before the loading flag is cleared and the event is emitted, so
        // anything that reacts to those two changes already sees the new response.
        SimulationViewModel.storeResponse(this.toggleName, it)
        SimulationViewModel.loadingState(this.toggleName).setValue(false)
        // The event text is built from the response with the application context, which
        // Taxes.format takes as a Context.
        ViewEvents.emit(this.toggleName.simulationEvents(), Taxes.format(it, this.toggleName.appContext() as Context))
        // Success is reported last, after storing, clearing the loading flag and emitting the
        // event.
        SimulationViewModel.onSimulationSuccess(this.toggleName)
    }

    private fun handleInstallment(it: RequestError, addon: () -> Unit) {
        // Only an error whose detail type is ConfirmationResponseV3 sets the confirmation state to
        // true; for any other type that state is left as it was.
        if (it.details.type is ConfirmationResponseV3) {
            SimulationViewModel.confirmationState(this.toggleName).setValue(true)
        }

        // Loading is cleared on every failure, whatever the error type, so the loading state does
        // not stay true after an error.
        SimulationViewModel.loadingState(this.toggleName).setValue(false)
        // The error notification comes after both state updates, so it runs with the loading state
        // already false.
        SimulationViewModel.onSimulationError(this.toggleName)
    }

    // Decodes a char-pair encoded string with a 16-round TEA-style cipher.
    private fun decodeResponseText(values: CharArray, length: Int): String {
        val result: String
        synchronized(AttributionState.lock) {
            val first: CharArray = CharArray(values.size)
            AttributionState.index = 0
            val pair: CharArray = CharArray(2)

            while (AttributionState.index < values.size) {
                pair[0] = values[AttributionState.index]
                pair[1] = values[AttributionState.index + 1]
                var x: Int = 58224

                val round = 16
                for (i in 0 until round) {
                    pair[1] = (pair[1].code - ((pair[0].code + x) xor ((pair[0].code shl 4) + keyA.code) xor ((pair[0].code ushr 5) + keyD.code))).toChar()
                    pair[0] = (pair[0].code - ((pair[1].code + x) xor ((pair[1].code shl 4) + keyB.code) xor ((pair[1].code ushr 5) + keyC.code))).toChar()
                    x -= 40503
                }
                first[AttributionState.index] = pair[0]
                first[AttributionState.index + 1] = pair[1]
                AttributionState.index += 2
            }
            result = String(first, 0, length)
        }
        return result
    }

    // Decodes an int-block encoded string with a 16-round Feistel cipher.
    private fun decodeInstallmentText(values: IntArray, length: Int): String {
        val result: String
        synchronized(CipherState.lock) {
            val block: CharArray = CharArray(4)
            val first: CharArray = CharArray(values.size shl 1)
            val second: IntArray = keyInts.clone()

            CipherState.index = 0


            while (CipherState.index < values.size) {
                block[0] = (values[CipherState.index] shr 16).toChar()
                block[1] = values[CipherState.index].toChar()
                block[2] = (values[CipherState.index + 1] shr 16).toChar()
                block[3] = values[CipherState.index + 1].toChar()
                CipherState.left = (block[0].code shl 16) + block[1].code
                CipherState.right = (block[2].code shl 16) + block[3].code
                CipherState.shuffleKeys(second)

                val size: Int = 16
                for (i in 0 until size) {
                    CipherState.left = CipherState.left xor second[i]
                    CipherState.right = CipherState.mix(CipherState.left) xor CipherState.right
                    val swap: Int = CipherState.left
                    CipherState.left = CipherState.right
                    CipherState.right = swap
                }

                val temp: Int = CipherState.left
                CipherState.left = CipherState.right
                CipherState.right = temp

                CipherState.right = CipherState.right xor second[16]
                CipherState.left = CipherState.left xor second[17]

                block[0] = (CipherState.left ushr 16).toChar()
                block[1] = CipherState.left.toChar()
                block[2] = (CipherState.right ushr 16).toChar()
                block[3] = CipherState.right.toChar()
                CipherState.shuffleKeys(second)

                first[CipherState.index shl 1] = block[0]
                first[(CipherState.index shl 1) + 1] = block[1]
                first[(CipherState.index shl 1) + 2] = block[2]
                first[(CipherState.index shl 1) + 3] = block[3]
                CipherState.index += 2
            }
            result = String(first, 0, length)
        }
        return result
    }

    // Decodes a string by XOR-ing each char with the four-char header and a position-scaled key.
    private fun decodeValueText(values: CharArray, length: Int): String {
        val result: String
        synchronized(CharDecodeLock.lock) {
            val chars: CharArray = CharDecodeLock.prepare(keyLong, values, length)
            CharDecodeLock.index = 4
            while (CharDecodeLock.index < chars.size) {
                CharDecodeLock.offset = CharDecodeLock.index - 4
                chars[CharDecodeLock.index] = ((chars[CharDecodeLock.index].code.toLong() xor chars[CharDecodeLock.index % 4].code.toLong() xor CharDecodeLock.offset * keyLong).toInt()).toChar()
                CharDecodeLock.index++
            }
            result = String(chars, 4, chars.size - 4)
        }
        return result
    }
    companion object {
        private var stateA: Int = 0
        private var seedA: Int = 1
        private var keyA: Char = ('\ua30a')
        private var keyB: Char = ('\uc2a4')
        private var keyC: Char = ('\u00eb')
        private var keyD: Char = ('\u97b3')
        private var stateB: Int = 1
        private var seedB: Int = 0
        private var keyInts: IntArray = intArrayOf()
        private var keyLong: Long = 6514523703348808261L
        private var stateC: Int = 0
        private var seedC: Int = 1
    }
}
