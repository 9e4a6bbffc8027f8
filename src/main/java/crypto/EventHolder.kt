/*
 * Holds one Adjust event for the whole process: setEvent replaces it with an AdjustEvent built
 * from a token, and getEvent returns it. Each call also sets token to a value modulo 128 derived
 * from callCount. A private routine turns character arrays into a string using the CipherState
 * lock and the key values set by resetState.
 */
package crypto

import com.adjust.sdk.AdjustEvent

object EventHolder {
    private var currentEvent: AdjustEvent? = null

    private var callCount: Int = 0

    private var nonce: Long = 0

    private var keyInt: Int = 0

    private var keyChar: Char = '\u0000'

    private var tag: String = ""

    private var token: Int = 0

    /**
     * Runs once on first use. callCount is 0, so wrappedToken is 49, which is odd; the division
     * branch is skipped and token ends at 49.
     */
    init {
        token = 1
        var count = 0
        try {
            resetState()
            tag = ""
            count = callCount
        } catch (e: Exception) {
            throw e
        }
        val wrappedToken = count + 49
        token = wrappedToken % 128
        if (wrappedToken % 2 == 0) {
            // Throws ArithmeticException on purpose
            val unused = 80 / 0
        }
    }

    @JvmStatic
    fun setEvent(eventToken: String) {
        currentEvent = AdjustEvent(eventToken)
        val currentToken = callCount
        val wrappedToken = currentToken + 11
        token = wrappedToken % 128
    }

    @JvmStatic
    fun getEvent(): AdjustEvent? {
        val currentToken = callCount
        // With callCount at 0, wrappedToken is 121, which is odd, so the else branch returns
        // currentEvent; this is null until setEvent has run.
        val wrappedToken = currentToken + 121
        token = wrappedToken % 128
        val event: AdjustEvent?
        if (wrappedToken % 2 == 0) {
            event = currentEvent
            // Throws NullPointerException on purpose
            val length = (null as Array<Any>?)!!.size
        } else {
            event = currentEvent
        }
        return event
    }

    /**
     * Each position advances a four-slot state copied from stateSeed and keySeed, then XORs the
     * new state char with the input char, nonce, keyInt and keyChar. Both seeds need at least four
     * entries.
     */
    private fun decrypt(input: CharArray, stateSeed: CharArray, keySeed: CharArray, shift: Int, mix: Char): String {
        val lock = CipherState.lock
        // position and nextChar live on CipherState and are shared, so the lock keeps concurrent
        // calls from overwriting each other.
        synchronized(lock) {
            val temp = stateSeed.clone()
            val key = keySeed.clone()
            temp[0] = (temp[0].code xor mix.code).toChar()
            key[0b10] = (key[2].code + shift).toChar()
            val length = input.size
            val result = CharArray(length)
            CipherState.position = 0
            while (CipherState.position < length) {
                val r1 = (CipherState.position + 2) % 4
                val r2 = (CipherState.position + 3) % 4
                CipherState.nextChar = ((32718 * temp[CipherState.position % 0b100].code + key[r1].code) % 0xFFFF).toChar()
                key[r2] = ((32718 * temp[r2].code + key[r1].code) / 0xFFFF).toChar()
                temp[r2] = CipherState.nextChar
                val pos = CipherState.position
                val inputChar = input[CipherState.position]
                result[pos] = (temp[r2].code xor inputChar.code xor nonce.toInt() xor keyInt xor keyChar.code).toChar()
                CipherState.position++
            }
            return String(result)
        }
    }

    /**
     * Sets the key values that decrypt XORs into every output char.
     */
    internal fun resetState() {
        nonce = 0
        keyInt = -89169552
        keyChar = '\u0000'
    }
}
