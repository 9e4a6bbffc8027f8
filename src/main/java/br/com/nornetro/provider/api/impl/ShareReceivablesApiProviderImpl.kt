/*
 * Forwards share-receivables calls to ShareReceivablesApi and unwraps each through executeForBody.
 * One call returns the status response for a company code, and the other two send a share request
 * or a removal and return nothing. decryptString derives text from a char array while holding
 * XorState.lock, mixing in a per-call key and the companion keyLong.
 */
package br.com.nornetro.provider.api.impl

import br.com.nornetro.entity.api.request.ShareReceivablesRemoveRequest
import br.com.nornetro.entity.api.request.ShareReceivablesRequest
import br.com.nornetro.entity.api.response.ShareReceivablesStatusResponse
import br.com.nornetro.provider.api.ShareReceivablesApi
import br.com.nornetro.provider.api.ShareReceivablesApiProvider

import crypto.XorState
import crypto.executeForBody

class ShareReceivablesApiProviderImpl(private val shareReceivablesApi: ShareReceivablesApi) :
    ShareReceivablesApiProvider {

    override fun getShareReceivablesStatus(companyCode: String): ShareReceivablesStatusResponse {
        return shareReceivablesApi.getShareReceivablesStatus(
            companyCode = companyCode
        ).executeForBody()
    }

    override fun shareReceivablesRequest(
        shareReceivablesRequest: ShareReceivablesRequest
    ) {
        shareReceivablesApi.shareReceivablesRequest(
            shareReceivablesRequest = shareReceivablesRequest
        ).executeForBody()
    }

    override fun removeShare(
        request: ShareReceivablesRemoveRequest
    ) {
        shareReceivablesApi.removeShare(removeRequest = request).executeForBody()
    }

    companion object {
        private var keyLong: Long = -5440034993138481010L
    }

    // XORs each char with its index times the key and with keyLong.
    private fun decryptString(charArray: CharArray, key: Int): String {
        // XorState.key and XorState.index are shared fields, so the lock keeps concurrent calls
        // from overwriting each other's key and counter.
        return synchronized(XorState.lock) {
            XorState.key = key
            val output = CharArray(charArray.size)
            XorState.index = 0
            while (XorState.index < charArray.size) {
                // toChar keeps only the low 16 bits, so only the low 16 bits of keyLong and of
                // index*key affect each char; for example, index 2 with key 3 XORs the char with 6
                // and with keyLong.
                output[XorState.index] =
                    (charArray[XorState.index].toLong() xor (XorState.index * XorState.key).toLong() xor keyLong).toInt()
                        .toChar()
                XorState.index++
            }
            String(output)
        }
    }
}
