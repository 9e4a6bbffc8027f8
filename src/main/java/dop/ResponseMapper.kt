/*
 * Builds the ServiceImpl for the Koin definition that BalanceAction registers, without using the
 * scope or parameters it receives. Each invoke runs create while counters stateA and stateB step
 * modulo 128, and create throws NullPointerException if its sum is even. decrypt undoes a 16-round
 * block transform over char pairs, sharing CipherState's index under its lock.
 */
package dop

import org.koin.core.scope.Scope

internal object ResponseMapper : (Scope, AttributionInput) -> ServiceImpl {
  override fun invoke(
    response: Scope,
    attribution: AttributionInput,
  ): ServiceImpl {
    // stateA starts at 0, and each call adds 102 to it modulo 128 (0, then 102, then 76), so it
    // stays even and create's sum stays odd.
    stateB = (stateA + 113) % 128
    val service = create(response, attribution)
    stateA = (stateB + 61) % 128
    return service
  }

    // Counters updated on every call; an unexpected parity raises an exception.
    private var stateA = 0
    private var stateB = 1
    private const val roundKey1: Char = '\u6009'
    private const val roundKey2: Char = '\u1c81'
    private const val roundKey3: Char = '\ubf27'
    private const val roundKey4: Char = '\u45e5'
    init {
        val next = stateA + 57
        stateB = next % 128
    }
    private fun create(response: Scope, attribution: AttributionInput): ServiceImpl {
        val service = ServiceImpl()
        val next = stateA + 41
        stateB = next % 128
        if (next % 2 != 0) {
            return service
        }
        throw NullPointerException()
    }
    // Decodes char pairs with a 16-round block cipher and keeps the first [length] chars.
    private fun decrypt(encoded: CharArray, length: Int): String {
        synchronized(CipherState.lock) {
            val decodedChars = CharArray(encoded.size)
            CipherState.index = 0
    
            // Reads two chars per step, so an odd-sized input throws on the last pair. length must
            // not exceed encoded.size.
            while (CipherState.index < encoded.size) {
                val decodeBlock = charArrayOf(
                    encoded[CipherState.index],
                    encoded[CipherState.index + 1]
                )
                // Each round subtracts 40503 from sum, undoing the rounds from last to first.
                // Every toChar keeps only the low 16 bits of the Int result.
                var sum = 58224
    
                for (i in 0 until 16) {
                    val left = decodeBlock[0].code
                    decodeBlock[1] = (decodeBlock[1].code - ((left + sum) xor ((left shl 4) + roundKey1.code) xor ((left ushr 5) + roundKey2.code))).toChar()
                    val right = decodeBlock[1].code
                    decodeBlock[0] = (decodeBlock[0].code - ((right + sum) xor ((right shl 4) + roundKey3.code) xor ((right ushr 5) + roundKey4.code))).toChar()
                    sum -= 40503
                }
    
                decodedChars[CipherState.index] = decodeBlock[0]
                decodedChars[CipherState.index + 1] = decodeBlock[1]
                CipherState.index += 2
            }
            // Drops padding past length from the decoded pairs.
            return String(decodedChars, 0, length)
        }
    }
}
