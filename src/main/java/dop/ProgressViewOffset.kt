/*
 * Provides a single KeyedEntry instance whose two constructor strings are decrypted from the
 * companion's key schedule with the same 16-round block routine that ProgressViewEndTarget uses.
 * The companion's init runs loadKeySchedule before it builds the instance, because the constructor
 * arguments call decode, which clones keySchedule. Reading a lateinit property before assignment
 * throws UninitializedPropertyAccessException. The round state is shared through CipherState, so
 * decode holds CipherState.lock for the whole loop.
 */
package dop

import android.text.TextUtils
import android.view.KeyEvent

/**
 * With the constructor private, instance is the only object of this type.
 */
class ProgressViewOffset private constructor() : KeyedEntry(
    decode(IntArray(0), KeyEvent.keyCodeFromString("") + 19).intern(),
    decode(IntArray(0), 43 - TextUtils.indexOf("", '0', 0)).intern()
) {

    companion object {

        private var counter: Int = 1
        private var counterBase: Int = 0
        /**
         * The init block fills this in, and loadKeySchedule replaces it on each call, so every
         * later decode clones the newest array.
         */
        private lateinit var keySchedule: IntArray

        @JvmField
        val instance: ProgressViewOffset

        /**
         * Companion initialization runs this block in order: the schedule first, then the instance
         * whose arguments depend on it, then the counter.
         */
        init {
            loadKeySchedule()
            instance = ProgressViewOffset()
            // counterBase starts at 0, so step is 43 and counter becomes 43.
            val step = counterBase + 43
            counter = step % 128
        }

        /***
         * Decrypts the input in 64-bit blocks with a 16-round Feistel cipher
         * and keeps the first mode chars.
         *
         * @param inArray encrypted blocks, two ints per block
         * @param mode length of the returned string
         */
        private fun decode(
            inArray: IntArray,
            mode: Int
        ): String {
            synchronized(CipherState.lock) {
                val result = CharArray(4)
                var array_length = CharArray(inArray.size shl 1)

                // decode works on this clone, so the stored schedule keeps its contents whatever
                // reorderKeys does to the clone.
                val array = keySchedule.clone()

                CipherState.index = 0
                while (CipherState.index < inArray.size) {
                    result[0] = (inArray[CipherState.index] shr 16).toChar()
                    result[1] = inArray[CipherState.index].toChar()
                    result[2] = (inArray[CipherState.index + 1] shr 16).toChar()
                    result[3] = inArray[CipherState.index + 1].toChar()

                    CipherState.left = (result[0].toInt() shl 16) + result[1].toInt()
                    CipherState.right = (result[2].toInt() shl 16) + result[3].toInt()

                    CipherState.reorderKeys(array)
                    var index: Int = 0
                    while (index < 16) {
                        CipherState.left = CipherState.left xor array[index]
                        CipherState.right =
                            CipherState.roundFunction(CipherState.left) xor CipherState.right
                        val temp: Int = CipherState.left
                        CipherState.left = CipherState.right
                        CipherState.right = temp
                        index++
                    }
                    val temp: Int = CipherState.left
                    CipherState.left = CipherState.right
                    CipherState.right = temp
                    // The final XOR with words 16 and 17 follows the undone swap, just as in
                    // ProgressViewEndTarget.
                    CipherState.right = CipherState.right xor array[16]
                    CipherState.left = CipherState.left xor array[17]
                    result[0] = (CipherState.left ushr 16).toChar()
                    result[1] = CipherState.left.toChar()
                    result[2] = (CipherState.right ushr 16).toChar()
                    result[3] = CipherState.right.toChar()

                    CipherState.reorderKeys(array)


                    // Four chars per block at twice the int index, so the output array is exactly
                    // twice the input length.
                    array_length[CipherState.index shl 1] = result[0]
                    array_length[(CipherState.index shl 1) + 1] = result[1]
                    array_length[(CipherState.index shl 1) + 2] = result[2]
                    array_length[(CipherState.index shl 1) + 3] = result[3]
                    CipherState.index += 2
                }
                // mode is the count of leading chars kept, so it must not exceed inArray.size * 2.
                return String(array_length, 0, mode)

            }
        }

        @JvmStatic
        internal fun loadKeySchedule() {
            keySchedule = IntArray(0)
        }


    }
}
