/*
 * Supplies a single StringPair whose two strings decode rebuilds from slices of the companion's
 * data array and then interns. The companion initializer must fill data before constructing
 * INSTANCE, because the superclass arguments call decode. decode copies a slice and then, in a
 * fixed order, unmixes it with a key, rotates it, optionally reverses it and subtracts a seed. It
 * keeps its index in DecodeState under DecodeState.lock.
 */
package crypto

class ForwardStringPair private constructor() : StringPair(decode(byteArrayOf(), false, intArrayOf()).intern(), decode(byteArrayOf(), false, intArrayOf()).intern()) {
    companion object {
        private var data: CharArray? = null
        private var counter: Int = 0
        private var slot: Int = 1

        @JvmField
        val INSTANCE: ForwardStringPair

        init {
            // Must precede the constructor call, since decode copies from data.
            initData()
            INSTANCE = ForwardStringPair()
            // counter is still 0 here, so next is 5, slot becomes 5, and the odd value skips the
            // branch below.
            val next = counter + 5
            slot = next % 128
            if (next % 2 == 0) {
                // Fails with a NullPointerException for an even value
                val length = (null as Array<Any>?)!!.size
            }
        }

        /**
         * Rebuilds a string from a slice of [data]: optional key-driven unmixing,
         * rotation by params[3], optional reversal and subtraction of params[2].
         */
        private fun decode(key: ByteArray?, reverse: Boolean, params: IntArray): String {
            synchronized(DecodeState.lock) {
                // params holds offset, length, seed and rotation, in that order.
                val offset = params[0]
                val length = params[1]
                val seed = params[2]
                val shift = params[3]
                var result = CharArray(length)
                System.arraycopy(data, offset, result, 0, length)

                if (key != null) {
                    val buffer = CharArray(length)
                    DecodeState.index = 0
                    var previous = 0.toChar()
                    while (DecodeState.index < length) {
                        // A 1 in key adds one to the doubled code: code 50, key 1 and previous 40
                        // give 100 + 1 - 40 = 61, which then becomes previous.
                        val step = if (key[DecodeState.index] == 1.toByte()) {
                             (result[DecodeState.index].code shl 1) + 1 - previous.code
                        } else {
                             (result[DecodeState.index].code shl 1) - previous.code
                        }
                        buffer[DecodeState.index] = step.toChar()
                        previous = buffer[DecodeState.index]
                        DecodeState.index++
                    }
                    result = buffer
                }

                // Moves the first shift characters to the end: abcde with shift 2 becomes cdeab.
                if (shift > 0) {
                    val temp = CharArray(length)
                    System.arraycopy(result, 0, temp, 0, length)
                    System.arraycopy(temp, 0, result, length - shift, shift)
                    System.arraycopy(temp, shift, result, 0, length - shift)
                }

                if (reverse) {
                    val reversed = CharArray(length)
                    DecodeState.index = 0
                    while (DecodeState.index < length) {
                        reversed[DecodeState.index] = result[length - DecodeState.index - 1]
                        DecodeState.index++
                    }
                    result = reversed
                }

                // Each code drops by the seed, so d with seed 3 becomes a.
                if (seed > 0) {
                    DecodeState.index = 0
                    while (DecodeState.index < length) {
                        result[DecodeState.index] = (result[DecodeState.index].code - params[2]).toChar()
                        DecodeState.index++
                    }
                }

                return String(result)
            }
        }

        @JvmStatic
        internal fun initData() {
            data = charArrayOf()
        }
    }
}
