/*
 * Registers callbacks on a ResultCallbacks: invoke calls registerHandlers, which installs a
 * SummaryHolder holding the shared Ref as the success action and InstallmentErrorThrower as the
 * failure action. decodeText reads encoded values back to front. It maps each value, offset by
 * shift, through keyChars and subtracts keyOffset to get the output char. The companion flags
 * choose which input is read: the bytes first, then the chars, then the ints. The companion fields
 * are shared by all instances, and OffsetCipherState's fields are mutated under its lock.
 */
package dop

import android.media.AudioTrack
import br.com.nornetro.entity.api.response.SalesSummary
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

internal class SummaryLoader(
    private val summaryRef: Ref.ObjectRef<SalesSummary>
) : Lambda<Unit>(1), Function1<ResultCallbacks<SalesSummary>, Unit> {

    companion object {
        private var nextSlot = 1
        private var slotBase = 0
        private var keyChars: CharArray = charArrayOf()
        private var keyOffset: Int = 199
        /**
         * While this is true, decodeText reads only the bytes, so the null chars and ints passed
         * in are never touched.
         */
        private var useBytes: Boolean = true
        private var useEncodedChars: Boolean = true
    }

    override fun invoke(o: ResultCallbacks<SalesSummary>) {
        val firstIteration = slotBase + 41
        nextSlot = firstIteration % 128
        firstIteration % 2
        registerHandlers(o)
        val secondIteration = slotBase + 27
        nextSlot = secondIteration % 128
        if (secondIteration % 2 == 0) {
            val i = 60 / 0
        }
    }

    private fun registerHandlers(value: ResultCallbacks<SalesSummary>) {
        val  message = AudioTrack.getMinVolume()
        (decodeText(null, null, (if (message > 0.0f) 1 else if (message == 0.0f) 0 else -1) + 127, byteArrayOf()) as java.lang.String).intern()
        value.onSuccess(SummaryHolder(summaryRef))
        value.onFailure(InstallmentErrorThrower)
        val otherIteration = nextSlot + 97
        slotBase = otherIteration % 128
        if (otherIteration % 2 != 0) {
            val missing: Array<Any>? = null
            missing!!.size
        }
    }

    // Reads the encoded indices back to front and maps each one through the key table.
    @Suppress("SameParameterValue")
    private fun decodeText(ints: IntArray?, chars: CharArray?, shift: Int, bytes: ByteArray): String {
        synchronized(OffsetCipherState.lock) {
            val table = keyChars
            val key = keyOffset
            var decoded: Char?
            if (useBytes) {
                val output = CharArray(bytes.size)
                OffsetCipherState.length = output.size
                OffsetCipherState.index = 0
                while (OffsetCipherState.index < OffsetCipherState.length) {
                    // Output slot 0 takes the last byte; bytes are signed, so byte -100 with shift
                    // 127 reads table index 27.
                    val tableChar = table[bytes[OffsetCipherState.length - 1 - OffsetCipherState.index] + shift]
                    // Subtracting keyOffset (199) can go negative, and toChar then wraps the
                    // result into 16 bits.
                    val code = tableChar.code - key
                    decoded = code.toChar()
                    output[OffsetCipherState.index] = decoded
                    OffsetCipherState.index++
                }
                return String(output)
            }
            if (useEncodedChars) {
                // On this path the chars must be non-null, or !! throws.
                val output = CharArray(chars!!.size)
                OffsetCipherState.length = output.size
                OffsetCipherState.index = 0
                while (OffsetCipherState.index < OffsetCipherState.length) {
                    // Here shift is subtracted from the char code, while the byte path adds it.
                    val tableChar = table[chars[OffsetCipherState.length - 1 - OffsetCipherState.index].code - shift]
                    val code = tableChar.code - key
                    decoded = code.toChar()
                    output[OffsetCipherState.index] = decoded
                    OffsetCipherState.index++
                }
                return String(output)
            }
            // The ints are read only when both flags are false, and they must then be non-null.
            val output = CharArray(ints!!.size)
            OffsetCipherState.length = output.size
            OffsetCipherState.index = 0
            while (OffsetCipherState.index < OffsetCipherState.length) {
                val tableChar = table[ints[OffsetCipherState.length - 1 - OffsetCipherState.index] - shift]
                val code = tableChar.code - key
                decoded = code.toChar()
                output[OffsetCipherState.index] = decoded
                OffsetCipherState.index++
            }
            return String(output)
        }
    }
}
