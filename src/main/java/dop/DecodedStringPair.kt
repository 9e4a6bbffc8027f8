/*
 * Turns a shared character table into strings through a multi-step transform, and exposes a
 * singleton pair whose two members are built by that transform and interned. The transform copies
 * a slice of the table and then, when the matching input is present, applies a running difference
 * against a 0/1 mask, a left rotation, an optional reversal and a constant subtraction, in that
 * fixed order. Every step writes the shared StringDecodeState.position, so the whole routine runs
 * under StringDecodeState.lock.
 */
package dop

// Encoded character table read by decode.
private var encodedChars: CharArray = CharArray(0)

internal object DecodedStringPair : StringPair(
    decode(ByteArray(0), false, IntArray(0)).intern(),
    decode(ByteArray(0), false, IntArray(0)).intern()
) {
    // Seed and index used only by the init block below; the resulting index is not read elsewhere
    // in the object.
    private var seed = 1
    private var tempIndex = 0

    // With seed 1 this computes (1 + 111) % 128, so tempIndex becomes 112. Any exception is
    // rethrown unchanged.
    init {
        try {
            val i = seed + 111
            tempIndex = i % 128
            val i1 = i % 2
        } catch (e: Exception) {
            throw e
        }
    }
}

/**
 * params holds, in order, the start offset into encodedChars, the output length, a value
 * subtracted from every char, and a left-rotation count. Start plus length must stay within the
 * table, or arraycopy throws.
 */
private fun decode(return_string: ByteArray?, reverse: Boolean, params: IntArray): String {
    // The lock is held for the whole call because the loop counter lives in shared state that
    // concurrent calls would otherwise overwrite.
    synchronized(StringDecodeState.lock) {
        val startIndex = params[0]
        val length = params[1]
        val subtractValue = params[2]
        val rotation = params[3]
        var result = CharArray(length)

        System.arraycopy(encodedChars, startIndex, result, 0, length)

        if (null != return_string) {
            val tempResult = CharArray(length)
            var prevSum = 0

            StringDecodeState.position = 0
            while (StringDecodeState.position < length) {
                // Each output char is twice the input char, plus the mask bit, minus the previous
                // output char. For example, input 3 with bit 1 and previous 0 gives 7, and the
                // next input 5 with bit 0 then gives 10 - 7 = 3.
                tempResult[StringDecodeState.position] = if (return_string[StringDecodeState.position].toInt() == 1) {
                    (1 + (result[StringDecodeState.position].code shl 1) - prevSum).toChar()
                } else {
                    ((result[StringDecodeState.position].code shl 1) - prevSum).toChar()
                }
                prevSum = tempResult[StringDecodeState.position].code
                ++StringDecodeState.position
            }
            result = tempResult
        }

        // Rotates left by rotation places. For length 5 and rotation 2, "abcde" becomes "cdeab".
        // The rotation must not exceed length, or rotateStep goes negative.
        if (rotation > 0) {
            val rotateStep = length - rotation
            val tempResult = CharArray(length)
            System.arraycopy(result, 0, tempResult, 0, length)
            System.arraycopy(tempResult, 0, result, rotateStep, rotation)
            System.arraycopy(tempResult, rotation, result, 0, rotateStep)
        }

        if (reverse) {
            val tempResult = CharArray(length)
            StringDecodeState.position = 0
            while (StringDecodeState.position < length) {
                tempResult[StringDecodeState.position] = result[length - StringDecodeState.position - 1]
                ++StringDecodeState.position
            }
            result = tempResult
        }

        // The subtraction is skipped when the value is zero or negative, so only positive values
        // shift the chars.
        if (subtractValue > 0) {
            StringDecodeState.position = 0
            while (StringDecodeState.position < length) {
                result[StringDecodeState.position] = (result[StringDecodeState.position].code - params[2]).toChar()
                ++StringDecodeState.position
            }
        }

        return String(result)
    }
}
