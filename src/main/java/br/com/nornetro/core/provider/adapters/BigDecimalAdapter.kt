/*
 * Converts between JSON numbers and BigDecimal for Moshi, while decrypt supplies the error-message
 * text and two counters are stepped modulo 128 on each call. fromJson accepts only a NUMBER token
 * and parses its text, so the digits are kept exactly as written. toJson writes the value as a
 * double, and a null value is written as 0.0. onMessageChannelReady and onNavigationEvent only
 * forward to toJson and fromJson.
 */
package br.com.nornetro.core.provider.adapters

import android.text.TextUtils
import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.ToJson
import dop.CipherState
import java.math.BigDecimal

class BigDecimalAdapter : JsonAdapter<BigDecimal>() {
    companion object {
        private var roundKeys: IntArray = intArrayOf()
        private var stateA = 0
        private var stateB = 1

        // Block decryption of the packed ints into characters, two ints per four chars.
        private fun decrypt(block: IntArray, length: Int): String {
            // Each pair of ints holds four 16-bit chars. Every pair goes through 16 rounds that
            // XOR left with a subkey, mix left into right and swap the halves, then a final swap
            // undoes the last one and subkeys 16 and 17 are XORed in.
            synchronized(CipherState.lock) {
                val c = CharArray(4)
                val chars = CharArray(block.size shl 1)
                // Working on a copy means whatever prepareKeys does to subKeys never reaches
                // roundKeys.
                val subKeys = roundKeys.copyOf()
                CipherState.index = 0
                while (CipherState.index < block.size) {
                    c[0] = (block[CipherState.index] shr 16).toChar()
                    c[1] = block[CipherState.index].toChar()
                    c[2] = (block[CipherState.index + 1] shr 16).toChar()
                    c[3] = block[CipherState.index + 1].toChar()
                    CipherState.left = (c[0].code shl 16) + c[1].code
                    CipherState.right = (c[2].code shl 16) + c[3].code
                    CipherState.prepareKeys(subKeys)
                    for (n in 0 until 16) {
                        CipherState.left = CipherState.left xor subKeys[n]
                        CipherState.right = CipherState.mix(CipherState.left) xor CipherState.right
                        val temp = CipherState.left
                        CipherState.left = CipherState.right
                        CipherState.right = temp
                    }
                    val temp = CipherState.left
                    CipherState.left = CipherState.right
                    CipherState.right = temp
                    CipherState.right = temp xor subKeys[16]
                    CipherState.left = CipherState.left xor subKeys[17]
                    c[0] = (CipherState.left ushr 16).toChar()
                    c[1] = CipherState.left.toChar()
                    c[2] = (CipherState.right ushr 16).toChar()
                    c[3] = CipherState.right.toChar()
                    CipherState.prepareKeys(subKeys)
                    // The block index counts ints, and each int yields two chars, so the output
                    // slot is the index shifted left by one; index 2 writes chars 4 to 7.
                    chars[CipherState.index shl 1] = c[0]
                    chars[(CipherState.index shl 1) + 1] = c[1]
                    chars[(CipherState.index shl 1) + 2] = c[2]
                    chars[(CipherState.index shl 1) + 3] = c[3]
                    CipherState.index += 2
                }
                // Only the first length chars become the result, and any chars past that are
                // dropped.
                return String(chars, 0, length)
            }
        }
    }

    /**
     * toJson ends in its own parity check, so the check in this method runs only if that one
     * returns normally.
     */
    fun onMessageChannelReady(writer: JsonWriter, value: BigDecimal?) {
        val i = stateB + 41
        stateA = i % 128
        toJson(writer, value)
        val next = stateA + 53
        stateB = next % 128
        // Parity check on the counters; an even value throws.
        if (next % 2 != 0) {
            return
        }
        throw NullPointerException()
    }

    fun onNavigationEvent(reader: JsonReader): BigDecimal? {
        val i = stateA + 115
        stateB = i % 128
        val decimal = fromJson(reader)
        val next = stateB + 43
        stateA = next % 128
        return decimal
    }

    @FromJson
    override fun fromJson(reader: JsonReader): BigDecimal {
        val i = stateA + 63
        stateB = i % 128
        // Any other token, including a string or a null, is rejected with the decrypted prefix
        // followed by the token's name.
        if (reader.peek() != JsonReader.Token.NUMBER) {
            val builder = StringBuilder(decrypt(intArrayOf(), 31 - TextUtils.indexOf("", "")).intern()).append(reader.peek())
            throw JsonDataException(builder.toString())
        }
        // nextString returns the number's text, so BigDecimal gets the exact digits rather than a
        // double approximation.
        val decimal = BigDecimal(reader.nextString())
        val next = stateA + 35
        stateB = next % 128
        return decimal
    }

    @ToJson
    override fun toJson(writer: JsonWriter, value: BigDecimal?) {
        val i = stateA + 27
        stateB = i % 128
        val doubleValue: Double
        if (value != null) {
            val next = stateA + 7
            stateB = next % 128
            doubleValue = value.toDouble()
        } else {
            doubleValue = 0.0
            val next = stateB + 65
            stateA = next % 128
        }
        // A value of 1.10 reaches the writer as the double 1.1, so the scale is not kept on
        // output.
        writer.value(doubleValue)
        val last = stateA + 61
        stateB = last % 128
        // Parity check on the counters; an even value throws.
        if (last % 2 != 0) {
            return
        }
        throw NullPointerException()
    }
}
