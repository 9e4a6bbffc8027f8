/*
 * Builds a credit configuration from fixed singleton components plus a label string that
 * decodeScroll produces once, during construction. decodeScroll copies a slice of keyCharsScroll
 * and runs up to four steps over it in a fixed order: bit-based rebuild, rotation, reversal and
 * subtraction of a key. A step is skipped when its input is null, false or not positive. Every
 * loop uses the shared DecodeState.index, so decoding runs under DecodeState.lock.
 */
package dop

class BitCreditConfig : CreditConfig(
    DefaultProtocolResponse.INSTANCE as CreditProtocolResponse,
    StandardRate.INSTANCE as RateComponent,
    CreditSubscriptionPayment.INSTANCE as DebitComponent,
    AlternateSimulateValues.INSTANCE as CreditSimulateValues,
    arrayOf(
        BankingDomicile.Creator.INSTANCE as RetentionComponent,
        CreditSimulatePayment.INSTANCE as RetentionComponent
    ),
    decodeScroll(byteArrayOf(), false, intArrayOf()).intern()
) {
    companion object {
        /**
         * Source table for decodeScroll: params[0] and params[1] select the slice copied out of
         * it.
         */
        private var keyCharsScroll = charArrayOf()

        // params: start offset, length, subtracted key, rotation.
        private fun decodeScroll(bits: ByteArray?, reverse: Boolean, params: IntArray): String {
            // DecodeState.index is shared, so the lock keeps concurrent decodes from stepping on
            // each other's counter.
            synchronized(DecodeState.lock) {
                var out = CharArray(params[1])
                System.arraycopy(keyCharsScroll, params[0], out, 0, params[1])
                if (bits != null) {
                    val tmp = CharArray(params[1])
                    DecodeState.index = 0
                    var previous = '\u0000'
                    while (DecodeState.index < params[1]) {
                        // Each char is rebuilt as twice the stored code, plus the bit, minus the
                        // previously rebuilt char; stored 50, bit 1, previous 40 gives 100 + 1 -
                        // 40 = 61.
                        if (bits[DecodeState.index].toInt() == 1)
                            tmp[DecodeState.index] = ((out[DecodeState.index].code shl 1) + 1 - previous.code).toChar()
                        else
                            tmp[DecodeState.index] = ((out[DecodeState.index].code shl 1) - previous.code).toChar()
                        // The next char depends on this rebuilt value, so chars must be processed
                        // strictly left to right.
                        previous = tmp[DecodeState.index]
                        DecodeState.index++
                    }
                    out = tmp
                }
                if (params[3] > 0) {
                    val tmp = CharArray(params[1])
                    System.arraycopy(out, 0, tmp, 0, params[1])
                    // This moves the first params[3] chars to the end, so with length 5 and
                    // rotation 2, "abcde" becomes "cdeab".
                    System.arraycopy(tmp, 0, out, params[1] - params[3], params[3])
                    System.arraycopy(tmp, params[3], out, 0, params[1] - params[3])
                }
                if (reverse) {
                    val tmp = CharArray(params[1])
                    DecodeState.index = 0
                    while (DecodeState.index < params[1]) {
                        tmp[DecodeState.index] = out[params[1] - DecodeState.index - 1]
                        DecodeState.index++
                    }
                    out = tmp
                }
                // The subtraction runs last, so it applies to chars that have already been rotated
                // and reversed.
                if (params[2] > 0) {
                    DecodeState.index = 0
                    while (DecodeState.index < params[1]) {
                        out[DecodeState.index] = (out[DecodeState.index].code - params[2]).toChar()
                        DecodeState.index++
                    }
                }
                return String(out)
            }
        }
    }
}
