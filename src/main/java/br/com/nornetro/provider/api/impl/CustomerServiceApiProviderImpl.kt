/*
 * Adapts CustomerServiceApi calls to the CustomerServiceApiProvider interface. Each method builds
 * the call from its parameters, passes it to CallExecutor.execute and casts the returned value to
 * the expected response type. Around each call, the companion counters position and counter are
 * rewritten from each other modulo 128. These counters are shared by every instance and are
 * updated outside any lock. A private XOR helper holds CipherState.lock because it uses that
 * object's shared cursor and multiplier.
 */
package br.com.nornetro.provider.api.impl

import br.com.nornetro.entity.api.request.PixProtocolRequest
import br.com.nornetro.entity.api.request.PixUpdateProtocolRequest
import br.com.nornetro.entity.api.response.PixDetailsResponse
import br.com.nornetro.entity.api.response.PixProtocolResponse
import br.com.nornetro.entity.api.response.SendPixProtocolResponse
import br.com.nornetro.entity.api.response.UpdatePixProtocolResponse
import br.com.nornetro.provider.api.CustomerServiceApi
import br.com.nornetro.provider.api.CustomerServiceApiProvider

import support.CallExecutor
import support.CipherState

/**
 * Only the injected CustomerServiceApi is per instance; all mutable state lives in the companion.
 */
class CustomerServiceApiProviderImpl(private val customerServiceApi: CustomerServiceApi) : CustomerServiceApiProvider {

    companion object {
        // Counters advanced on every call
        private var position: Int = 0
        private var counter: Int = 1
        /**
         * XORed into every char by decode; after the final toInt().toChar() only its low 16 bits
         * affect the result.
         */
        private var key: Long = -8363058980429604221L

        // XOR-decodes each char with its index times the shift and with the key
        @JvmStatic
        private fun decode(cArray: CharArray, shift: Int): String =
            synchronized(CipherState.lock) {
                // Cursor and multiplier are fields of the shared CipherState, so the lock must be
                // held across the whole loop, or another thread could move the cursor mid-decode.
                CipherState.multiplier = shift
                val result = CharArray(cArray.size)
                CipherState.cursor = 0
                while (CipherState.cursor < cArray.size) {
                    // Char i becomes its code XOR (i * shift) XOR key, cut to 16 bits; with shift
                    // 3, the char at index 2 is XORed with 6 and with the key's low bits.
                    result[CipherState.cursor] =
                        cArray[CipherState.cursor].code.toLong().xor((CipherState.cursor * CipherState.multiplier).toLong()).xor(key).toInt().toChar()
                    CipherState.cursor++
                }
                String(result)
            }
    }

    /**
     * @see [CustomerServiceApiProvider.getPixProtocol]
     */
    override fun getPixProtocol(pointOfSale: String): PixProtocolResponse {
        // Only position changes here; counter 1 gives (1 + 105) % 128 = 106.
        position = (counter + 105) % 128
        // The unchecked cast fails with an exception if execute returns null or any other type.
        return CallExecutor.execute(customerServiceApi.getPixProtocol(pointOfSale)) as PixProtocolResponse
    }

    /**
     * @see [CustomerServiceApiProvider.sendPixProtocol]
     */
    override fun sendPixProtocol(
        pointOfSale: String,
        email: String,
        bankName: String,
        agencyNumber: String,
        accountCurrent: String
    ): SendPixProtocolResponse {
        // pointOfSale.toInt() throws NumberFormatException for a non-numeric value before any
        // request is sent.
        var values = PixProtocolRequest(details = PixProtocolRequest.Details(email, bankName, agencyNumber, accountCurrent), soap = pointOfSale.toInt())
        val response = CallExecutor.execute(customerServiceApi.sendPixProtocol(values)) as SendPixProtocolResponse
        position = (counter + 85) % 128
        // Dereferences null when the counter is odd
        if ((counter + 85) % 128 % 2 != 0) {
            (null as CustomerServiceApiProviderImpl?)!!.hashCode()
        }
        return response
    }

    /**
     * @see [CustomerServiceApiProvider.updatePixProtocol]
     */
    override fun updatePixProtocol(
        protocol: String,
        pixSecret: String
    ): UpdatePixProtocolResponse {
        // The protocol goes as its own argument, while the secret is wrapped in the request's
        // details.
        var millisUntilFinished = CallExecutor.execute(customerServiceApi.updatePixProtocol(
            protocol,
            PixUpdateProtocolRequest(details = PixUpdateProtocolRequest.Details(pixSecret))
        )) as UpdatePixProtocolResponse
        // Recomputed from the position left by earlier calls; position 106 gives (106 + 15) % 128
        // = 121.
        counter = (position + 15) % 128
        return millisUntilFinished
    }

    /**
     * @see [CustomerServiceApiProvider.getPixDetails]
     */
    override fun getPixDetails(protocol: String): PixDetailsResponse {
        // counter is set before the call and position after it from that new counter; position 0
        // gives counter 27, then position (27 + 87) % 128 = 114.
        counter = (position + 27) % 128
        val response = CallExecutor.execute(customerServiceApi.getPixDetails(protocol)) as PixDetailsResponse
        position = (counter + 87) % 128
        return response
    }

    /**
     * @see [CustomerServiceApiProvider.getPixDetailsV2]
     */
    override fun getPixDetailsV2(protocol: String, pointOfSale: String): PixDetailsResponse {
        // With position 0, counter becomes 69 and then position (69 + 113) % 128 = 54.
        counter = (position + 69) % 128
        var floatBuffer = CallExecutor.execute(customerServiceApi.getPixDetailsV2(protocol, pointOfSale)) as PixDetailsResponse
        position = (counter + 113) % 128
        // Dereferences null when the counter is odd
        return if ((counter + 113) % 128 % 2 != 0) {
            val size = (null as Array<Any>?)!!.size
            floatBuffer
        } else {
            floatBuffer
        }
    }
}
