/*
 * Provides the single ValueDecoder instance, a CreditProduct whose final argument comes from
 * decodeValues. decodeValues reads start, length, shift and rotation from valueParam[0] to
 * valueParam[3] and copies that slice out of the companion data array. Each optional stage takes
 * the previous stage's array, in a fixed order. The loop index is a shared DecodeState field, so
 * the method holds DecodeState.lock.
 */
package dop

class ValueDecoder private constructor() : CreditProduct(
    ProtocolDefaults.instance,
    DefaultRate.instance,
    CreditSubscriptionPayment.instance,
    SimulationDefaults.instance,
    arrayOf<RetentionType>(RetentionDefaults.instance),
    decodeValues(byteArrayOf(), true, intArrayOf()).intern()
) {

    companion object {
        private val seed: Int = 1
        private var stateIndex: Int = 0
        private var data: CharArray = CharArray(0)

        @JvmField
        val instance = ValueDecoder()

        init {
            // step is 100, so stateIndex becomes 100.
            val step = seed + 99
            stateIndex = step % 128
            if (step % 2 != 0) {
                // Unreachable while seed is 1
                (null as ValueDecoder?)!!.hashCode()
            }
        }

        // Decodes a slice of the shared char table: bit expansion, rotation, reversal and offset
        private fun decodeValues(bendParam: ByteArray?, reverse: Boolean, valueParam: IntArray): String {
            synchronized(DecodeState.lock) {
                val start = valueParam[0]
                val length = valueParam[1]
                val shift = valueParam[2]
                val rotation = valueParam[3]

                val substring = CharArray(length)
                // start through start + length must lie within data.
                data.copyInto(substring, 0, start, start + length)

                // With a null bendParam this stage is skipped. Otherwise each char becomes twice
                // its code, plus the bit, minus the previous output char. For example, bit 1 and
                // code 3 after 0 give 7, then bit 0 and code 5 give 3.
                val modifiedString = bendParam?.let {
                    val tempString = CharArray(length)
                    var prevCharCode = 0.toChar()
                    DecodeState.index = 0

                    while (DecodeState.index < length) {
                        val bit = it[DecodeState.index]
                        val charCode = substring[DecodeState.index].code

                        tempString[DecodeState.index] =
                            (if (bit == 1.toByte()) (charCode shl 1) + 1 - prevCharCode.code
                            else (charCode shl 1) - prevCharCode.code).toChar()

                        prevCharCode = tempString[DecodeState.index]
                        DecodeState.index++
                    }

                    tempString
                } ?: substring

                // Rotates left by rotation in place. With length 5 and rotation 2, "abcde" becomes
                // "cdeab". rotation must not exceed length.
                val shiftedString = if (rotation > 0) {
                    val tempString = CharArray(length)
                    modifiedString.copyInto(tempString, 0, 0, length)
                    val remainder = length - rotation
                    tempString.copyInto(modifiedString, remainder, 0, rotation)
                    tempString.copyInto(modifiedString, 0, rotation, rotation + remainder)
                    modifiedString
                } else modifiedString

                val reversedString = if (reverse) {
                    val tempString = CharArray(length)
                    DecodeState.index = 0

                    while (DecodeState.index < length) {
                        tempString[DecodeState.index] = shiftedString[length - DecodeState.index - 1]
                        DecodeState.index++
                    }

                    tempString
                } else shiftedString

                // Subtracts valueParam[2], the same value as shift, from every char, and mutates
                // the reversed array in place.
                if (shift > 0) {
                    DecodeState.index = 0
                    while (DecodeState.index < length) {
                        val char = reversedString[DecodeState.index]
                        reversedString[DecodeState.index] = (char.code - valueParam[2]).toChar()
                        DecodeState.index++
                    }
                }

                return String(reversedString)
            }
        }
    }
}
