/*
 * Wraps a value so that a handler can act on it once, while the value itself can be read any
 * number of times. peekData and content return the stored data without touching the invoked flag;
 * only consumeOnce reads and sets it. The companion's counters are shared by every instance.
 */
package crypto

open class OneTimeEvent<out T>(private val data: T) {
    private var invoked:Boolean = false
    fun peekData(): T {
        val i = counterA + 75
        counterB = i % 128
        val i1 = i % 2
        val result = data
        val i2 = counterB + 9
        counterA = i2 % 128
        val i3 = i2 % 2
        return result
    }

    fun content(): T = peekData()

    // Runs the function only the first time it is called on this event
    fun consumeOnce(function:  (OneTimeEvent<T> ) -> Unit) {
        if (!invoked) {
            val i = counterA + 61
            counterB = i % 128
            // The flag is set before the handler runs, so a nested consumeOnce call made from
            // inside the handler does nothing.
            invoked = true
            function.invoke(this)
        }
        val i2 = counterB + 41
        counterA = i2 % 128
        val i3 = i2 % 2
    }

    companion object{
        private var counterA: Int = 1
        private var counterB: Int = 0
        private var mask: Int = 0
        private var seed: Long = -7202117905304710320L
        private var keyChar: Char = 0.toChar()
        /**
         * Each step derives a new key char as (k1 * 32718 + k2) mod 65535 and stores the quotient
         * back into k2 as a carry. It then XORs the input char with that key and with the seed,
         * mask and keyChar values. Both key arrays need at least four chars and are cloned, so the
         * callers' arrays stay unchanged.
         */
        private fun mix(input: CharArray, key1: CharArray, key2: CharArray, offset: Int, salt: Char): String {
            synchronized(CipherState3.lock) {
                val k1 = key1.clone()
                val k2 = key2.clone()
                k1[0] = (k1[0].code xor salt.code).toChar()
                k2[2] = (k2[2].code + offset).toChar()
                val length = input.size
                val result = CharArray(length)
                CipherState3.index = 0
                while (CipherState3.index < length) {
                    CipherState3.current = ((k1[CipherState3.index % 4].code * 32718 + k2[(CipherState3.index + 2) % 4].code) % 65535).toChar()
                    k2[(CipherState3.index + 3) % 4] = ((k1[(CipherState3.index + 3) % 4].code * 32718 + k2[(CipherState3.index + 2) % 4].code) / 65535).toChar()
                    k1[(CipherState3.index + 3) % 4] = CipherState3.current
                    result[CipherState3.index] = (input[CipherState3.index].code xor k1[(CipherState3.index + 3) % 4].code xor seed.toInt() xor mask xor keyChar.code).toChar()
                    CipherState3.index++
                }
                return String(result)
            }
        }

    }
}
