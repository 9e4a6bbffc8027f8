/*
 * Fetches establishment data for a pv through EstablishmentApi. The call goes through
 * CallExecutor.execute and the result is cast to EstablishmentDataResponse. Companion counters
 * shared across instances are rewritten around the call, and a private XOR helper holds
 * CipherState.lock while it uses that object's cursor and multiplier.
 */
package br.com.nornetro.provider.api.impl

import br.com.nornetro.entity.api.response.EstablishmentDataResponse
import br.com.nornetro.provider.api.EstablishmentApi
import br.com.nornetro.provider.api.EstablishmentApiProvider

import support.CallExecutor
import support.CipherState

class EstablishmentApiProviderImpl(private val establishmentApi: EstablishmentApi) : EstablishmentApiProvider {

    companion object {
        // Counters advanced on every call
        private var position: Int = 0
        private var counter: Int = 1
        /**
         * Only the low 16 bits of this key survive decode's final conversion to Char.
         */
        private var key: Long = -7645953997771895764L

        // XOR-decodes each char with its index times the shift and with the key
        @JvmStatic
        private fun decode(cArray: CharArray, shift: Int): String =
            synchronized(CipherState.lock) {
                // The lock keeps other users of CipherState from changing the cursor or multiplier
                // during the loop.
                CipherState.multiplier = shift
                val result = CharArray(cArray.size)
                CipherState.cursor = 0
                while (CipherState.cursor < cArray.size) {
                    // Char i is XORed with i * shift and with the key; at index 0 only the key
                    // applies.
                    result[CipherState.cursor] =
                        cArray[CipherState.cursor].code.toLong().xor(
                            (CipherState.cursor * CipherState.multiplier).toLong()).xor(key).toInt().toChar()
                    CipherState.cursor++
                }
                String(result)
            }
    }

    /**
     * @see [EstablishmentApiProvider.getEstablishments]
     */
    override fun getEstablishments(pv: String): EstablishmentDataResponse {
        // Both updates read counter only, so counter 1 gives position 102 here and 38 after the
        // call.
        position = (counter + 101) % 128
        // An unexpected type or null from execute makes this cast throw.
        var pipelineWroteBytes = CallExecutor.execute(establishmentApi.getEstablishments(pv)) as EstablishmentDataResponse
        position = (counter + 37) % 128
        return pipelineWroteBytes
    }
}
