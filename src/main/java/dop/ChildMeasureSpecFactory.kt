/*
 * Builds a ChildMeasureSpec from a CashBackDetails resolved out of the dependency scope. invoke
 * updates counter, calls create, then updates counter again, and create updates shadowCounter in
 * between. Both counters stay within 0 to 127. The private decrypt helper masks chars using state
 * held on KeyedDecodeState under its lock.
 */
package dop

internal object ChildMeasureSpecFactory : Function2<DependencyScope, AttributionInput, ChildMeasureSpec> {

    private val decryptKey = 9107124436444154699

    private var counter = 1

    private var shadowCounter = 0

    init {
        // Starts shadowCounter at (1 + 99) % 128 = 100.
        shadowCounter =
            ((counter + 99) % 128)
    }

    private fun create(
        `$this$invoke`: DependencyScope,
        `if`: AttributionInput,
    ): ChildMeasureSpec {

        val distributionError =
            `$this$invoke`.resolve(CashBackDetails::class, null, null) as CashBackDetails

        return ChildMeasureSpec(distributionError).also {
            val next: Int =
                (counter +
                        39)
            shadowCounter =
                (next % 128)
            // Bookkeeping parity check; unreachable for the counter values produced here.
            if (next % 2 != 0) {
                throw ArithmeticException("/ by zero")
            }
        }
    }

    override fun invoke(p1: DependencyScope, p2: AttributionInput): ChildMeasureSpec {
        // Starting from shadowCounter 100, counter becomes 185 % 128 = 57. create then gives next
        // 96 and shadowCounter 96, and after is 199. shadowCounter stays even and counter stays
        // odd, so neither check throws.
        val next: Int =
            (shadowCounter + 85)
        counter =
            (next % 128)

        return create(p1, p2).also {
            val after: Int =
                (shadowCounter + 103)
            counter =
                (after % 128)
            if (after % 2 == 0) {
                throw NullPointerException()
            }
        }
    }

    // Decodes a string masked with the running index, the seed and the key.
    private fun decrypt(encoded: CharArray, seed: Int): String {

        synchronized(KeyedDecodeState.lock) {
            KeyedDecodeState.key = seed
            val charArray = CharArray(encoded.size)
            KeyedDecodeState.index = 0
            while (KeyedDecodeState.index < encoded.size) {
                // Only the low 32 bits of decryptKey are used, and toChar keeps the low 16 bits of
                // the XOR result.
                charArray[KeyedDecodeState.index] = (encoded[KeyedDecodeState.index].code
                        xor (KeyedDecodeState.index * KeyedDecodeState.key) xor
                        decryptKey.toInt()).toChar()
                KeyedDecodeState.index++
            }
            return@decrypt String(charArray)
        }
    }
}
