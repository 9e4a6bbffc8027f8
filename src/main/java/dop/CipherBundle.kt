/*
 * Holds an optional Cipher, CipherOperation and result code as a value type. equals and hashCode
 * compare and combine the same three fields, so two bundles with equal parts act as one key.
 * toString joins the fields with separator text built at call time by the private decode helper,
 * which reads a shared character table under a lock.
 */
package dop

import android.graphics.Color
import android.os.Process
import android.view.View
import javax.crypto.Cipher

class CipherBundle(
    private val cipherValue: Cipher? = null,
    private val operatorCode: CipherOperation? = null,
    private val resultCodeValue: Int? = null
) {
    /**
     * True when the bundle was built without a cipher, which is the constructor default.
     */
    fun isCipherNull(): Boolean = cipherValue == null

    val cipher: Cipher?
        get() = cipherValue

    val resultCode: Int?
        get() = resultCodeValue

    /**
     * Checks identity first, then each field in the same order hashCode uses; null equals null.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CipherBundle) return false
        if (cipherValue != other.cipherValue) return false
        if (operatorCode != other.operatorCode) return false
        if (resultCodeValue != other.resultCodeValue) return false
        return true
    }

    /**
     * Null fields add 0 and each step multiplies by 31. With only resultCode 5 set, the result is
     * 31*(31*0+0)+5 = 5.
     */
    override fun hashCode(): Int {
        var result = cipherValue?.hashCode() ?: 0
        result = 31 * result + (operatorCode?.hashCode() ?: 0)
        result = 31 * result + (resultCodeValue?.hashCode() ?: 0)
        return result
    }

    /**
     * Puts a separator from decode before each field and ends the text with ')'. intern lets equal
     * separators share one string across calls.
     */
    override fun toString(): String = buildString {
        append(decode(null, null, 127 - View.getDefaultSize(0, 0), byteArrayOf()).intern())
        append(cipherValue)
        append(decode(null, null, Color.blue(0) + 127, byteArrayOf()).intern())
        append(operatorCode)
        append(decode(null, null, 127 - (Process.myTid() shr 22), byteArrayOf()).intern())
        append(resultCodeValue)
        append(')')
    }

    /**
     * The decoder state here is mutable and shared by every bundle, so decode does all its reads
     * inside the lock.
     */
    companion object {
        private var encoded = charArrayOf()
        private var key = 35
        private var useBytes = true
        private var useChars = true

        /** Builds a string from the character table, reading the index array from its end. */
        private fun decode(ints: IntArray?, chars: CharArray?, shift: Int, bytes: ByteArray): String {
            // Position and length live in DecoderState rather than in locals, so the lock stops
            // concurrent callers from moving each other's loop counters.
            synchronized(DecoderState.lock) {
                val encodedData = encoded
                val key1 = key
                // Checks the flags in order: bytes first, then chars, then ints. The chars and
                // ints paths need a non-null array, or !! throws.
                when {
                    useBytes -> {
                        DecoderState.length = bytes.size
                        val result = CharArray(DecoderState.length)
                        DecoderState.position = 0
                        while (DecoderState.position < DecoderState.length) {
                            // Reads indexes from the last array element to the first. Each index
                            // plus shift picks a table character, and key is subtracted from its
                            // code.
                            result[DecoderState.position] = encodedData[bytes[DecoderState.length - 1 - DecoderState.position] + shift] - key1
                            DecoderState.position++
                        }
                        return String(result)
                    }
                    useChars -> {
                        val src = chars!!
                        DecoderState.length = src.size
                        val result = CharArray(DecoderState.length)
                        DecoderState.position = 0
                        while (DecoderState.position < DecoderState.length) {
                            result[DecoderState.position] = encodedData[src[DecoderState.length - 1 - DecoderState.position].code - shift] - key1
                            DecoderState.position++
                        }
                        return String(result)
                    }
                    else -> {
                        val src = ints!!
                        DecoderState.length = src.size
                        val result = CharArray(DecoderState.length)
                        DecoderState.position = 0
                        while (DecoderState.position < DecoderState.length) {
                            result[DecoderState.position] = encodedData[src[DecoderState.length - 1 - DecoderState.position] - shift] - key1
                            DecoderState.position++
                        }
                        return String(result)
                    }
                }
            }
        }
    }
}
