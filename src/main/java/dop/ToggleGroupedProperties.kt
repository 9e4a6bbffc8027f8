/*
 * Supplies a CreditConfig whose four setting objects are shared INSTANCE singletons cast to the
 * parameter types, and whose final text argument is produced by the companion decode while the
 * class is being constructed. decode copies a slice of the companion chars pool and then applies
 * up to four steps in a fixed order: running-difference rebuild, left rotation, reversal and a
 * constant subtraction. Every step runs under CharCipherState.lock because the loops share
 * CharCipherState.index as their counter.
 */
package dop

class ToggleGroupedProperties : CreditConfig(DefaultProtocolResponse.INSTANCE as CreditProtocolResponse, DefaultRateSetting.INSTANCE as RateSetting, CreditSubscriptionPayment.INSTANCE as ValueSetting, CreditSimulateResponse.INSTANCE as CreditSimulateValues, emptyArray<ToggleOption>(), decode(byteArrayOf(), false, intArrayOf()).intern()) {

    companion object {

    private fun decode(bytes: ByteArray?, reverse: Boolean, params: IntArray): String {
        // params holds, in order, the start in chars, the slice length, the amount to subtract and
        // the rotation count.
        val offset = params[0]
        val length = params[1]
        val sub = params[2]
        val rot = params[3]

        return synchronized(lock = CharCipherState.lock) {
            var src = chars
            var out = CharArray(length)
            System.arraycopy(src, offset, out, 0, length)

            // Rebuild each char from twice its stored value, the flag bit and the previous result
            if (bytes != null) {
                val tmp = CharArray(length) { 0.toChar() }
                var prev: Char = 0.toChar()
                CharCipherState.index = 0
                while (CharCipherState.index < length) {
                    val k = CharCipherState.index
                    // Example: stored codes 40 and 60 with flags 1 and 0 give 40*2+1-0 = 81, then
                    // 60*2-81 = 39, since each result feeds the next.
                    tmp[k] =
                        if (bytes[k] == 1.toByte())
                            (((out[k].code shl 1) + 1) - prev.code).toChar()
                        else
                            ((out[k].code shl 1) - prev.code).toChar()
                    prev = tmp[k]
                    CharCipherState.index++
                }
                out = tmp
            }

            // Rotate left by 'rot'
            if (rot > 0) {
                val temp = CharArray(length)
                System.arraycopy(out, 0, temp, 0, length)

                // For length 5 and rot 2, "abcde" becomes "cdeab": the first rot chars move to the
                // end.
                val split = length - rot

                System.arraycopy(temp, 0, out, split, rot)

                System.arraycopy(temp, rot, out, 0, split)
            }

            // Reverse
            if (reverse) {
                val tmp = CharArray(length)
                CharCipherState.index = 0
                while (CharCipherState.index < length) {
                    val k = CharCipherState.index
                    tmp[k] = out[length - k - 1]
                    CharCipherState.index++
                }
                out = tmp
            }

            // Subtract 'sub' from each character
            if (sub > 0) {
                CharCipherState.index = 0
                while (CharCipherState.index < length) {
                    val k = CharCipherState.index
                    out[k] = (out[k].code - sub).toChar()
                    CharCipherState.index++
                }
            }

            String(out)
        }
    } 

    private var chars: CharArray = charArrayOf()

    }
}
