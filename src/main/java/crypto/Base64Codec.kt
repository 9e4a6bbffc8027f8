/*
 * Encodes bytes to padded Base64 text with the standard alphabet, and decodes text written in
 * either the standard or the URL-safe alphabet. encode turns each 3-byte group into 4 table chars
 * and pads a short tail with '='. decode strips trailing padding and whitespace, skips interior
 * whitespace and packs 6-bit values into a running buffer. It returns null for any other char or
 * for a single leftover char.
 */
package crypto

object Base64Codec {
    private val standardTable: ByteArray =
        "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/".toByteArray()
    private val urlSafeTable: ByteArray =
        "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789-_".toByteArray()

    @JvmStatic
    fun encode(input: ByteArray): String {
        val table = standardTable
        // Each group of 3 bytes, full or partial, takes 4 chars: 5 bytes give ((5+2)/3)*4 = 8.
        val output = ByteArray(((input.size + 2) / 3) * 4)

        var inputIndex = 0
        var outputIndex = 0
        // The largest multiple of 3 not above the size; the loop takes whole groups, and the
        // remainder of 1 or 2 bytes is padded below.
        val end = input.size - input.size % 3
        while (inputIndex < end) {
            val b0 = input[inputIndex++].toInt() and 0xff
            val b1 = input[inputIndex++].toInt() and 0xff
            val b2 = input[inputIndex++].toInt() and 0xff
            // The 24 bits of b0, b1 and b2 split into four 6-bit indices; the and 0xff above keeps
            // negative bytes from bringing sign bits into the shifts.
            output[outputIndex++] = table[b0 shr 2]
            output[outputIndex++] = table[(b0 and 0x03 shl 4) or (b1 shr 4)]
            output[outputIndex++] = table[(b1 and 0x0f shl 2) or (b2 shr 6)]
            output[outputIndex++] = table[b2 and 0x3f]
        }

        val remainder = input.size - end
        when (remainder) {
            1 -> {
                val b0 = input[inputIndex].toInt() and 0xff
                output[outputIndex++] = table[b0 shr 2]
                output[outputIndex++] = table[b0 and 0x03 shl 4]
                output[outputIndex++] = '='.code.toByte()
                output[outputIndex++] = '='.code.toByte()
            }
            2 -> {
                val b0 = input[inputIndex].toInt() and 0xff
                val b1 = input[inputIndex + 1].toInt() and 0xff
                output[outputIndex++] = table[b0 shr 2]
                output[outputIndex++] = table[(b0 and 0x03 shl 4) or (b1 shr 4)]
                output[outputIndex++] = table[b1 and 0x0f shl 2]
                output[outputIndex++] = '='.code.toByte()
            }
        }

        return output.toString(Charsets.UTF_8)
    }

    @JvmStatic
    fun decode(input: String): ByteArray? {
        var limit = input.length
        while (limit > 0) {
            val char = input[limit - 1]
            if (char != '=' && char != '\n' && char != '\r' && char != ' ' && char != '\t') {
                break
            }
            limit--
        }

        // An upper bound of 6 bits per kept char; interior whitespace yields fewer bytes, so the
        // array is trimmed at the end.
        val output = ByteArray((limit.toLong() * 6L / 8L).toInt())
        var outputIndex = 0
        var buffer = 0
        var bits = 0

        for (index in 0 until limit) {
            val char = input[index]
            val code = char.code
            // '+' and '-' both map to 62, and '/' and '_' both map to 63. Whitespace is skipped
            // without being counted, and an '=' before the stripped tail reaches else and returns
            // null.
            val value = when (code) {
                in 'A'.code..'Z'.code -> code - 'A'.code
                in 'a'.code..'z'.code -> code - 'a'.code + 26
                in '0'.code..'9'.code -> code - '0'.code + 52
                '+'.code, '-'.code -> 62
                '/'.code, '_'.code -> 63
                '\n'.code, '\r'.code, ' '.code, '\t'.code -> continue
                else -> return null
            }

            // bits counts chars, not bits. High bits shift out of the Int, and only the low 24
            // bits, set by the last four chars, are written as three bytes.
            buffer = buffer shl 6 or value
            bits++
            if (bits % 4 == 0) {
                output[outputIndex++] = (buffer shr 16).toByte()
                output[outputIndex++] = (buffer shr 8).toByte()
                output[outputIndex++] = buffer.toByte()
            }
        }

        // With 3 leftover chars the 18 bits are shifted to 24 and give two bytes; with 2 the 12
        // bits give one byte. A single char holds only 6 bits, too few for a byte, so the input is
        // rejected.
        when (bits % 4) {
            3 -> {
                buffer = buffer shl 6
                output[outputIndex++] = (buffer shr 16).toByte()
                output[outputIndex++] = (buffer shr 8).toByte()
            }
            2 -> {
                buffer = buffer shl 12
                output[outputIndex++] = (buffer shr 16).toByte()
            }
            1 -> return null
        }

        return if (outputIndex == output.size) output else output.copyOf(outputIndex)
    }
}
