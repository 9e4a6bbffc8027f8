/*
 * Supplies a CreditConfig whose arguments come from several holder objects, each cast to the type
 * the superclass expects, plus an empty RetentionAmount array and an interned string from a
 * private decode routine. decode copies a slice of a character table. It then applies up to four
 * optional transforms in a fixed order: flag-driven unpacking, left rotation, reversal and a
 * subtractive shift. All of its work runs under one shared lock.
 */
package dop

/**
 * The arguments are evaluated in order before the superclass constructor runs, and any holder
 * value of another type makes its cast fail at runtime.
 */
public class DefaultCreditSimulationData : CreditConfig(
    ProtocolResponseHolder.protocolResponse as CreditProtocolResponse,
    IofRateHolder.iofRate as IofRate,
    CreditSubscriptionPayment.debitValue as DebitValue,
    SimulateValuesHolder.simulateValues as CreditSimulateValues,
    arrayOf<RetentionAmount>(),
    decode(null, true, intArrayOf()).intern()
) {
    public companion object {
        private val charTable: CharArray = charArrayOf()

        // Copies a slice of the character table, then unpacks, rotates, reverses and shifts it as requested.
        private fun decode(flags: ByteArray?, reverse: Boolean, params: IntArray): String {
            // The loop index lives in the shared DecodeState.index, so concurrent calls must be
            // serialized here or they would overwrite each other's position.
            synchronized(DecodeState.lock) {
                // params must hold at least four entries, laid out as start, length, shift and
                // rotation.
                val start: Int = params[0]
                val length: Int = params[1]
                val shift: Int = params[2]
                val rotation: Int = params[3]
                val table = charTable
                var chars = CharArray(length)
                // start + length must stay within the table, or arraycopy throws
                // IndexOutOfBoundsException.
                System.arraycopy(table, start, chars, 0, length)
                if (flags != null) {
                    val unpacked = CharArray(length)
                    DecodeState.index = 0
                    var previous = '\u0000'
                    while (DecodeState.index < length) {
                        if (flags[DecodeState.index].toInt() == 1) {
                            // Each output code is twice the input code plus the flag bit, minus
                            // the previous output: inputs 3 and 4 with flags 1 and 0 give 3*2+1-0
                            // = 7, then 4*2-7 = 1.
                            unpacked[DecodeState.index] = ((chars[DecodeState.index].code shl 1) + 1 - previous.code).toChar()
                        } else {
                            unpacked[DecodeState.index] = ((chars[DecodeState.index].code shl 1) - previous.code).toChar()
                        }
                        previous = unpacked[DecodeState.index]
                        DecodeState.index++
                    }
                    chars = unpacked
                }
                // This rotates left by rotation places: "abcde" with rotation 2 becomes "cdeab",
                // and rotation must not exceed length.
                if (rotation > 0) {
                    val copy = CharArray(length)
                    System.arraycopy(chars, 0, copy, 0, length)
                    val tail = length - rotation
                    System.arraycopy(copy, 0, chars, tail, rotation)
                    System.arraycopy(copy, rotation, chars, 0, tail)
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
                // Every character is lowered by params[2], so a shift of 3 turns 'd' into 'a'.
                if (shift > 0) {
                    DecodeState.index = 0
                    while (DecodeState.index < length) {
                        chars[DecodeState.index] = (chars[DecodeState.index].code - params[2]).toChar()
                        DecodeState.index++
                    }
                }
                return String(chars)
            }
        }
    }
}
