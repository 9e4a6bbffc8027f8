/*
 * Declares a singleton page that hands fixed defaults to TrackedPage and builds its transaction id
 * at load time by running decodeCipher over a byte key and interning the result. decodeCipher
 * holds DecodeState.lock for the whole decode because it reuses the shared DecodeState.length and
 * DecodeState.index fields as its loop counters. The DecodeTables flags choose which of the three
 * key arrays is read.
 */
package dop

import android.view.ViewConfiguration

object CipherStrings : TrackedPage(
    track = ProtocolTypes.defaultProtocol,
    timeout = ResumeTypes.defaultRate,
    currentTransactionType = CreditSubscriptionPayment.defaultDebitValue,
    currentTransactionStatus = ProductTypes.defaultProductType,
    initialDeviceData = arrayOf<RetentionAmountType>(EngagementTrackException.defaultRetentionAmount),
    currentTransactionId = decodeCipher(
        null,
        null,
        (ViewConfiguration.getFadingEdgeLength() shr 16) + 127,
        byteArrayOf(),
    ).intern(),
)

/**
 * Holds the lookup table, the seed subtracted from each looked-up char, and the flags that pick
 * the byte, char or int key path; because both flags start true, the byte path runs unless
 * useBytes is cleared.
 */
private object DecodeTables {
    var table: CharArray = CharArray(0)
    var seed: Int = 279
    var useBytes: Boolean = true
    var useChars: Boolean = true
}

// Reads the key back to front and maps each entry through the lookup table, shifted and offset by the seed.
private fun decodeCipher(keyInts: IntArray?, keyChars: CharArray?, shift: Int, keyX: ByteArray?): String {
    synchronized(DecodeState.lock) {
        return when {
            DecodeTables.useBytes -> {
                val keyBytes = keyX!!
                DecodeState.length = keyBytes.size
                val out = CharArray(DecodeState.length)
                DecodeState.index = 0
                while (DecodeState.index < DecodeState.length) {
                    // The read index mirrors the write index, so for a key of length 3, out[0],
                    // out[1] and out[2] come from entries 2, 1 and 0.
                    val idx = DecodeState.length - 1 - DecodeState.index
                    // The byte path adds the shift before the table lookup, while the char and int
                    // paths subtract it.
                    out[DecodeState.index] = (DecodeTables.table[keyBytes[idx] + shift].code - DecodeTables.seed).toChar()
                    DecodeState.index++
                }
                String(out)
            }
            DecodeTables.useChars -> {
                val keyChrs = keyChars!!
                DecodeState.length = keyChrs.size
                val out = CharArray(DecodeState.length)
                DecodeState.index = 0
                while (DecodeState.index < DecodeState.length) {
                    val idx = DecodeState.length - 1 - DecodeState.index
                    out[DecodeState.index] = (DecodeTables.table[keyChrs[idx].code - shift].code - DecodeTables.seed).toChar()
                    DecodeState.index++
                }
                String(out)
            }
            else -> {
                val keyInts = keyInts!!
                DecodeState.length = keyInts.size
                val out = CharArray(DecodeState.length)
                DecodeState.index = 0
                while (DecodeState.index < DecodeState.length) {
                    val idx = DecodeState.length - 1 - DecodeState.index
                    out[DecodeState.index] = (DecodeTables.table[keyInts[idx] - shift].code - DecodeTables.seed).toChar()
                    DecodeState.index++
                }
                String(out)
            }
        }
    }
}
