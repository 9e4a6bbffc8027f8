/*
 * Wraps a bound receiver as a one-argument Kotlin function reference. Calling it casts the
 * argument to String, passes it to ErrorSink.setErrorMessage on that receiver and returns Unit.
 * The name and signature slots of FunctionReferenceImpl are filled at construction by the
 * companion's decode. decode reverses a digraph substitution over a character grid and then XORs
 * every character. It holds ConfigDecodeState.lock throughout because its loop position and pair
 * coordinates live in shared ConfigDecodeState fields. Each invoke also steps two companion
 * counters modulo 128.
 */
package crypto

import android.graphics.Color
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import kotlin.jvm.internal.FunctionReferenceImpl

/** Bound function reference to [ErrorSink.setErrorMessage]. */
internal class OtherSetErrorMessageReference internal constructor(boundReceiver: Any?) :
        FunctionReferenceImpl(
                1,
                boundReceiver,
                ErrorSink::class.java,
                decode(
                                (ViewConfiguration.getWindowTouchSlop() shr 8) + 15,
                                (9 - ExpandableListView.getPackedPositionGroup(0L)).toByte(),
                                charArrayOf()
                        )
                        .intern(),
                decode(
                                Color.red(0) + 36,
                                (Color.alpha(0) + 98).toByte(),
                                charArrayOf()
                        )
                        .intern(),
                0
        ),
        (Any?) -> Any? {
    companion object {
        @JvmStatic private var primaryCounter = 0
        @JvmStatic private var secondaryCounter = 1
        /**
         * Grid read row by row, keyChar.code characters per row. decode indexes it as row * width
         * + column, so it must be long enough for every index those rows and columns produce.
         */
        @JvmStatic private var table = charArrayOf()
        /**
         * Number of grid columns: a character code c sits at row c / keyChar.code and column c %
         * keyChar.code.
         */
        @JvmStatic
        private var keyChar = '\u0005'

        /** Digraph substitution over [table] in rows of [keyChar], then XOR with 0x359a. */
        private fun decode(length: Int, shift: Byte, encoded: CharArray): String {
            val result: String
            // The lock is needed because the loop state lives in ConfigDecodeState fields; two
            // threads decoding at once would overwrite each other's position and coordinates.
            synchronized(ConfigDecodeState.lock) {
                val grid: CharArray =
                        table
                val width: Int = keyChar.code
                val pairedLength: Int
                val decoded = CharArray(length);
                // An odd length leaves the last character outside the pairs, so it is only shifted
                // down by shift. For length 5, pairs are 0-1 and 2-3, and index 4 is handled here.
                if ((length % 2 != 0)) {
                    val last: Int = length - 1
                    decoded.set(index = last, value = (encoded[last].code - shift).toChar());
                    pairedLength = last
                } else {
                    pairedLength = length
                }
                if ((pairedLength > 1)) {
                    ConfigDecodeState.position = 0;
                    while ((ConfigDecodeState.position < pairedLength)) {
                        ConfigDecodeState.first = encoded.get(index = ConfigDecodeState.position);
                        ConfigDecodeState.second = encoded.get(index = (ConfigDecodeState.position + 1))
                        // A pair of identical characters skips the grid, and each character is
                        // just lowered by shift.
                        if ((ConfigDecodeState.first == ConfigDecodeState.second)) {
                            decoded.set(index = ConfigDecodeState.position, value = (ConfigDecodeState.first.code - shift).toChar());
                            decoded.set(index = (ConfigDecodeState.position + 1), value = (ConfigDecodeState.second.code - shift).toChar());
                        } else {
                            // With width 5, code 7 gives row 1, column 2, and code 12 gives row 2,
                            // column 2.
                            ConfigDecodeState.firstRow = (ConfigDecodeState.first.code / width);
                            ConfigDecodeState.firstColumn = (ConfigDecodeState.first.code % width);
                            ConfigDecodeState.secondRow = (ConfigDecodeState.second.code / width);
                            ConfigDecodeState.secondColumn = (ConfigDecodeState.second.code % width)
                            // In the same column, each row moves up one and wraps, so row 0
                            // becomes width - 1. Codes 7 and 12 move to rows 0 and 1, reading grid
                            // indices 2 and 7.
                            if ((ConfigDecodeState.firstColumn == ConfigDecodeState.secondColumn)) {
                                ConfigDecodeState.firstRow = ((ConfigDecodeState.firstRow + width - 1) % width);
                                ConfigDecodeState.secondRow = ((ConfigDecodeState.secondRow + width - 1) % width);
                                val firstIndex = (ConfigDecodeState.firstRow * width + ConfigDecodeState.firstColumn)
                                val secondIndex = (ConfigDecodeState.secondRow * width + ConfigDecodeState.secondColumn)
                                decoded.set(index = ConfigDecodeState.position, value = grid.get(index = firstIndex));
                                decoded.set(index = (ConfigDecodeState.position + 1), value = grid.get(index = secondIndex));
                            } else if ((ConfigDecodeState.firstRow == ConfigDecodeState.secondRow)) {
                                // In the same row, each column moves left one, wrapping column 0
                                // to width - 1.
                                ConfigDecodeState.firstColumn = ((ConfigDecodeState.firstColumn + width - 1) % width);
                                ConfigDecodeState.secondColumn = ((ConfigDecodeState.secondColumn + width - 1) % width);
                                val firstIndex = (ConfigDecodeState.firstRow * width + ConfigDecodeState.firstColumn)
                                val secondIndex = (ConfigDecodeState.secondRow * width + ConfigDecodeState.secondColumn)
                                decoded.set(index = ConfigDecodeState.position, value = grid.get(index = firstIndex));
                                decoded.set(index = (ConfigDecodeState.position + 1), value = grid.get(index = secondIndex));
                            } else {
                                // Otherwise each character keeps its row and takes the other's
                                // column. Codes 7 (1,2) and 13 (2,3) read indices 1*5+3 = 8 and
                                // 2*5+2 = 12.
                                val firstIndex = (ConfigDecodeState.firstRow * width + ConfigDecodeState.secondColumn)
                                val secondIndex = (ConfigDecodeState.secondRow * width + ConfigDecodeState.firstColumn)
                                decoded.set(index = ConfigDecodeState.position, value = grid.get(index = firstIndex));
                                decoded.set(index = (ConfigDecodeState.position + 1), value = grid.get(index = secondIndex));
                            }
                        }
                        ConfigDecodeState.position += 2;
                    }
                }
                // The XOR runs over all length characters after substitution, including the odd
                // trailing one and identical pairs.
                var k = 0
                while ((k < length)) {
                    decoded.set(index = k, value = (decoded.get(index = k).code xor 0x359a).toChar());
                    k++;
                }
                result = String(decoded)
            }
            return result
        }
    }

    /**
     * A null or non-String argument makes the cast throw before setErrorMessage is reached.
     */
    override fun invoke(value: Any?): Any? {
        // Starting from secondaryCounter 1, step is 80, so primaryCounter becomes 80.
        // applyErrorMessage then sets secondaryCounter to (80 + 47) % 128 = 127, and
        // primaryCounter to 134 % 128 = 6.
        val step = secondaryCounter + 79
        primaryCounter = step % 128
        val parity = if (step % 2 != 0) 21 else 19
        applyErrorMessage(value as String)
        val unit = Unit
        // Parity check on the call counter; the dividing branch is never taken.
        if (parity == 21) {
            92 / 0
        }
        return unit
    }

    /**
     * The bound receiver is cast to ErrorSink here, so a receiver of any other type throws on the
     * first call.
     */
    private fun applyErrorMessage(message: String) {
        secondaryCounter = (primaryCounter + 47) % 128
        (receiver as ErrorSink).setErrorMessage(message)
        val next = secondaryCounter + 7
        primaryCounter = next % 128
        // Parity check on the call counter; the null dereference below is never reached.
        if (next % 2 == 0) {
            return
        }
        val missing: OtherSetErrorMessageReference? = null
        missing!!.superHashCode()
    }

    private fun superHashCode(): Int {
        return super.hashCode()
    }
}
