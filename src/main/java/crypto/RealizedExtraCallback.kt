/*
 * Wraps a receiver as a zero-argument function that, when invoked, casts it to Realized and calls
 * its onCallback. The reference name and signature passed to FunctionReferenceImpl are built by
 * decode on every construction. decode runs under a shared lock and keeps its loop position in
 * StringDecoderState, so concurrent decodes using that state run one at a time.
 */
package crypto

import android.media.AudioTrack

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Bound function reference that calls [Realized.onCallback] on its receiver.
 */
internal class RealizedExtraCallback(receiver: Any?) : FunctionReferenceImpl(0, receiver, Realized::class.java, referenceName(), referenceSignature(), 0), Function0<Any?> {
    override fun invoke() {
        onRelationshipCheck()
    }

    /**
     * The cast throws ClassCastException if the bound receiver is not a Realized.
     */
    private fun onRelationshipCheck() {
        (receiver as Realized).onCallback()
    }

    companion object {
        /**
         * Lookup table for decode: each encoded value, shifted by the offset, indexes this table,
         * and 223 is subtracted from the entry to give the output character.
         */
        private var decodeTable = charArrayOf()
        /**
         * These flags pick decode's input branch: bytes are checked first, then chars, and ints
         * are used only when both flags are false.
         */
        private var useBytes = true
        private var useChars = true

        private fun referenceName(): String {
            val maxVolume: Float = AudioTrack.getMaxVolume()
            // The sign of the maximum volume picks offset 125, 126 or 127; for example, a positive
            // volume gives 1 + 126 = 127.
            return decode(null, null, (if (maxVolume > 0F) 1 else if (maxVolume == 0F) 0 else -1) + 126, byteArrayOf()).intern()
        }

        private fun referenceSignature(): String {
            val elapsedCpuTime: Long = android.os.Process.getElapsedCpuTime()
            // A negative CPU time gives offset -1 + 126 = 125, zero gives 126 and positive gives
            // 127.
            return decode(null, null, (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1) + 126, byteArrayOf()).intern()
        }

        // Reads the encoded values back to front and maps them through the table.
        private fun decode(ints: IntArray?, chars: CharArray?, offset: Int, bytes: ByteArray): String {
            synchronized(StringDecoderState.lock) {
                val table: CharArray = decodeTable
                val shift: Int = 223
                return if (useBytes) {
                    StringDecoderState.length = bytes.size
                    val result = CharArray(StringDecoderState.length)
                    StringDecoderState.index = 0
                    while (StringDecoderState.index < StringDecoderState.length) {
                        // Bytes are signed, so a byte of -1 with offset 127 reads table[126]. For
                        // a 3-byte input, index 0 reads bytes[2].
                        result[StringDecoderState.index] = (table[bytes[StringDecoderState.length - 1 - StringDecoderState.index] + offset].code - shift).toChar()
                        StringDecoderState.index++
                    }
                    String(result)
                } else if (useChars) {
                    // This branch needs a non-null chars array; the !! throws if it is null.
                    StringDecoderState.length = chars!!.size
                    val result = CharArray(StringDecoderState.length)
                    StringDecoderState.index = 0
                    while (StringDecoderState.index < StringDecoderState.length) {
                        // The char and int branches subtract the offset, whereas the byte branch
                        // adds it.
                        result[StringDecoderState.index] = (table[chars[StringDecoderState.length - 1 - StringDecoderState.index].code - offset].code - shift).toChar()
                        StringDecoderState.index++
                    }
                    String(result)
                } else {
                    StringDecoderState.length = ints!!.size
                    val result = CharArray(StringDecoderState.length)
                    StringDecoderState.index = 0
                    while (StringDecoderState.index < StringDecoderState.length) {
                        result[StringDecoderState.index] = (table[ints[StringDecoderState.length - 1 - StringDecoderState.index] - offset].code - shift).toChar()
                        StringDecoderState.index++
                    }
                    String(result)
                }
            }
        }
    }
}
