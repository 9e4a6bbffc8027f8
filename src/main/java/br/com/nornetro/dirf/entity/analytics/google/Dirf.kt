/*
 * Provides the single Dirf instance, built in the companion's static init, whose constructor
 * passes a decoded string to RetentionAmount. The private constructor leaves INSTANCE as the only
 * instance.
 */
package br.com.nornetro.dirf.entity.analytics.google

import android.view.KeyEvent
import dop.RetentionAmount
import crypto.XorDecodeState

class Dirf private constructor() : RetentionAmount(
    decode(charArrayOf(), KeyEvent.normalizeMetaState(0) + 54829).intern()
) {
    companion object {
        private var key: Long = 0L
        private var counter: Int = 0
        private var state: Int = 0

        @JvmField
        val INSTANCE: Dirf

        init {
            state = 1
            // initKey must run before Dirf() because the constructor argument is decoded with key,
            // which is 0 until set.
            initKey()
            INSTANCE = Dirf()
            // counter is never changed here, so next is 47; being odd it selects 59, and the inner
            // branch is not taken.
            val next = counter + 47
            state = next % 128
            if ((if (next % 2 == 0) 57 else 59) != 59) {
                val length = (null as Array<Any>?)!!.size
            }
        }

        // Decodes an obfuscated string with a position-dependent XOR
        private fun decode(data: CharArray, step: Int): String {
            synchronized(XorDecodeState.lock) {
                // The step goes into shared XorDecodeState under its lock; each output char is
                // input XOR index*step XOR key, cut to 16 bits.
                XorDecodeState.step = step
                val output = CharArray(data.size)
                XorDecodeState.index = 0
                while (XorDecodeState.index < data.size) {
                    output[XorDecodeState.index] = (data[XorDecodeState.index].code.toLong()
                            xor (XorDecodeState.index * XorDecodeState.step).toLong() xor key).toInt().toChar()
                    XorDecodeState.index++
                }
                return String(output)
            }
        }

        internal fun initKey() {
            key = 7703909151937457602L
        }
    }
}
