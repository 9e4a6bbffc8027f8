/*
 * Provides a single KeyedEntry instance whose two constructor strings come from decodeBytes
 * applied to the companion's charTable. The companion's init calls loadCharTable before it creates
 * the instance, because decodeBytes dereferences charTable with !! and would throw
 * NullPointerException while the table is still null. decodeBytes copies a slice and then applies
 * an optional delta pass, a left rotation, an optional reversal and a subtraction. It loops on the
 * index held in DecodeState, under the same lock as ProgressPresenter's decodeBytes.
 */
package dop

class Propagation private constructor() : KeyedEntry(
    decodeBytes(ByteArray(0), false, IntArray(0)).intern(),
    decodeBytes(ByteArray(0), false, IntArray(0)).intern()
) {

    companion object {
        private var counter: Int = 1
        private var counterBase: Int = 0
        /**
         * This stays null until loadCharTable runs; every decodeBytes call needs it set.
         */
        private var charTable: CharArray? = null

        @JvmField
        val instance: Propagation

        init {
            loadCharTable()
            instance = Propagation()
            // counter starts at 1, so step is 22 and counterBase becomes 22.
            val step = counter + 21
            counterBase = step % 128
        }

        /***
         * Decodes a slice of charTable: an optional delta pass driven by flags,
         * a rotation, an optional reversal and a final shift.
         *
         * @param flags per-char flags of the delta pass, skipped when null
         * @param reverse whether the chars are reversed
         * @param params start, length, shift and rotation
         */
        @JvmStatic
        private fun decodeBytes(
            flags: ByteArray?, reverse: Boolean,
            params: IntArray
        ): String {
            synchronized(DecodeState.lock) {
                val index = params[0]
                val length = params[1]
                val keyOne = params[2]
                val keyTwo = params[3]
                // The slice goes into a fresh array, so the in-place rotation and shift below
                // leave charTable unchanged; index + length must fit inside the table.
                val charArray = charTable!!.let {
                    val result = CharArray(length)
                    System.arraycopy(it, index, result, 0, length)
                    result
                }
                var array = charArray

                if (flags != null) {
                    val charArray2 = CharArray(length)
                    var temp = 0.toChar()
                    DecodeState.index = 0
                    while (DecodeState.index < length) {
                        // Output i is 2 * input i, plus one if flag i is 1, minus output i - 1;
                        // with two chars 10 (flag 1) and 20 (flag 0) the outputs are 21 and 40 -
                        // 21 = 19.
                        charArray2[DecodeState.index] =
                            if (flags[DecodeState.index].toInt() == 1) {
                                (((array[DecodeState.index].toInt() shl 1) + 1) - temp.toInt()).toChar()
                            } else {
                                ((array[DecodeState.index].toInt() shl 1) - temp.toInt()).toChar()
                            }
                        temp = charArray2[DecodeState.index]
                        DecodeState.index++
                    }
                    array = charArray2
                }
                // Left rotation by keyTwo through a saved copy: for length 4 and keyTwo 1, "wxyz"
                // becomes "xyzw".
                if (keyTwo > 0) {
                    val charArray6 = CharArray(length)
                    System.arraycopy(array, 0, charArray6, 0, length)
                    System.arraycopy(
                        charArray6,
                        0,
                        array,
                        length - keyTwo,
                        keyTwo
                    )
                    System.arraycopy(
                        charArray6,
                        keyTwo,
                        array,
                        0,
                        length - keyTwo
                    )
                }
                if (reverse) {
                    val charArray7 = CharArray(length)
                    DecodeState.index = 0
                    while (DecodeState.index < length) {
                        charArray7[DecodeState.index] =
                            array[length - DecodeState.index - 1]
                        DecodeState.index++
                    }
                    array = charArray7
                }
                // The subtraction uses params[2], the same value as keyOne, and is skipped when it
                // is 0 or negative.
                if (keyOne > 0) {
                    DecodeState.index = 0
                    while (DecodeState.index < length) {
                        array[DecodeState.index] =
                            (array[DecodeState.index].toInt() - params[2]).toChar()
                        DecodeState.index++
                    }
                }
                return String(array)
            }
        }

        @JvmStatic
        internal fun loadCharTable() {
            charTable = CharArray(0)
        }
    }

}
