/*
 * A Koin module declaration as a one-argument function: invoke receives the Module and, through
 * declare, has ApiModule register the state-and-transition APIs and then the widget API on it.
 * INSTANCE is the single object, built in the companion's initializer after the key is set. The
 * two counters are stepped on each call and kept within 0..127 by the modulo.
 */
package dop

import kotlin.jvm.internal.Lambda
import org.koin.core.module.Module

internal class ApiModuleDeclaration internal constructor() : Lambda<Unit>(1), Function1<Module, Unit> {

    override fun invoke(module: Module) {
        val step = flowMirror + 107
        flowCounter = step % 128
        val parity = step % 2
        declare(module)
        val next = flowCounter + 3
        flowMirror = next % 128
        if ((if (next % 2 == 0) 18 else 57) != 57) {
            val unreachable = 2 / 0
            return
        }
    }

    companion object {
        private var cipherKey: Long = 0L

        // Branch counters
        private var flowCounter: Int = 0

        @JvmField
        val INSTANCE: ApiModuleDeclaration
        private var flowMirror: Int = 0

        init {
            flowMirror = 1
            // The key is set before INSTANCE is built.
            initCipherKey()
            INSTANCE = ApiModuleDeclaration()
            val step = flowCounter + 115
            flowMirror = step % 128
            val parity = step % 2
        }

        private fun declare(module: Module) {
            val step = flowCounter + 119
            flowMirror = step % 128
            val parity = step % 2
            // The state-and-transition APIs are registered before the widget API.
            ApiModule.registerStateAndTransitionApis(module)
            ApiModule.registerWidgetApi(module)
            val next = flowMirror + 25
            flowCounter = next % 128
            if ((if (next % 2 != 0) 1 else 0) != 0) {
                val unreachable = 20 / 0
                return
            }
        }

        // Decodes an embedded string; the first four characters only seed the key.
        private fun decode(data: CharArray, offset: Int): String {
            // Runs under the decoder's shared lock because index and position are fields of
            // KeyStreamDecoder, which concurrent callers would otherwise overwrite.
            return synchronized(KeyStreamDecoder.lock) {
                val chars = KeyStreamDecoder.prepare(cipherKey, data, offset)
                // Starts at 4 because the first four characters form the repeating key. Each later
                // character is XORed with one of them (index mod 4) and with its position times
                // cipherKey.
                KeyStreamDecoder.index = 4
                while (KeyStreamDecoder.index < chars.size) {
                    KeyStreamDecoder.position = KeyStreamDecoder.index - 4
                    chars[KeyStreamDecoder.index] =
                        ((chars[KeyStreamDecoder.index].code xor chars[KeyStreamDecoder.index % 4].code).toLong() xor
                            (KeyStreamDecoder.position.toLong() * cipherKey)).toInt().toChar()
                    KeyStreamDecoder.index++
                }
                // Drops the four seed characters, so data of n characters gives a string of n-4.
                String(chars, 4, chars.size - 4)
            }
        }

        @JvmStatic
        fun initCipherKey() {
            cipherKey = 8537619823094860438L
        }
    }
}
