/*
 * Generates a PIN by passing the request to creditValues.requestOtp, unwrapping the reply with
 * ResponseUnwrapper and casting it to GeneratePinResponse. Two shared companion counters are
 * stepped around that call. A companion helper turns pairs of ints into text through a 16-round
 * block cipher keyed by keyTable, holding CipherState.lock because its working values live in
 * CipherState's shared fields.
 */
package dop

import br.com.nornetro.redeotp.entity.request.GeneratePinRequest
import br.com.nornetro.redeotp.entity.response.GeneratePinResponse

class GeneratePinGateway(
    private val creditValues: CreditValuesResponse
) : GeneratePinDataSource {

    override fun generatePin(request: GeneratePinRequest): GeneratePinResponse {
        // Both counters step mod 128: starting from index 1, sequence becomes 48 and index 79, and
        // the next call gives 126 and 29.
        val before = index + 47
        sequence = before % 128
        val beforeParity = before % 2
        // A reply of any other type makes the cast throw, and index is then not updated.
        val response = ResponseUnwrapper.unwrap(creditValues.requestOtp(request)) as GeneratePinResponse
        val after = sequence + 31
        index = after % 128
        val afterParity = after % 2
        return response
    }

    companion object {
        private var sequence = 0
        private var index = 1
        /**
         * Eighteen round keys: entries 0 to 15 feed the rounds, and 16 and 17 are XORed onto the
         * halves at the end.
         */
        private var keyTable = intArrayOf(
            674570868, 1038482068, 1165796035, -1433072555,
            -1477928420, 1438834698, -1295111107, 951023663,
            941882662, -1845103292, 2067130229, 740428058,
            -641410680, 1032875807, -1654689108, 387666567,
            766027024, -2085325770
        )

        // Decodes an obfuscated string with a Feistel cipher keyed by keyTable.
        private fun decodeText(key: IntArray, length: Int): String {
            synchronized(CipherState.lock) {
                val block = CharArray(4)
                // Each int yields two chars, so four ints give eight. key.size must be even, or
                // key[position + 1] goes out of bounds.
                val decodedChars = CharArray(key.size shl 1)
                // Works on a copy, so whatever reverseKeys does to roundKeys leaves keyTable
                // unchanged.
                val roundKeys = keyTable.copyOf()
                CipherState.position = 0
                while (CipherState.position < key.size) {
                    // Splitting each int into two 16-bit chars and joining them again rebuilds the
                    // same int as left or right.
                    block[0] = (key[CipherState.position] shr 16).toChar()
                    block[1] = key[CipherState.position].toChar()
                    block[2] = (key[CipherState.position + 1] shr 16).toChar()
                    block[3] = key[CipherState.position + 1].toChar()
                    CipherState.left = (block[0].code shl 16) + block[1].code
                    CipherState.right = (block[2].code shl 16) + block[3].code
                    CipherState.reverseKeys(roundKeys)
                    // Each round XORs the left half with its round key, mixes the result into the
                    // right half, then swaps the halves.
                    for (i in 0 until 16) {
                        CipherState.left = CipherState.left xor roundKeys[i]
                        CipherState.right =
                            CipherState.roundFunction(CipherState.left) xor CipherState.right
                        CipherState.left = CipherState.right.also {
                            CipherState.right = CipherState.left
                        }
                    }
                    // Undoes the swap from the last round before the final key XORs.
                    CipherState.left = CipherState.right.also {
                        CipherState.right = CipherState.left
                    }
                    CipherState.right = CipherState.right xor roundKeys[16]
                    CipherState.left = CipherState.left xor roundKeys[17]
                    block[0] = (CipherState.left ushr 16).toChar()
                    block[1] = CipherState.left.toChar()
                    block[2] = (CipherState.right ushr 16).toChar()
                    block[3] = CipherState.right.toChar()
                    CipherState.reverseKeys(roundKeys)
                    decodedChars[CipherState.position shl 1] = block[0]
                    decodedChars[(CipherState.position shl 1) + 1] = block[1]
                    decodedChars[(CipherState.position shl 1) + 2] = block[2]
                    decodedChars[(CipherState.position shl 1) + 3] = block[3]
                    CipherState.position += 2
                }
                // length must not exceed 2 * key.size. A smaller value drops the trailing chars of
                // the last block.
                return String(decodedChars, 0, length)
            }
        }
    }
}
