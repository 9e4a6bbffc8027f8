/*
 * Builds the single CreditLabel INSTANCE, passing CreditSimulateValues a string decoded by a
 * two-char block cipher whose four key chars are set by initKeys. The companion init calls
 * initKeys before constructing INSTANCE, so decode runs with those keys rather than the zero
 * defaults. Decoding moves a cursor shared in BlockCipherState while holding its lock.
 */
package crypto

import android.text.TextUtils

class CreditLabel private constructor() :
    CreditSimulateValues(decode(charArrayOf(), TextUtils.getTrimmedLength("") + 5).intern()) {
    companion object {
        private var key3 = '\u0000'
        private var guard = 1
        private var key0 = '\u0000'
        private var key2 = '\u0000'
        private var key1 = '\u0000'
        private var counter = 0

        @JvmField
        val INSTANCE: CreditLabel

        init {
            initKeys()
            INSTANCE = CreditLabel()
            val i = guard + 5
            counter = i % 128
            if (i % 2 != 0) {
                73 / 0
            }
        }

        // Decrypts the data two chars at a time (16 rounds) and keeps the first `length` chars
        @JvmStatic
        private fun decode(data: CharArray, length: Int): String {
            // Position is shared static state, so the lock keeps concurrent decodes from
            // interleaving their cursors.
            synchronized(BlockCipherState.lock) {
                val buffer = CharArray(data.size)
                BlockCipherState.position = 0
                val block = CharArray(2)
                // Data must have an even size, since each step also reads the char at position +
                // 1.
                while (BlockCipherState.position < data.size) {
                    block[0] = data[BlockCipherState.position]
                    block[1] = data[BlockCipherState.position + 1]
                    // Sum starts at 58224 and drops by 40503 each round, so it is 17721 after the
                    // first; each round updates block[1] first, then block[0] using the new
                    // block[1].
                    var sum = 58224
                    for (round in 0 until 16) {
                        block[1] = (block[1].code - ((block[0].code + sum) xor
                                ((block[0].code shl 4) + key2.code) xor
                                ((block[0].code ushr 5) + key3.code))).toChar()
                        block[0] = (block[0].code - ((block[1].code + sum) xor
                                ((block[1].code shl 4) + key0.code) xor
                                ((block[1].code ushr 5) + key1.code))).toChar()
                        sum -= 40503
                    }
                    buffer[BlockCipherState.position] = block[0]
                    buffer[BlockCipherState.position + 1] = block[1]
                    BlockCipherState.position += 2
                }
                // Length must not exceed data.size.
                return String(buffer, 0, length)
            }
        }

        @JvmStatic
        internal fun initKeys() {
            key3 = '\uc48b'
            key0 = '\ub5d7'
            key2 = '\ua5e5'
            key1 = '\u8945'
        }
    }
}
