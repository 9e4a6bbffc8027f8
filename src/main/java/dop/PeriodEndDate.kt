/*
 * Produces a string by decoding a slice of a shared char table and passes the interned result to
 * the RetentionAmount constructor. decodeString reads start, length, shift and rotation from
 * params and copies that slice of the table. It then applies up to four steps in a fixed order:
 * flag-driven unpacking, rotation, reversal and subtraction of the shift. The loop counter lives
 * in DecodeState and is shared, so the whole decode holds DecodeState.lock.
 */
package dop

object PeriodEndDate : RetentionAmount(run {
    // The table has to be loaded before the name is decoded.
    resetTable()
    decodeString(byteArrayOf(), true, intArrayOf()).intern()
})

/**
 * Shared by every decodeString call and reassigned by resetTable, so it must be set before any
 * decode reads from it.
 */
private var table: CharArray? = null

internal fun resetTable() {
    table = charArrayOf()
}

private fun decodeString(
    flags: ByteArray?,
    reverse: Boolean,
    params: IntArray
): String = synchronized(DecodeState.lock) {

    val start = params[0]
    val length = params[1]
    val shift = params[2]
    val rotation = params[3]

    val source = table
    var chars = CharArray(length)
    System.arraycopy(source, start, chars, 0, length)
    // Each output char is twice the stored char minus the previous output char, plus one where the
    // flag is 1. For example, a stored 5, a previous output of 3 and flag 0 give 7.
    if (flags != null) {
        val unpacked = CharArray(length)
        DecodeState.index = 0
        var previous: Char = 0.toChar()
        while (DecodeState.index < length) {
            unpacked[DecodeState.index] =
                if (flags[DecodeState.index] == 1.toByte()) {
                    (2 * chars[DecodeState.index].code + 1 - previous.code).toChar()
                } else {
                    (2 * chars[DecodeState.index].code - previous.code).toChar()
                }
            previous = unpacked[DecodeState.index]
            DecodeState.index++
        }
        chars = unpacked
    }

    // Rotates left by rotation places. For example, with length 5 and rotation 2, "abcde" becomes
    // "cdeab".
    if (rotation > 0) {
        val split = length - rotation
        val copy = CharArray(length)
        System.arraycopy(chars, 0, copy, 0, length)
        System.arraycopy(copy, 0, chars, split, rotation)
        System.arraycopy(copy, rotation, chars, 0, split)
    }
    if (reverse) {
        val reversed = CharArray(length)
        DecodeState.index = 0
        while (DecodeState.index < length) {
            reversed[DecodeState.index] = chars[length - DecodeState.index - 1]
            DecodeState.index++
        }
        chars = reversed
    }
    if (shift > 0) {
        DecodeState.index = 0
        while (DecodeState.index < length) {
            // This subtracts params[2], the same value as shift, from every char.
            val value = chars[DecodeState.index].code - params[2]
            chars[DecodeState.index] = value.toChar()
            DecodeState.index++
        }
    }
    String(chars)
}
