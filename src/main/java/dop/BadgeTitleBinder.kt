/*
 * Stores a caller-supplied title on a PageBadgeView and holds a companion-level character decoder.
 * bindBadgeTitle writes the string straight into the view's badgeTitle while stepping the shared
 * sequence and counter values, each kept within 0..127 by modulo 128. decodeChars copies a slice
 * of sourceChars and passes it through up to four transforms in a fixed order, all under
 * StringShiftState.lock because the loop index lives in shared StringShiftState.
 */
package dop

class BadgeTitleBinder {
    companion object
    {
        private var sequence = 1
        private var counter = 0
        private var sourceChars = charArrayOf()

        @JvmStatic
        fun bindBadgeTitle(number: PageBadgeView, s: String) {
            val i = counter + 99
            sequence = i % 128
            number.badgeTitle = s
            val i1 = sequence + 65
            counter = i1 % 128
            val i2 = i1 % 2
        }

        // 解码混淆字符串：差分还原、循环移位、反转并减去偏移
        private fun decodeChars(bytes: ByteArray?, reverse: Boolean, offsets: IntArray): String {
            synchronized(StringShiftState.lock) {
                // offsets must hold, in order, the start index into sourceChars, the slice length,
                // a subtraction bias and a rotation count; a start or length reaching past
                // sourceChars makes the arraycopy throw.
                val start = offsets[0]
                val length = offsets[1]
                val bias = offsets[2]
                val rotate = offsets[3]
                val src = sourceChars
                var chars = CharArray(length)
                System.arraycopy(src, start, chars, 0, length)
                // Each output char is twice the input char minus the previous output char, plus
                // one where the flag byte is 1. For example, inputs 50 and 60 with flags 1 and 0
                // give 101, then 120 - 101 = 19. bytes must be at least length long.
                if (bytes != null) {
                    val tmp = CharArray(length)
                    StringShiftState.index = 0
                    var prev = '\u0000'
                    while (StringShiftState.index < length) {
                        if (bytes[StringShiftState.index].toInt() == 1) {
                            tmp[StringShiftState.index] =
                                (((chars[StringShiftState.index].code shl 1)) + 1 - prev.code).toChar()
                        } else {
                            tmp[StringShiftState.index] =
                                ((chars[StringShiftState.index].code shl 1) - prev.code).toChar()
                        }
                        prev = tmp[StringShiftState.index]
                        StringShiftState.index++
                    }
                    chars = tmp
                }
                // Rotates left by rotate places: with length 5 and rotate 2, split is 3, so
                // "abcde" becomes "cdeab". A rotate larger than length makes split negative and
                // the copy throws.
                if (rotate > 0) {
                    val tmp = CharArray(length)
                    System.arraycopy(chars, 0, tmp, 0, length)
                    val split = length - rotate
                    System.arraycopy(tmp, 0, chars, split, rotate)
                    System.arraycopy(tmp, rotate, chars, 0, split)
                }
                // Reversal runs after the rotation, so swapping these two steps would change the
                // result.
                if (reverse) {
                    val tmp = CharArray(length)
                    StringShiftState.index = 0
                    while (StringShiftState.index < length) {
                        tmp[StringShiftState.index] = chars[length - StringShiftState.index - 1]
                        StringShiftState.index++
                    }
                    chars = tmp
                }
                // A bias of zero or less skips this step; otherwise each char drops by the bias,
                // so 'd' with bias 3 becomes 'a'.
                if (bias > 0) {
                    StringShiftState.index = 0
                    while (StringShiftState.index < length) {
                        chars[StringShiftState.index] =
                            (chars[StringShiftState.index].code - offsets[2]).toChar()
                        StringShiftState.index++
                    }
                }
                return String(chars)
            }
        }
    }
}
