/*
 * Creates a new CreditRepository each time the container asks. create resolves OfferDataSource and
 * ServiceProvider from the scope and takes the value from ServiceProvider.provide() and the
 * Android context. It passes all three to the constructor. A separate keyed stream routine decodes
 * char arrays using three key fields set in init.
 */
package dop

import org.koin.android.ext.koin.androidContext

object WebsiteMapper : Function2<DependencyScope, DefinitionParameters, CreditRepository> {
    private var longKey: Long = 0L
    private var extraKey: Int = 0
    private var keyChar = '\uF56A'

    // Opaque counters that steer the guard branches below.
    private var guardCounter = 0
    private var guardState = 1

    init {
        initKeys()
        val step = guardCounter + 93
        guardState = step % 128
        if (step % 2 == 0) {
            (null as Array<Any>?)!!.size
        }
    }

    override fun invoke(
        p1: DependencyScope,
        p2: DefinitionParameters
    ): CreditRepository {
        val step = guardState + 51
        guardCounter = step % 128
        val website = create(p1, p2)
        val next = guardCounter + 37
        guardState = next % 128
        if (next % 2 == 0) {
            (null as WebsiteMapper?)!!.hashCode()
        }
        return website
    }

    private fun create(
        p1: DependencyScope,
        p2: DefinitionParameters
    ): CreditRepository {
        // Given the bindings DeeplinkHandler registers, OfferDataSource resolves to the
        // CreditSimulationOfferResponse singleton, so every repository shares that instance.
        val tac = p1.resolve(
            OfferDataSource::class,
            null, null,
        ) as OfferDataSource
        val executeCall = p1.resolve(
            ServiceProvider::class,
            null, null
        ) as ServiceProvider

        val website = CreditRepository(
            tac,
            executeCall.provide(),
            p1.androidContext()
        )
        val step = guardState + 123
        guardCounter = step % 128
        if (step % 2 != 0) {
            (null as Array<Any>?)!!.size
        }
        return website
    }

    /**
     * Copies both blocks so callers' arrays stay unchanged, then perturbs keys[0] with charKey and
     * states[2] with offset. For each index i, with ahead = (i+2)%4 and behind = (i+3)%4, the new
     * key char is (keys[i%4]*32718 + states[ahead]) mod 65535. states[behind] gets (old
     * keys[behind]*32718 + states[ahead]) / 65535, and keys[behind] then takes the new key char.
     * The output char XORs that key char, the input char and the three key fields, keeping the low
     * 16 bits. At i = 0 this reads keys[0] and states[2] and writes slot 3.
     */
    private fun decodeWithKeys(
        input: CharArray,
        keyBlock: CharArray,
        stateBlock: CharArray,
        offset: Int,
        charKey: Char
    ): String {
        synchronized(CipherState3.lock) {
            val keys = keyBlock.clone()
            val states = stateBlock.clone()
            keys[0] = (charKey.code xor keys[0].code).toChar()
            states[2] = (states[2].code + offset).toChar()
            val length = input.size
            val out = CharArray(length)
            CipherState3.index = 0
            while (CipherState3.index < length) {
                val ahead = (CipherState3.index + 2) % 4
                val behind = (CipherState3.index + 3) % 4
                CipherState3.mixed =
                    ((keys[CipherState3.index % 4].code * 32718 + states[ahead].code) % 65535).toChar()
                states[behind] = ((keys[behind].code * 32718 + states[ahead].code) / 65535).toChar()
                keys[behind] = CipherState3.mixed
                out[CipherState3.index] =
                    (keys[behind].code.toLong() xor input[CipherState3.index].code.toLong() xor longKey xor extraKey.toLong() xor keyChar.code.toLong()).toInt()
                        .toChar()
                CipherState3.index++
            }
            return String(out)
        }
    }

    private fun initKeys() {
        longKey = 0L
        extraKey = 0
        keyChar = '\uF56A'
    }

}
