/*
 * Serializable report with a description, retention code, reference year and list of DirfIncome,
 * built either empty or with all four set. Its companion decodes a slice of a packed char table by
 * XOR with a per-index multiple of a fixed Long and a mask char. The decoder stores its loop index
 * in the shared CipherState2 under that object's lock.
 */
package br.com.nornetro.dirf.entity.model

import android.os.SystemClock
import android.view.View
import dop.CipherState2
import java.io.Serializable
import kotlin.math.sign

class DirfReport : Serializable {
    var description: String? = null

    var codRetention: String? = null

    var referenceYear: String? = null

    var income: List<DirfIncome>? = null

    /**
     * Leaves every property null.
     */
    constructor()

    /**
     * Takes non-null arguments, though the properties stay nullable and can be cleared later.
     */
    constructor(
        description: String,
        codRetention: String,
        referenceYear: String,
        income: List<DirfIncome>
    ) {
        this.description = description
        this.codRetention = codRetention
        this.referenceYear = referenceYear
        this.income = income
    }

    companion object {

        private val encodedChars: CharArray = charArrayOf()

        private val decodeKey: Long = 4296975660429475961L

        // Decodes an obfuscated string from the packed character table.
        @JvmStatic
        private fun decode(
            mask: Char, length: Int, offset: Int
        ): String = synchronized(CipherState2.lock) {
            // Reads length chars starting at offset, so offset + length must not exceed the table
            // size, or indexing throws.
            val decoded = CharArray(length)
            // The index lives in shared state; the lock keeps other users from moving it mid-loop.
            CipherState2.index = 0
            while (CipherState2.index < length) {
                // Here index * decodeKey is Long multiplication that wraps on overflow; at index 0
                // that term is 0, so only the mask changes the char.
                decoded[CipherState2.index] =
                    encodedChars[CipherState2.index + offset].code.toLong()
                        .xor(CipherState2.index * decodeKey)
                        .xor(mask.code.toLong()).toInt()
                        .toChar()
                CipherState2.index++
            }
            String(decoded)
        }
    }
}
