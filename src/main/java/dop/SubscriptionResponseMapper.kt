/*
 * Supplies CreditSubscriptionResponse instances to the container: invoke calls create, which
 * builds one with the no-argument constructor and uses nothing from the scope or parameters. It
 * also holds four key characters, set in init, that a pair-wise block decoder mixes into its
 * rounds.
 */
package dop

object SubscriptionResponseMapper : Function2<DependencyScope, DefinitionParameters, CreditSubscriptionResponse> {
    private var keyA: Char = 0.toChar()
    private var keyB: Char = 0.toChar()
    private var keyC: Char = 0.toChar()
    private var keyD: Char = 0.toChar()

    // Opaque counters that steer the guard branches below.
    private var guardState = 1
    private var guardCounter = 0

    init {
        initKeys()
        val step = guardState + 73
        guardCounter = step % 128
    }

    /**
     * Works on two chars at a time, so input.size must be even or the read at index + 1 runs past
     * the array. Each pair goes through 16 rounds that subtract key-mixed values, first from
     * pair[1] with keyC and keyD, then from pair[0] with keyA and keyB. n starts at 58224 and
     * falls by 40503 per round, and toChar keeps the low 16 bits. Only the first length chars are
     * returned.
     */
    private fun decodeTea(input: CharArray, length: Int): String {
        synchronized(TeaDecodeLock.lock) {
            val output = CharArray(input.size)
            TeaDecodeLock.index = 0
            while (TeaDecodeLock.index < input.size) {
                val pair = CharArray(2)
                pair[0] = input[TeaDecodeLock.index]
                pair[1] = input[TeaDecodeLock.index + 1]
                var n = 58224
                for (round in 0 until 16) {
                    pair[1] =
                        (pair[1].code - (((pair[0].code + n) xor ((pair[0].code shl 4) + keyC.code)) xor ((pair[0].code ushr 5) + keyD.code))).toChar()
                    pair[0] =
                        (pair[0].code - (((pair[1].code + n) xor ((pair[1].code shl 4) + keyA.code)) xor ((pair[1].code ushr 5) + keyB.code))).toChar()
                    n -= 40503
                }
                output[TeaDecodeLock.index] = pair[0]
                output[TeaDecodeLock.index + 1] = pair[1]
                TeaDecodeLock.index += 2
            }
            return String(output, 0, length)
        }
    }

    override fun invoke(
        p1: DependencyScope,
        p2: DefinitionParameters
    ): CreditSubscriptionResponse {
        val step = guardCounter + 111
        guardState = step % 128
        val response = create(p1, p2)
        if (step % 2 == 0) {
            79 / 0
        }
        return response
    }

    private fun create(
        p1: DependencyScope,
        p2: DefinitionParameters
    ): CreditSubscriptionResponse {
        val completableResponse =
            CreditSubscriptionResponse()
        val step = guardState + 55
        guardCounter = step % 128
        if (step % 2 != 0) {
            (null as SubscriptionResponseMapper?)!!.hashCode()
        }
        return completableResponse
    }

    private fun initKeys() {
        keyD = '\uDEC6'
        keyA = '\u604E'
        keyC = '\u5F36'
        keyB = '\uEA44'
    }
}
