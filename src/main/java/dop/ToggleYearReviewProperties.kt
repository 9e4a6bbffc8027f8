/*
 * Exposes a single ToggleOption instance whose text argument is produced by decodeReview while
 * that instance is constructed. The companion initializer must call initChars before creating
 * INSTANCE, because decodeReview reads the lateinit chars pool and would otherwise throw
 * UninitializedPropertyAccessException. decodeReview copies a slice of chars and then, when
 * requested, rebuilds characters from a running difference, rotates left, reverses and subtracts a
 * constant, in that order, under CharCipherState.lock.
 */
package dop

class ToggleYearReviewProperties private constructor() : ToggleOption(decodeReview(null, true, intArrayOf()).intern()) {

    companion object {

        private lateinit var chars: CharArray
        private var counter = 0

        @JvmField
        val INSTANCE: ToggleYearReviewProperties

        private var flag = 0

        init {
            flag = 1
            initChars()
            INSTANCE = ToggleYearReviewProperties()
            // With counter still 0 this gives step 37, so flag becomes 37.
            val step = counter + 37
            flag = step % 128
            if ((if (step % 2 == 0) 0 else 1) == 0) {
                (null as Array<Any>?)!!.size
            }
        }

        @JvmStatic
        internal fun initChars() {
            // Reassigning chars here replaces the pool for every later decodeReview call.
            chars = charArrayOf()
        }

        private fun decodeReview(bytes: ByteArray?, reverse: Boolean, params: IntArray): String {
            val offset: Int
            val length: Int
            val sub: Int
            val rot: Int

            // params supplies start, length, subtraction amount and rotation count in that order
            // and needs at least four entries.
            offset = params[0]
            length = params[1]
            sub = params[2]
            rot = params[3]

            return synchronized(CharCipherState.lock) {

                var first = chars
                var out = CharArray(length)
                System.arraycopy(first, offset, out, 0, length)

                // Rebuild each char from twice its stored value, the flag bit and the previous result
                if (bytes != null) {
                    val temp = CharArray(length)
                    var prev: Char = 0.toChar()

                    CharCipherState.index = 0
                    while (CharCipherState.index < length) {
                        val code = CharCipherState.index
                        // Each char is double its stored code, plus one when the matching flag
                        // byte is 1, minus the previous rebuilt char; bytes therefore needs at
                        // least length entries.
                        temp[code] =
                            if (bytes[code] == 1.toByte())
                                (((out[code].code shl 1) + 1) - prev.code).toChar()
                            else
                                ((out[code].code shl 1) - prev.code).toChar()

                        prev = temp[code]

                        CharCipherState.index++
                    }

                    out = temp
                }

                // Rotate left by 'rot'
                if (rot > 0) {
                    val temp = CharArray(length)
                    System.arraycopy(out, 0, temp, 0, length)

                    val split = length - rot

                    System.arraycopy(temp, 0, out, split, rot)
                    System.arraycopy(temp, rot, out, 0, split)
                }

                // Reverse
                if (reverse) {
                    val temp = CharArray(length)
                    CharCipherState.index = 0
                    while (CharCipherState.index < length) {
                        val code = CharCipherState.index
                        // Reading from the far end into a fresh array avoids overwriting chars
                        // that are still to be read.
                        temp[code] = out[length - code - 1]

                        CharCipherState.index++
                    }

                    out = temp
                }

                // Subtract 'sub' from each character
                if (sub > 0) {
                    CharCipherState.index = 0
                    while (CharCipherState.index < length) {
                        val code = CharCipherState.index
                        out[code] = (out[code].code - sub).toChar()

                        CharCipherState.index++
                    }
                }

                String(out)
            }
        }
    }
}
