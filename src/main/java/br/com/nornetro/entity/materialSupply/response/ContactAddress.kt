/*
 * Moshi-serializable response wrapping one establishment, with equality and hashing based only on
 * that field. Each override also advances counterA from counterB, two counters shared by all
 * instances. toString prefixes the establishment with text produced by the companion's decode.
 * decode XORs entries of the companion table with a running multiple of key and a single
 * character, under CipherState2.lock.
 */
package br.com.nornetro.entity.materialSupply.response

import android.text.TextUtils
import dop.CipherState2
import com.squareup.moshi.Json as JsonField
import com.squareup.moshi.JsonClass as JsonModel
import crypto.ModelMarker

@ModelMarker
@JsonModel(generateAdapter = true)
data class ContactAddress(@JsonField(name = "estabelecimento") val establishment: EstablishmentResponse = EstablishmentResponse()) {
    override fun equals(other: Any?): Boolean {
        val counter = counterB + 115
        counterA = counter % 128
        if (counter % 2 != 0) {
            try {
                val quotient = 91 / 0
            } catch (e: Throwable) {
                throw e
            }
        }
        if (this === other) {
            val counter2 = counterB + 51
            counterA = counter2 % 128
            val i: Int = counter2 % 2
            return true
        }
        // The safe cast makes null or any other type return false instead of throwing.
        val address = other as? ContactAddress ?: return false
        return establishment == address.establishment
    }

    override fun hashCode(): Int {
        // The hash comes only from establishment, which keeps it consistent with equals.
        val hashCode = establishment.hashCode()
        val counter = counterB + 75
        counterA = counter % 128
        val i:Int = counter % 2
        val counter2 = counterB + 115
        counterA = counter2 % 128
        val i2:Int = counter2 % 2
        return hashCode
    }

    override fun toString(): String {
        // TextUtils.indexOf returns -1 when the character is not found in "", so the length is 29
        // and the offset is 13.
        val toString =  StringBuilder(decode((TextUtils.getCapsMode("", 0,0).toChar()), 28-TextUtils.indexOf("",'0',0), TextUtils.indexOf("",'0',0,0) + 14).intern().toString()).append(establishment).append(')').toString()
        val counter = counterB + 7
        counterA = counter % 128
        if (counter % 2 != 0) {
            try {
                var length: Any? = null
                length = (length as Array<Any?>).size
                return toString
            } catch (e: Throwable) {
                throw e
            }
        }
        return toString
    }

    companion object {
        private var counterA = 0
        private var counterB = 1
        private var table = charArrayOf()
        /**
         * key is multiplied by each position in decode, so every position uses a different mask.
         */
        private var key:kotlin.Long = 2437105079300199492
        init {
            table = charArrayOf()
        }

        // Decodes an obfuscated string of the given length, starting at the given table offset.
        private fun decode(c: Char, length: Int, offset: Int): String {
            // The lock is needed because CipherState2.index is shared and is reset on every call.
            synchronized(CipherState2.lock) {
                CipherState2.index = 0
                val array = CharArray(length)

                while (CipherState2.index < length) {
                    // Each output character is table[offset + index] XOR (index * key) XOR c,
                    // truncated to Int and then Char. At index 0 the middle term is 0.
                    array[CipherState2.index] = ((table[CipherState2.index + offset].code.toLong() xor (CipherState2.index * key) xor c.code.toLong()).toInt()).toChar()
                    CipherState2.index++
                }
                return String(array)
            }
        }
    }
}
