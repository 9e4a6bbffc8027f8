/*
 * Holds a Moshi-parsed list of future payment receivables and their total net amount, defaulting
 * to an empty list and zero when either JSON field is absent. Its companion keeps a private
 * routine that rebuilds a string from a char array using shared state.
 */
package br.com.nornetro.entity.api.response

import crypto.CharCipherState
import dop.`findByOperantionType$default`
import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json
import java.math.BigDecimal

@`findByOperantionType$default`
@JsonClass(generateAdapter = true)
data class FuturePaymentsResponse(
    @Json(name = "receivables")
    val receivables: List<FuturePaymentReceivable> = emptyList(),
    @Json(name = "totalNetAmount")
    val totalNetAmount: BigDecimal = BigDecimal.ZERO
) {
    companion object {
        // XORs each char after the first four with the key block and a position-scaled key
        private fun decode(cArr: CharArray, i: Int): String {
            // The lock is needed because index and step live in shared CharCipherState fields, so
            // overlapping calls would corrupt each other's positions.
            return synchronized(CharCipherState.lock) {
                val cArr2 = CharCipherState.prepare(cipherKey, cArr, i)
                CharCipherState.index = 4
                while (CharCipherState.index < cArr2.size) {
                    CharCipherState.step = CharCipherState.index - 4
                    // Long multiplication wraps on overflow, and toChar keeps only the low 16 bits
                    // of the result.
                    cArr2[CharCipherState.index] =
                        ((cArr2[CharCipherState.index].code xor cArr2[CharCipherState.index % 4].code).toLong() xor (CharCipherState.step * cipherKey)).toInt().toChar()
                    CharCipherState.index++
                }
                // The four leading key chars are dropped, so a 10-char array yields a 6-char
                // string.
                String(cArr2, 4, cArr2.size - 4)
            }
        }

        private var cipherKey = -354667729745301487L
    }
}
