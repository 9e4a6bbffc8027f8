/*
 * Runs the service's hash-code fetch asynchronously, wrapping the value in ApiSuccess or a thrown
 * Error in ApiFailure. The companion holds four char constants and a pairwise decode that shares
 * ConfigDecodeState's lock and position.
 */
package dop

import br.com.nornetro.network.errors.Error
import br.com.nornetro.webview.entity.HashCodeResponse
import kotlinx.coroutines.Deferred

class LikertFeedBackRequest(
    private val service: FeedbackService
) : FeedbackSource {

    /**
     * Only Error is mapped to ApiFailure; other exceptions from fetchHashCode are not caught here.
     */
    override fun fetchResponse(): Deferred<ApiResult<HashCodeResponse>> = AsyncRunner.runAsync {
        try {
            ApiSuccess(service.fetchHashCode())
        } catch (e: Error) {
            ApiFailure(e)
        }
    }

    companion object {
        private val keyA: Char = '\ud25b'
        private val keyB: Char = '\ucea3'
        private val keyC: Char = '\uf8bd'
        private val keyD: Char = '\u4861'

        // Decrypts an encoded string two chars at a time over 16 rounds.
        private fun decode(input: CharArray, originalLength: Int): String {
            // Position is shared state that another decode would reset, so the lock covers the
            // whole loop.
            synchronized(ConfigDecodeState.lock) {
                val output = CharArray(input.size)
                ConfigDecodeState.position = 0
                val block = CharArray(2)

                // Input is read in pairs, so its size must be even or input[position + 1] throws.
                while (ConfigDecodeState.position < input.size) {
                    block[0] = input[ConfigDecodeState.position]
                    block[1] = input[ConfigDecodeState.position + 1]
                    var accumulator = 0xE370

                    for (iteration in 0 until 16) {
                        // Each round updates the second char from the first, then the first from
                        // the new second; toChar cuts each Int to 16 bits.
                        block[1] = (block[1].code - (((block[0].code + accumulator) xor (block[0].code shl 4)+keyB.code) xor ((block[0].code ushr 5) + keyC.code))).toChar()
                        block[0] = (block[0].code - (((block[1].code + accumulator) xor (block[1].code shl 4)+keyA.code) xor ((block[1].code ushr 5) + keyD.code))).toChar()
                        accumulator -= 0x9E37
                    }

                    output[ConfigDecodeState.position]=block[0]
                    output[ConfigDecodeState.position + 1]=block[1]
                    ConfigDecodeState.position+=2
                }
                // originalLength drops trailing chars and must not exceed input.size.
                return String(output, 0, originalLength);
            }
        }
    }
}
