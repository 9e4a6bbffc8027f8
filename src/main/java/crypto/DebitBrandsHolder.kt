/*
 * Binds an app-version row. It applies `version.state` to the button and installs a click handler
 * that reports a boolean to a `ClickCallback`. The boolean, and whether an `ArithmeticException`
 * or `NullPointerException` is thrown, depend on the parity of counters that are stepped modulo
 * 128. The counters are kept in companion objects, so all instances share them. The companions
 * also hold two string decoders: a position-keyed XOR over a character table, and a 16-round
 * Feistel-style pass over character pairs.
 */
package crypto

import android.view.View

public class DebitBrandsHolder(private val binding: LoginBiometryRequest) : BaseViewHolder(binding.root as View) {
    public fun bind(version: AppVersion, callback: ClickCallback) {
        // The state is applied before the click listener is attached.
        ShareReceivablesOptInStatus.Companion.applyState(binding.button, version.state)
        ShareReceivablesOptInStatus.Companion.setOnClick(binding.button, ClickAction(callback))
        // counterA is never written here, so from 0 the step is 105, which is odd, and bind
        // returns normally.
        val step = counterA + 105
        counterB = step % 128
        if (step % 2 == 0) {
            // Throws NullPointerException on this branch
            (null as DebitBrandsHolder?)!!.superHashCode()
            return
        }
    }

    private fun superHashCode(): Int {
        return super.hashCode()
    }

    /**
     * A function object of type (View) -> Unit that is handed to `setOnClick`, so that each click
     * runs `invoke`.
     */
    private class ClickAction(private val callback: ClickCallback) : (View) -> Unit {
        override fun invoke(view: View) {
            // Trace from the start values: lambdaStep 1 gives 66, which is even, so the else path
            // calls `onClick` without throwing.
            val step = lambdaStep + 65
            lambdaCounter = step % 128
            if (step % 2 != 0) {
                onClick(view)
                // Throws ArithmeticException on this branch
                val trap = 45 / 0
            } else {
                onClick(view)
            }
            // `onClick` has just changed lambdaStep, and in the trace it is 101. 101 + 17 = 118 is
            // even, so this first click returns normally.
            val next = lambdaStep + 17
            lambdaCounter = next % 128
            if (next % 2 != 0) {
                // Throws ArithmeticException on this branch
                val trap = 59 / 0
            }
        }

        private fun onClick(view: View) {
            val step = lambdaCounter + 29
            lambdaStep = step % 128
            // The flag depends only on counter parity and not on the view. In the trace, 66 + 29 =
            // 95 is odd, so the first click reports true.
            if (step % 2 != 0) {
                callback.onClicked(true)
            } else {
                callback.onClicked(false)
            }
            val next = lambdaCounter + 35
            lambdaStep = next % 128
            val parity = next % 2
        }

        companion object {
            private var keyD = '\u0f18'
            private var lambdaCounter = 0
            private var keyA = '\uaf5a'
            private var keyB = '\u56a6'
            private var keyC = '\uf443'
            private var lambdaStep = 1

            // Decodes an obfuscated string by running 16 block-cipher rounds over each character pair.
            private fun decodeBlocks(encoded: CharArray, length: Int): String {
                // The shared index field in `BlockCipherState` makes the lock necessary.
                return synchronized(BlockCipherState.lock) {
                    val decoded = CharArray(encoded.size)
                    BlockCipherState.index = 0
                    val block = CharArray(2)
                    // Characters are consumed in pairs, so encoded.size must be even.
                    while (BlockCipherState.index < encoded.size) {
                        block[0] = encoded[BlockCipherState.index]
                        block[1] = encoded[BlockCipherState.index + 1]
                        // The sum starts at 58224 and drops by 40503 each round. Each round
                        // updates the second half from the first, using keyC and keyD, and then
                        // the first half from the new second half, using keyA and keyB. The
                        // `toChar()` conversions keep 16 bits.
                        var sum = 58224
                        for (round in 0 until 16) {
                            val left = block[0].code
                            block[1] = (block[1].code -
                                ((left + sum) xor ((left shl 4) + keyC.code) xor ((left ushr 5) + keyD.code))).toChar()
                            val right = block[1].code
                            block[0] = (block[0].code -
                                ((right + sum) xor ((right shl 4) + keyA.code) xor ((right ushr 5) + keyB.code))).toChar()
                            sum -= 40503
                        }
                        decoded[BlockCipherState.index] = block[0]
                        decoded[BlockCipherState.index + 1] = block[1]
                        BlockCipherState.index += 2
                    }
                    // Only the first `length` characters are returned, which drops any padding
                    // from the last pair.
                    String(decoded, 0, length)
                }
            }
        }
    }

    companion object {
        private var counterA = 0
        private var counterB = 1
        private var table = charArrayOf()
        private var key = -7029150938398805383L

        // Decodes an obfuscated string by XOR-ing table characters with a position-dependent key.
        private fun decodeXor(mask: Char, length: Int, offset: Int): String {
            // Character i is table[i + offset] XOR i * key XOR mask, and its low 16 bits are kept.
            // At i = 0 the key term is zero, so the result is table[offset] XOR mask. The index is
            // a shared static field, which is why the lock is held.
            return synchronized(XorCipherState.lock) {
                val decoded = CharArray(length)
                XorCipherState.index = 0
                while (XorCipherState.index < length) {
                    decoded[XorCipherState.index] = (table[XorCipherState.index + offset].code.toLong()
                            xor XorCipherState.index * key xor mask.code.toLong()).toInt().toChar()
                    XorCipherState.index++
                }
                String(decoded)
            }
        }
    }
}
