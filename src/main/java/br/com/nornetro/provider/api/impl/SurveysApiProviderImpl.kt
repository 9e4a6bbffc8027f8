/*
 * Sends survey feedback through SurveysApi and discards the response body. decryptString treats
 * each pair of ints as one 64-bit block split into left and right halves. It runs each block
 * through 16 Feistel rounds with subkeys from a clone of keyInts, then unpacks the block into four
 * chars. The working halves and counter are shared CipherState fields, so the whole decode runs
 * under CipherState.lock.
 */
package br.com.nornetro.provider.api.impl

import br.com.nornetro.entity.api.request.SurveyFeedbackRequest
import br.com.nornetro.provider.api.SurveysApi
import br.com.nornetro.provider.api.SurveysApiProvider

import dop.CipherState
import crypto.executeDiscardingBody

class SurveysApiProviderImpl(private val surveysApi: SurveysApi) :
    SurveysApiProvider {

    override fun sendFeedback(surveyId: String, surveyRequest: SurveyFeedbackRequest) {
        surveysApi.sendFeedback(surveyId, surveyRequest)
            .executeDiscardingBody()
    }

    companion object {
        private var keyInts = intArrayOf()
    }

    // Decodes pairs of ints with a 16-round Feistel cipher keyed by keyInts.
    private fun decryptString(data: IntArray, length: Int): String {
        return synchronized(CipherState.lock) {
            val block = CharArray(4)
            // Each int yields two chars, so output is twice data.size, and length then trims chars
            // from the end of the last block.
            val output = CharArray(data.size shl 1)
            val keys = keyInts.clone()
            CipherState.index = 0
            // data.size must be even, because each step also reads data[index + 1].
            while (CipherState.index < data.size) {
                block[0] = (data[CipherState.index] shr 16).toChar()
                block[1] = data[CipherState.index].toChar()
                block[2] = (data[CipherState.index + 1] shr 16).toChar()
                block[3] = data[CipherState.index + 1].toChar()
                CipherState.left = (block[0].toInt() shl 16) + block[1].toInt()
                CipherState.right = (block[2].toInt() shl 16) + block[3].toInt()
                // updateKeys runs on the clone before and after each block, so anything it changes
                // stays within this call.
                CipherState.updateKeys(keys)
                for (round in 0..15) {
                    CipherState.left = CipherState.left xor keys[round]
                    CipherState.right = CipherState.roundFunction(CipherState.left) xor CipherState.right
                    val previousLeft = CipherState.left
                    CipherState.left = CipherState.right
                    CipherState.right = previousLeft
                }
                // After the rounds, the last swap is undone and the halves are mixed with keys[16]
                // and keys[17], so keys needs at least 18 entries.
                val savedLeft = CipherState.left
                CipherState.left = CipherState.right
                CipherState.right = savedLeft
                CipherState.right = savedLeft xor keys[16]
                CipherState.left = CipherState.left xor keys[17]
                block[0] = (CipherState.left ushr 16).toChar()
                block[1] = CipherState.left.toChar()
                block[2] = (CipherState.right ushr 16).toChar()
                block[3] = CipherState.right.toChar()
                CipherState.updateKeys(keys)
                // The block read at data index i fills output[2i] to output[2i + 3]; for example,
                // index 2 fills positions 4 to 7.
                output[CipherState.index shl 1] = block[0]
                output[(CipherState.index shl 1) + 1] = block[1]
                output[(CipherState.index shl 1) + 2] = block[2]
                output[(CipherState.index shl 1) + 3] = block[3]
                CipherState.index += 2
            }
            String(output, 0, length)
        }
    }
}
