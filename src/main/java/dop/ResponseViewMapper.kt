/*
 * Supplies the factory Koin calls to build the singleton MappedResponse that DeeplinkOptionsAdder
 * registers. invoke resolves a SuccessResponse and an ErrorResponse from the given scope and pairs
 * them; the RequestBody2 argument is not read. stateA and stateB are advanced around each call. A
 * private routine transforms chars in pairs using four char keys and the shared
 * AttributionCipherState under its lock.
 */
package dop

import org.koin.core.scope.Scope

internal object ResponseViewMapper : (Scope, RequestBody2) -> MappedResponse {

    /**
     * These are 16-bit keys for the pair routine: keyC and keyA feed the second char's update, and
     * keyD and keyB feed the first's.
     */
    private var keyB: Char = '\u5319'
    private var keyD: Char = '\ubc8d'
    private var keyC: Char = '\u764a'
    private var keyA: Char = '\uced8'

    // Parity counters: stateA stays odd, so the throwing branch is not reached.
    private var stateA = 1
    private var stateB = 0

    init {
        stateB = (stateA + 69) % 128
    }

    private fun mapResponse(
        response: Scope,
        requestBody2: RequestBody2
    ): MappedResponse {
        // Both types must be defined in the scope Koin passes in; each cast fails if resolve
        // returns another type.
        val success = response
            .resolve(SuccessResponse::class, null, null) as SuccessResponse
        val error = response
            .resolve(ErrorResponse::class, null, null) as ErrorResponse
        val mapped = MappedResponse(success, error)
        val next = stateA + 39
        stateB = next % 128
        if (next % 2 != 0) {
            (null as ResponseViewMapper?)!!.hashCode()
        }
        return mapped
    }

    override fun invoke(response: Scope, requestBody2: RequestBody2): MappedResponse {
        stateB = (stateA + 107) % 128
        val mapped = mapResponse(response, requestBody2)
        stateA = (stateB + 111) % 128
        return mapped
    }

    // Decodes an obfuscated string two chars at a time over 16 rounds.
    private fun decrypt(
        chars: CharArray,
        length: Int
    ): String {
        // The loop index is kept in the shared AttributionCipherState, so calls are serialised on
        // its lock.
        return synchronized(AttributionCipherState.lock) {
            val result = CharArray(chars.size)
            AttributionCipherState.values = 0
            val buffer = CharArray(2)
            // Two chars are read on each pass, so chars.size must be even; an odd size throws at
            // chars[values + 1].
            while (AttributionCipherState.values < chars.size) {
                buffer[0] = chars[AttributionCipherState.values]
                buffer[1] = chars[AttributionCipherState.values + 1]
                // sum starts at 58224 and drops by 40503 in each of the 16 rounds; toChar keeps
                // only the low 16 bits of each Int result.
                var sum = 58224
                for (round in 0 until 16) {
                    buffer[1] = (buffer[1].code - ((buffer[0].code + sum) xor ((buffer[0].code shl 4) + keyC.code) xor ((buffer[0].code ushr 5) + keyA.code))).toChar()
                    buffer[0] = (buffer[0].code - ((buffer[1].code + sum) xor ((buffer[1].code shl 4) + keyD.code) xor ((buffer[1].code ushr 5) + keyB.code))).toChar()
                    sum -= 40503
                }
                result[AttributionCipherState.values] = buffer[0]
                result[AttributionCipherState.values + 1] = buffer[1]
                AttributionCipherState.values += 2
            }
            // Returns only the first length chars; a length above chars.size throws.
            String(result, 0, length)
        }
    }
}
