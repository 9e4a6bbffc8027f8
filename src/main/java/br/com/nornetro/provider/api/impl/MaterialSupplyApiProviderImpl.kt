/*
 * Wraps the MaterialSupplyApi calls that list kits, request kits, list open solicitations and read
 * user data, and returns each raw result after ResponseUnwrapper. Only getOpenSolicitations sends
 * not-found errors through the injected MaterialSupplyErrorConverter. Every method first rewrites
 * counterB from counterA, and some write counterA or counterB again after the call; these
 * companion fields are shared and changed without locking. The companion also holds four 16-bit
 * keys and a private block decoder whose loop index lives in CipherStateB and which runs under
 * CipherStateB.lock.
 */
package br.com.nornetro.provider.api.impl

import br.com.nornetro.entity.materialSupply.request.MaterialSupplyRequest
import br.com.nornetro.entity.materialSupply.response.MaterialSupplyKitResponse
import br.com.nornetro.entity.materialSupply.response.MaterialSupplyOpenSolicitationResponse
import br.com.nornetro.entity.materialSupply.response.MaterialSupplySolicitationResponse
import br.com.nornetro.entity.materialSupply.response.MaterialSupplyUserDataResponse
import br.com.nornetro.provider.api.MaterialSupplyApi
import br.com.nornetro.provider.api.MaterialSupplyApiProvider
import br.com.nornetro.provider.api.errorConverter.MaterialSupplyErrorConverter

import crypto.CipherStateB
import crypto.ResponseUnwrapper

class MaterialSupplyApiProviderImpl(

    private val materialSupplyApi: MaterialSupplyApi,
    private val notFoundErrorConverter: MaterialSupplyErrorConverter

) : MaterialSupplyApiProvider {

    @Suppress("UNCHECKED_CAST")
    override fun getKits(pointOfSale: String): List<MaterialSupplyKitResponse>? {
        // The result stays in 0..127 as long as counterA does; for example, 1 + 17 gives 18.
        val i = counterA + 17
        counterB = i % 128

        return ResponseUnwrapper.unwrap(materialSupplyApi.getMaterialSupplyKits(pointOfSale)) as List<MaterialSupplyKitResponse>?
    }

    @Suppress("UNCHECKED_CAST")
    override fun postMaterialSupplyKits(materialSupplyRequest: MaterialSupplyRequest): List<MaterialSupplySolicitationResponse>? {
        val i = counterA + 19
        counterB = i % 128

        // The path id comes from the request's pv.pvId, and the same request object is also sent
        // as the body.
        return ResponseUnwrapper.unwrap(
            materialSupplyApi.postMaterialSupplyKits(materialSupplyRequest.pv.pvId, materialSupplyRequest)
        ) as List<MaterialSupplySolicitationResponse>?
    }

    override fun getOpenSolicitations(pointOfSale: String): List<MaterialSupplyOpenSolicitationResponse>? {
        val i = counterA + 117
        counterB = i % 128
        val parity = i % 2
        // This is the only method in this class that hands the error converter to
        // unwrapWithConverter.
        val list: List<MaterialSupplyOpenSolicitationResponse>? = ResponseUnwrapper.unwrapWithConverter(
            materialSupplyApi.getMaterialSupplyOpenSolicitation(pointOfSale),
            notFoundErrorConverter
        )
        val j = counterB + 111
        counterA = j % 128
        if (j % 2 == 0) {
            // always throws ArithmeticException
            val quotient = 34 / 0
            return list
        }
        return list
    }

    override fun getUserData(pointOfSale: String): MaterialSupplyUserDataResponse? {
        val i = counterA + 47
        counterB = i % 128
        val parity = i % 2
        val response = ResponseUnwrapper.unwrap(materialSupplyApi.getMaterialSupplyUserData(pointOfSale)) as MaterialSupplyUserDataResponse?
        val j = counterA + 61
        counterB = j % 128
        if (j % 2 == 0) {
            return response
        }
        // always throws NullPointerException
        val length = (null as Array<Any>?)!!.size
        return response
    }

    companion object {
        private var keyA: Char = '\uee27'
        private var counterA: Int = 1
        private var keyB: Char = '\u4f83'
        private var counterB: Int = 0
        private var keyC: Char = '\ub8fe'
        private var keyD: Char = '\uc7c8'

        /**
         * Decodes a string two chars at a time with 16 rounds of a TEA-like block cipher.
         */
        @JvmStatic
        private fun decode(encoded: CharArray, length: Int): String {
            synchronized(CipherStateB.lock) {
                val decoded = CharArray(encoded.size)
                CipherStateB.index = 0
                val block = CharArray(2)

                // Each step uses two chars, so encoded.size must be even, or reading index + 1
                // goes past the end of the array.
                while (CipherStateB.index < encoded.size) {
                    block[0] = encoded[CipherStateB.index]
                    block[1] = encoded[CipherStateB.index + 1]
                    // sum runs 58224, 17721, -22782 and so on, dropping by 40503 in each of the 16
                    // rounds.
                    var sum = 58224
                    var round = 0

                    while (round < 16) {
                        // The second char is undone first using keyA and keyD, then the first char
                        // using keyB and keyC; each value is computed as an Int and cut to its low
                        // 16 bits by toChar.
                        block[1] = (block[1].code - ((block[0].code + sum) xor ((block[0].code shl 4) + keyA.code) xor ((block[0].code ushr 5) + keyD.code))).toChar()
                        block[0] = (block[0].code - ((block[1].code + sum) xor ((block[1].code shl 4) + keyB.code) xor ((block[1].code ushr 5) + keyC.code))).toChar()
                        sum -= 40503
                        round++
                    }

                    decoded[CipherStateB.index] = block[0]
                    decoded[CipherStateB.index + 1] = block[1]
                    CipherStateB.index += 2
                }

                // Only the first length chars are kept, so length can trim trailing padding but
                // must not exceed encoded.size.
                return String(decoded, 0, length)
            }
        }
    }

}
