/*
 * Builds a ChildCount for a dependency scope. invoke advances two bookkeeping counters and hands
 * off to create, which resolves a KeyEventSource and a PaymentConfig from the scope and passes
 * both to the constructor. init, invoke and create all share the counters, and every write reduces
 * them modulo 128. The private decrypt helper keeps its loop state on KeyedDecodeState and holds
 * that object's lock while it runs.
 */
package dop

internal object ChildCountFactory : Function2<DependencyScope, AttributionInput, ChildCount> {

    private var decryptKey = 7574172627314886463

    private var counter = 1

    private var shadowCounter = 0

    // Bookkeeping counters; the parity checks guard failure paths that stay unreachable.
    init {
        // shadowCounter is still 0 here, so next is 47. counter starts at 47, and because 47 is
        // odd the check does not throw.
        val next: Int =
            (shadowCounter + 47)
        counter =
            (next % 128)
        if (next % 2 == 0) {
            throw NullPointerException()
        }
    }

    private fun create(
        `$this$invoke`: DependencyScope,
        `if`: AttributionInput,
    ): ChildCount {
        // Each cast throws if resolve yields null or an object of another type.
        val keyEvent =
            `$this$invoke`.resolve(KeyEventSource::class, null, null) as KeyEventSource
        val paymentConfig =
            `$this$invoke`.resolve(PaymentConfig::class, null, null) as PaymentConfig

        return ChildCount(keyEvent, paymentConfig).also {
            val next: Int =
                (shadowCounter +
                        27)
            counter =
                (next % 128)
            if (next % 2 == 0) {
                throw ArithmeticException("/ by zero")
            }
        }
    }

    override fun invoke(p1: DependencyScope, p2: AttributionInput): ChildCount {
        // Across calls counter stays odd and shadowCounter stays even. Starting from counter 47,
        // shadowCounter becomes 150 % 128 = 22. create then sets counter to 49, and next (150) is
        // even, so neither check fires.
        val next: Int =
            (counter + 103)
        shadowCounter =
            (next % 128)

        return create(p1, p2).also {
            if (next % 2 != 0) {
                throw NullPointerException()
            }
            val after: Int =
                (counter + 65)
            shadowCounter =
                (after % 128)
        }
    }

    // Decodes a string masked with the running index, the seed and the key.
    private fun decrypt(encoded: CharArray, seed: Int): String {

        synchronized(KeyedDecodeState.lock) {
            KeyedDecodeState.key = seed
            val charArray = CharArray(encoded.size)
            KeyedDecodeState.index = 0
            while (KeyedDecodeState.index < encoded.size) {
                // Only the low 32 bits of decryptKey take part. Running the same step on the
                // output with the same seed restores the input, because each char is XORed with
                // the same two masks.
                charArray[KeyedDecodeState.index] = (encoded[KeyedDecodeState.index].code
                        xor (KeyedDecodeState.index * KeyedDecodeState.key) xor
                        decryptKey.toInt()).toChar()
                KeyedDecodeState.index++
            }
            return@decrypt String(charArray)
        }
    }
}
