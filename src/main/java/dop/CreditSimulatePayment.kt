/*
 * Singleton RetentionAmount built from an interned string returned by this file's own decode. That
 * function is private to the file, so it uses this file's keyLong and mix values. Its loop cursor
 * sits in CipherState, whose lock serializes it with every other decode that uses that object.
 */
package dop

import android.text.TextUtils

object CreditSimulatePayment : RetentionAmount(decode(charArrayOf(), charArrayOf(), charArrayOf(),
    TextUtils.indexOf("", "", 0), (TextUtils.indexOf("", "", 0) + 62644).toChar()).intern()) {
    private var counterA: Int = 1
    private var counterB: Int = 0

    init {
        val step = counterA + 81
        counterB = step % 128
        step % 2
    }
}

private var keyLong : Long = -729356935299445773L
private var mixKeyInt : Int = 0
private var mixKeyChar : Char = '\u0000'

// Decodes an obfuscated string literal with a rolling four-char key
private fun decode(
    data: CharArray,
    seed: CharArray,
    offset: CharArray,
    length: Int,
    charCode: Char
): String {
    synchronized(CipherState.lock) {
        val key = seed.copyOf()
        val encryptionKey = (offset).copyOf()
        key[0] = (charCode.code xor key[0].code).toChar()
        // length only shifts the third slot of the offset copy, and charCode only flips the first
        // seed char, so the callers' arrays stay unchanged.
        encryptionKey[2] = (encryptionKey[2].code + length).toChar()

        val size = data.size

        val encryptedChars = CharArray(size)

        CipherState.index = 0
        while (CipherState.index < size) {
            val index4 = (CipherState.index + 2) % 4
            val index3 = (CipherState.index + 3) % 4

            CipherState.nextKey =
                ((key[CipherState.index % 4].code * 32718 + encryptionKey[index4].code) % 65535).toChar()
            encryptionKey[index3] =
                ((key[index3].code * 32718 + encryptionKey[index4].code) / 65535).toChar()
            key[index3] = CipherState.nextKey
            val position = CipherState.index
            val dataChar = data[CipherState.index]
            // toInt().toChar() cuts the 64-bit XOR to its low 16 bits, so only those bits of
            // keyLong affect the output.
            encryptedChars[position] = ((key[index3].code xor dataChar.code).toLong() xor keyLong
                    xor mixKeyInt.toLong() xor mixKeyChar.code.toLong()).toInt().toChar()
            CipherState.index++
        }

        return String(encryptedChars)
    }
}
