/*
 * Serves as the lambda that fills the Koin Module InjectionModule builds during its init. invoke
 * calls handle, which first runs a table decode whose result is dropped. handle then registers,
 * through InjectionModule, SharedComponent, then StateHolder, then ContextualWorker. The sequence
 * counters choose the decode's invert flag and decide whether invoke throws once the registrations
 * are done.
 */
package crypto

import org.koin.core.module.Module

// Module declaration: registers all definitions on the given module.
internal object ReadyHandler : (Module) -> Unit {

    private var table: CharArray? = null

    private var sequence: Int = 1

    private var sequenceMirror: Int = 0

    /**
     * With sequence at 1 the mirror starts at 58. On a first invoke, entry is 58 + 95 = 153, and
     * handle's entry of 58 + 119 = 177 is odd, so the decode runs without inversion. 153 is also
     * odd, so invoke returns.
     */
    init {
        setupTable()
        val next = sequence + 57
        sequenceMirror = next % 128
    }

    override fun invoke(response: Module) {
        val entry = sequenceMirror + 95
        sequence = entry % 128
        handle(response)
        // This check comes after handle, so an even entry still leaves all three definitions
        // registered before the exception.
        if (entry % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
    }

    private fun handle(module: Module) {
        val entry = sequenceMirror + 119
        sequence = entry % 128
        // Parameter-name string of the null check; the result is not kept.
        if (entry % 2 != 0) {
            decodeBytes(
                ByteArray(0), false, IntArray(0)
            )
        } else {
            decodeBytes(
                ByteArray(0), true, IntArray(0)
            )
        }
        InjectionModule.declareSharedComponent(module)
        InjectionModule.declareStateHolder(module)
        InjectionModule.declareContextualWorker(module)
    }

    /**
     * params holds start, length, shift and rotation in that order. The method copies length chars
     * of table from start. If order is present, each char becomes twice itself, plus one where
     * order has a 1, minus the previous output char. It then rotates left by params[3], reverses
     * when invert is set, and subtracts the shift. For example, chars 3 and 4 with order 1, 0 give
     * 2·3 + 1 − 0 = 7, then 2·4 − 7 = 1.
     */
    private fun decodeBytes(
        order: ByteArray?,
        invert: Boolean,
        params: IntArray,
    ): String = synchronized(DecodeState.lock) {
        val start = params[0]
        val length = params[1]
        val shift = params[2]
        val defaultLength = params[3]
        val temp = table
        var working = CharArray(length)
        // table must hold start + length chars, or System.arraycopy throws.
        System.arraycopy(temp, start, working, 0, length)
        if (order != null) {
            val transformed = CharArray(length)
            var previousValue = 0.toChar()
            DecodeState.index = 0
            while (DecodeState.index < length) {
                val currentValue = working[DecodeState.index]
                transformed[DecodeState.index] = if (order[DecodeState.index] == 1.toByte()) {
                    ((currentValue.code shl 1) + 1 - previousValue.code).toChar()
                } else {
                    ((currentValue.code shl 1) - previousValue.code).toChar()
                }
                previousValue = transformed[DecodeState.index]
                DecodeState.index++
            }
            working = transformed
        }
        // defaultLength must not exceed length, or the arraycopy ranges fail.
        if (defaultLength > 0) {
            val copy = CharArray(length)
            System.arraycopy(working, 0, copy, 0, length)
            System.arraycopy(copy, 0, working, length - defaultLength, defaultLength)
            System.arraycopy(copy, defaultLength, working, 0, length - defaultLength)
        }
        if (invert) {
            val reversed = CharArray(length)
            DecodeState.index = 0
            while (DecodeState.index < length) {
                reversed[DecodeState.index] = working[length - DecodeState.index - 1]
                DecodeState.index++
            }
            working = reversed
        }
        if (shift > 0) {
            DecodeState.index = 0
            while (DecodeState.index < length) {
                working[DecodeState.index] = (working[DecodeState.index].code - params[2]).toChar()
                DecodeState.index++
            }
        }
        String(working)
    }

    /**
     * Runs in init, so table is assigned before invoke can reach decodeBytes.
     */
    internal fun setupTable() {
        table = charArrayOf()
    }
}
