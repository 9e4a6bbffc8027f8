/*
 * Builds a DeepLinkDirf from the Android Context resolved out of the dependency scope. invoke
 * writes shadowCounter, create writes counter, and invoke writes shadowCounter again after create
 * returns. Each of these values is reduced modulo 128 and checked for parity. The private decrypt
 * helper XOR-masks chars using the index and key on KeyedDecodeState while holding its lock.
 */
package dop

import android.content.Context
import br.com.nornetro.dirf.entity.deeplink.DeepLinkDirf

internal object DeepLinkDirfFactory : Function2<DependencyScope, AttributionInput, DeepLinkDirf> {

    private var decryptKey = -8767753414674555048

    private var shadowCounter = 0

    private var counter = 1

    // Bookkeeping counters; the parity checks guard failure paths that stay unreachable.
    init {
        // counter gets 85 on first load, and since 85 is odd, init does not throw.
        val next = shadowCounter + 85
        counter =
            (next % 128)
        if (next % 2 == 0) {
            throw NullPointerException()
        }
    }

    private fun create(
        `$this$invoke`: DependencyScope,
        `if`: AttributionInput,
    ): DeepLinkDirf {

        // The cast throws if resolve returns null or anything other than a Context.
        return (DeepLinkDirf(
            `$this$invoke`.resolve(
                Context::class,
                null,
                null,
            ) as Context,
        ).also {
            val next = shadowCounter + 29
            counter =
                (next % 128)
            if (next % 2 == 0) {
                throw NullPointerException()
            }
        })
    }

    override fun invoke(p1: DependencyScope, p2: AttributionInput): DeepLinkDirf {
        // Starting from counter 85, shadowCounter is 122. create makes next 151 and counter 23,
        // and after is 96. Both checks in invoke see even values, which is the case they pass.
        val next =
            (counter + 37)
        shadowCounter = next % 128

        return (create(p1, p2).also {
            if (next % 2 != 0) {
                throw NullPointerException()
            }
            val after =
                (counter + 73)
            shadowCounter = after % 128
            if (after % 2 != 0) {
                throw NullPointerException()
            }
        })
    }

    // Decodes a string masked with the running index, the seed and the key.
    private fun decrypt(encoded: CharArray, seed: Int): String {

        synchronized(KeyedDecodeState.lock) {
            KeyedDecodeState.key = seed
            val charArray = CharArray(encoded.size)
            KeyedDecodeState.index = 0
            while (KeyedDecodeState.index < encoded.size) {
                charArray[KeyedDecodeState.index] = (encoded[KeyedDecodeState.index].code
                        xor (KeyedDecodeState.index * KeyedDecodeState.key) xor
                        decryptKey.toInt()).toChar()
                KeyedDecodeState.index++
            }
            return@decrypt String(charArray)
        }
    }
}
