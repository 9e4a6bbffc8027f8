/*
 * Moshi response model pairing a list of emitters with a monthly totalizer. Its toString places
 * two strings decoded from a private char table around the list and totalizer, then closes with a
 * parenthesis. Decoding holds the CipherState2 lock and steps its shared index.
 */
package br.com.nornetro.dirf.entity.response

import android.text.TextUtils
import android.view.Gravity
import android.widget.ExpandableListView
import dop.CipherState2
import com.squareup.moshi.JsonClass as JsonModel
import androidx.annotation.Keep as KeepModel
import com.squareup.moshi.Json as SerializedField

/**
 * The JSON key emitters fills establishments and defaults to an empty list when absent; totalizer
 * has no default, so it must be present.
 */
@KeepModel
@JsonModel(generateAdapter = true)
data class DirfEmitters(
    @SerializedField(name = "emitters") val establishments: List<DirfEmitter> = ArrayList(),
    @SerializedField(name = "totalizer") val totalizer: DirfAmountMonthlyTotalizer) {

    override fun toString(): String =
        StringBuilder(decode(TextUtils.indexOf("", "").toChar(),
            TextUtils.indexOf("", "") + 28, ExpandableListView.getPackedPositionChild(0L) + 24).intern())
            .append(establishments)
            .append(decode((-1 - TextUtils.indexOf("", '0', 0)).toChar(),
                11 - TextUtils.indexOf("", '0', 0), Gravity.getAbsoluteGravity(0, 0) + 51).intern())
            .append(totalizer)
            .append(')')
            .toString()

    // Rebuilds a string from the encoded table, XOR-ing each char with its index times the cipher key and the given key.
    private fun decode(key: Char, length: Int, offset: Int): String {
        // The lock guards CipherState2.index, which any other decode holding this lock also uses
        // as its loop counter.
        synchronized(CipherState2.lock) {
            val chars = CharArray(length)
            CipherState2.index = 0
            while (CipherState2.index < length) {
                // Only the low 16 bits survive the mask: for index 2 the result is table[offset +
                // 2] XOR the low bits of 2 * cipherKey XOR key.
                chars[CipherState2.index] =
                    ((encodedChars[CipherState2.index + offset].code.toLong() xor
                            (CipherState2.index.toLong() * cipherKey) xor
                            key.code.toLong()).toInt() and 0xFFFF).toChar()
                CipherState2.index++
            }
            return String(chars)
        }
    }

    private companion object {
        private val encodedChars = charArrayOf()
        private const val cipherKey = -5511205754026603868L
    }
}
