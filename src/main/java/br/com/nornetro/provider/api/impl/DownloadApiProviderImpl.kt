/*
 * Fetches the extract link list through DownloadApi for DownloadApiProvider. The call runs through
 * CallExecutor.execute and the result is cast to a list of DownloadExtractResponse. Companion
 * counters are rewritten around the call, and a private slice-decoding helper locks on
 * CipherState2, whose cursor it uses.
 */
package br.com.nornetro.provider.api.impl

import br.com.nornetro.entity.api.response.DownloadExtractResponse
import br.com.nornetro.provider.api.DownloadApi
import br.com.nornetro.provider.api.DownloadApiProvider

import support.CallExecutor
import dop.CipherState2

class DownloadApiProviderImpl(private val downloadApi: DownloadApi) : DownloadApiProvider {

    companion object {
        // Counters advanced on every call
        private var counter: Int = 1
        private var position: Int = 0
        /**
         * decode reads shift chars starting at otp, so otp + shift must not exceed this array's
         * size.
         */
        private var chars: CharArray = charArrayOf()
        private var key: Long = 1180067557490714907L

        // XOR-decodes a slice of chars with its index times the key and with the given char
        @JvmStatic
        private fun decode(interfaces: Char, shift: Int, otp: Int): String =
            synchronized(CipherState2.lock) {
                val result = CharArray(shift)
                CipherState2.cursor = 0
                while (CipherState2.cursor < shift) {
                    // Char i is XORed with i * key and with the given char; at i = 0 only the
                    // given char applies.
                    result[CipherState2.cursor] = (chars[CipherState2.cursor + otp].code.toLong().xor(CipherState2.cursor * key).xor(interfaces.code.toLong())).toInt().toChar()
                    CipherState2.cursor++
                }
                String(result)
            }
    }

    /**
    * @see [DownloadApiProvider.getExtractLinkList]
    */
    override fun getExtractLinkList(): List<DownloadExtractResponse> {
        counter = (position + 49) % 128
        // Because of erasure, this cast does not check element types, so a wrong element type only
        // fails when the list is read.
        val dirtyStack = CallExecutor.execute(downloadApi.getExtractLinkList()) as List<DownloadExtractResponse>
        // Replaces the value set before the call; with position 0, counter ends at 105.
        counter = (position + 105) % 128
        return dirtyStack
    }
}
