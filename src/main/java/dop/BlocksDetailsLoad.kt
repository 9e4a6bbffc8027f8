/*
 * Builds the deferred block-details request for one date by opening the repository's connection
 * with that date and a string decoded at call time. invoke hands off to fetchBlocksDetails, and
 * both step two counters shared in the companion object; the counters do not change the returned
 * value. decode runs a 16-round Feistel pass over pairs of ints with a key copied from PATTERN. It
 * holds the CipherState lock for the whole pass because its cursor and both halves live in that
 * shared object.
 */
package dop

import android.text.TextUtils
import br.com.nornetro.entity.api.response.BlocksDetailsResponse
import java.util.Date
import kotlinx.coroutines.Deferred

/**
 * Each invoke makes a new open call and returns the resulting Deferred; nothing is cached between
 * calls.
 */
class BlocksDetailsLoad(private val outer: SalesRepository, private val date: Date) :
    () -> Deferred<ApiResponse<BlocksDetailsResponse>> {

    override operator fun invoke(): Deferred<ApiResponse<BlocksDetailsResponse>> {
        // Both counters are taken modulo 128, so they stay within 0..127.
        val i = seed + 101
        counter = i % 128
        val i1 = i % 2
        val deferred = fetchBlocksDetails()
        val i2 = counter + 31
        seed = i2 % 128
        val i3 = i2 % 2
        return deferred
    }

    private fun fetchBlocksDetails(): Deferred<ApiResponse<BlocksDetailsResponse>> {
        val i = seed + 7
        counter = i % 128
        val i1 = i % 2
        // The second decode argument sets how many decoded characters are kept, and intern returns
        // the pooled instance of the resulting string.
        val deferred = outer.connection.open(
            date,
            decode(intArrayOf(-1628176295, 999136073), 2 - TextUtils.lastIndexOf("", '0', 0)).intern(),
        )
        val i2 = seed + 15
        counter = i2 % 128
        val i3 = i2 % 2
        return deferred
    }

    companion object {
        private var counter = 0
        private var seed = 1
        private val PATTERN = intArrayOf(
            251602221, -1067883004, 1013677947, 806889006, 1903186459, 163816689,
            -1251727943, -996263523, 325713557, 182251498, 1580061607, 826461146, 1332095678, 2103886254, -146023185,
            -1306222511, -279144397, 1710003141,
        )

        /**
         * Reads input two ints at a time, so its size must be even; output holds two chars per
         * int, so length may not exceed twice input.size.
         */
        private fun decode(input: IntArray, length: Int): String {
            return synchronized(CipherState.lock) {
                val buffer = CharArray(4)
                val output = CharArray(input.size shl 1)
                // Each call starts from a fresh copy of PATTERN, so writes to state never carry
                // into later calls.
                val state = PATTERN.copyOf()

                // Cursor for pairs of 32-bit ints
                CipherState.index = 0
                while (CipherState.index < input.size) {
                    // Split the pair into four 16-bit characters
                    buffer[0] = (input[CipherState.index] shr 16).toChar()
                    buffer[1] = input[CipherState.index].toChar()
                    buffer[2] = (input[CipherState.index + 1] shr 16).toChar()
                    buffer[3] = input[CipherState.index + 1].toChar()

                    // The chars hold the high and low 16 bits of each int, so this rebuilds the
                    // two original ints exactly.
                    CipherState.left = (buffer[0].code shl 16) + buffer[1].code
                    CipherState.right = (buffer[2].code shl 16) + buffer[3].code

                    // Blowfish-style Feistel rounds
                    CipherState.execute(state)
                    // The rounds use state[0..15]; state[16] and state[17] mix into the halves
                    // afterward, so all 18 PATTERN entries are used.
                    for (round in 0 until 16) {
                        CipherState.left = CipherState.left xor state[round]
                        CipherState.right = CipherState.mix(CipherState.left) xor CipherState.right

                        // Swap L and R
                        val temp = CipherState.left
                        CipherState.left = CipherState.right
                        CipherState.right = temp
                    }

                    // Final swap
                    val temp = CipherState.left
                    CipherState.left = CipherState.right
                    CipherState.right = temp

                    CipherState.right = temp xor state[16]
                    CipherState.left = CipherState.left xor state[17]

                    val l = CipherState.left
                    val r = CipherState.right

                    // Unsigned shifts split each half back into two chars, high 16 bits first.
                    buffer[0] = (CipherState.left ushr 16).toChar()
                    buffer[1] = CipherState.left.toChar()
                    buffer[2] = (CipherState.right ushr 16).toChar()
                    buffer[3] = CipherState.right.toChar()

                    CipherState.execute(state)

                    // The cursor advances by 2, so each int pair fills four chars starting at
                    // index times 2. For example, index 2 writes output[4..7].
                    output[CipherState.index shl 1] = buffer[0]
                    output[(CipherState.index shl 1) + 1] = buffer[1]
                    output[(CipherState.index shl 1) + 2] = buffer[2]
                    output[(CipherState.index shl 1) + 3] = buffer[3]

                    CipherState.index += 2
                }

                // Keeps only the first length chars; a length beyond output's size would throw.
                String(output, 0, length)
            }
        }
    }
}
