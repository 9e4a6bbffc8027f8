/*
 * Holds the success flag of an API reply, which a Moshi-generated adapter fills. Its toString
 * builds a text prefix at call time from a char array and a computed integer, then appends the
 * flag and a closing parenthesis.
 */
package br.com.nornetro.entity.api.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import crypto.ApiEntity
import dop.CharDecodeLock

/**
 * Entity class.
 */
@ApiEntity
@JsonClass(generateAdapter = true)
data class UpdatePixProtocolResponse (

     @Json(name = "success")
     val success: Boolean = false

)
{
    override fun toString() : String
    {
        // The recovered prefix is interned, so repeated calls reuse one canonical String instance.
        return StringBuilder(decode(charArrayOf(), -1- android.os.Process.getGidForName("")).intern()).append(success).append(')').toString()
    }
    companion object
    {
        private var key : Long = 2999751709294274304L
        private var evenGuard: Int = 0
        private var oddGuard: Int = 1

        /** Decodes an obfuscated string literal. */
        private fun decode(cs: CharArray, i: Int): String
        {
            val result: String
            // The index and offset counters live in the shared CharDecodeLock object, so the lock
            // keeps concurrent calls from overwriting each other's loop position.
            synchronized(CharDecodeLock.lock)
            {
                val cs1 = CharDecodeLock.prepare(key, cs, i)
                CharDecodeLock.index = 4
                while (CharDecodeLock.index < cs1.size)
                {
                    CharDecodeLock.offset = CharDecodeLock.index - 4
                    // The first four prepared chars act as a repeating mask. Each later char is
                    // XORed with mask char index % 4 and with its distance past the mask times the
                    // low 32 bits of key.
                    cs1[CharDecodeLock.index] = (cs1[CharDecodeLock.index].code xor cs1[CharDecodeLock.index % 4].code xor CharDecodeLock.offset * key.toInt()).toChar()
                    CharDecodeLock.index++
                }
                // Only chars after the four-char mask form the result, so prepare must return at
                // least four chars.
                result = String(cs1, 4, cs1.size - 4)
            }
            return result
        }
    }
}
