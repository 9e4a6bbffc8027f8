/*
 * Models a simulation request body for Moshi's generated adapter, with every property defaulting
 * to zero or empty so the JSON may leave it out. equals and hashCode both cover all four
 * properties in declaration order. toString builds its labels through decodeString, which holds
 * the CipherState lock while it changes the shared index, left and right fields, so those fields
 * stay consistent only while the lock is held.
 */
package br.com.nornetro.anticipation.entity.api.request

import android.graphics.Color
import android.text.TextUtils
import android.view.KeyEvent
import dop.CipherState
import com.squareup.moshi.JsonClass as JsonModel
import com.squareup.moshi.Json as JsonName
import java.math.BigDecimal

@JsonModel(generateAdapter = true)
data class ResultSimulationRequest(
    @JsonName(name = "amount") val amount: BigDecimal = BigDecimal.ZERO,
    @JsonName(name = "channel") val channel: String = "",
    @JsonName(name = "productTypes") val productTypes: List<String> = emptyList(),
    @JsonName(name = "pv") val pv: Int = 0
) {
    companion object {
        /**
         * Each decode works on a copy of this array, so the per-block key scheduling never changes
         * it.
         */
        private var key = intArrayOf()

        // Decodes the packed character pairs in inputs with the shared cipher state.
        private fun decodeString(inputs: IntArray, outputLength: Int): String {
            // The lock guards CipherState's index, left and right, which are shared fields
            // rewritten on every pass of the loop.
            synchronized(CipherState.lock) {
                val outputs = CharArray(4)
                // Each input int gives two chars, and each pass reads two ints and writes four
                // chars.
                val encodedChars = CharArray(inputs.size shl 1)
                val keysParam = key.copyOf()
                CipherState.index = 0
                while (CipherState.index < inputs.size) {
                    // Each int is split into its high and low 16-bit halves as chars, then
                    // rejoined into the 32-bit left and right words.
                    outputs[0] = (inputs[CipherState.index] shr 16).toChar()
                    outputs[1] = inputs[CipherState.index].toChar()
                    outputs[2] = (inputs[CipherState.index + 1] shr 16).toChar()
                    outputs[3] = inputs[CipherState.index + 1].toChar()
                    CipherState.left = (outputs[0].toInt() shl 16) + outputs[1].toInt()
                    CipherState.right = (outputs[2].toInt() shl 16) + outputs[3].toInt()
                    CipherState.scheduleKeys(keysParam)
                    var idx = 0
                    // Sixteen rounds: xor left with that round's key word, mix it through round
                    // into right, then swap the two halves.
                    while (idx < 16) {
                        CipherState.left = CipherState.left xor keysParam[idx]
                        CipherState.right = CipherState.round(CipherState.left) xor CipherState.right
                        CipherState.left = CipherState.right.also { CipherState.right = CipherState.left }
                        idx++
                    }
                    // This swap reverses the last round's swap before left and right take their
                    // final xor with key words 17 and 16.
                    CipherState.left = CipherState.right.also { CipherState.right = CipherState.left }
                    CipherState.right = CipherState.right xor keysParam[16]
                    CipherState.left = CipherState.left xor keysParam[17]
                    outputs[0] = (CipherState.left ushr 16).toChar()
                    outputs[1] = CipherState.left.toChar()
                    outputs[2] = (CipherState.right ushr 16).toChar()
                    outputs[3] = CipherState.right.toChar()
                    // scheduleKeys runs again on the same copy after the block, as it did before
                    // it, so the next block starts from a rescheduled key.
                    CipherState.scheduleKeys(keysParam)
                    encodedChars[CipherState.index shl 1] = outputs[0]
                    encodedChars[(CipherState.index shl 1) + 1] = outputs[1]
                    encodedChars[(CipherState.index shl 1) + 2] = outputs[2]
                    encodedChars[(CipherState.index shl 1) + 3] = outputs[3]
                    CipherState.index += 2
                }
                // Only the first outputLength chars are returned, so any later chars of the last
                // block are dropped.
                return String(encodedChars, 0, outputLength)
            }
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ResultSimulationRequest) {
            return false
        }
        val other2 = other as ResultSimulationRequest
        if (this.amount != other2.amount) {
            return false
        }
        if (this.channel != other2.channel) {
            return false
        }
        if (this.productTypes != other2.productTypes) {
            return false
        }
        // pv is compared last, so this check alone decides the result once the other three
        // properties match.
        if (this.pv == other2.pv) {
            return true
        }
        return false
    }

    override fun hashCode(): Int {
        var hashCode = this.amount.hashCode()
        // With Int overflow wrapping, the chain gives ((amount*31 + channel)*31 + productTypes)*31
        // + pv.
        hashCode = ((hashCode * 31) + this.channel.hashCode()) * 31
        hashCode = (hashCode + this.productTypes.hashCode()) * 31
        return hashCode + this.pv
    }

    override fun toString(): String {
        // Each label length comes from a platform call with fixed arguments plus a constant, and
        // the closing parenthesis is appended as a literal.
        return StringBuilder(decodeString(intArrayOf(), TextUtils.getCapsMode("", 0, 0) + 31).intern())
            .append(this.amount)
            .append(decodeString(intArrayOf(), Color.rgb(0, 0, 0) + 16777226).intern()).append(this.channel)
            .append(decodeString(intArrayOf(), TextUtils.indexOf("", '0', 0) + 16).intern()).append(this.productTypes)
            .append(decodeString(intArrayOf(), 5 - KeyEvent.normalizeMetaState(0)).intern()).append(this.pv)
            .append(')')
            .toString()
    }
}
