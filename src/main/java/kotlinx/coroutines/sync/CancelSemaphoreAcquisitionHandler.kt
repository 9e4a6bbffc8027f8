/*
 * Cancels the waiter slot at a fixed index of a semaphore segment when invoked, and builds a text
 * description from the segment, a decoded fragment and the index. Both overrides update two
 * counters in the companion object, which every instance shares. The decode helper uses the shared
 * DecodeState.pos as its loop index, so it runs only while holding DecodeState.lock.
 */
package kotlinx.coroutines.sync

import decoding.DecodeState
import kotlinx.coroutines.CancelHandler

internal class CancelSemaphoreAcquisitionHandler(
    private val segment: SemaphoreSegment,
    private val index: Int
) : CancelHandler()  {
    /**
     * The cause is ignored, so cancellation takes the same path whatever the reason.
     */
    override fun invoke(cause: Throwable?) {
        // Starting from navCount 0, callCount becomes 13, then navCount becomes (13 + 103) % 128 =
        // 116.
        var step = navCount + 13
        callCount = step % 128
        segment.cancel(index)
        step = callCount + 103
        navCount = step % 128
        // An odd counter dereferences a null array and throws a NullPointerException
        if (step % 2 != 0) {
            val size = (null as Array<Any?>?)!!.size
        }
    }

    override fun toString(): String {
        // The decode call reads 2 chars from keyChars starting at 0, with no shift, reversal or
        // key subtraction.
        val text = "CancelSemaphoreAcquisitionHandler[" + segment + decode(byteArrayOf(0, 0), z = false, intArrayOf(0, 2, 0, 0)).intern() + index + ']'
        val step = navCount + 29
        callCount = step % 128
        return text
    }

    companion object {
        private var callCount: Int = 1
        private var navCount: Int = 0

        private val keyChars: CharArray = charArrayOf(22.toChar(), 38.toChar())
    }
    
    /**
     * The layout of intArray is start index, length, subtracted key, rotation count.
     */
    private fun decode(bs: ByteArray?, z: Boolean, intArray: IntArray): String = synchronized(lock = DecodeState.lock) {
        val startIndex = intArray[0]
        val length = intArray[1]
        val startKey = intArray[2]
        val shiftCount = intArray[3]
        var chars: CharArray = CharArray(size = length)
        // Throws IndexOutOfBoundsException if startIndex + length passes the end of keyChars.
        keyChars.copyInto(destination = chars, destinationOffset = 0, startIndex = startIndex, endIndex = startIndex + length)
        
        // Each output char is twice its source char minus the previous output char, plus 1 where
        // the flag byte is 1; for example, source 10 with previous 0 and flag 0 gives 20.
        bs?.let { nonNullByteArray ->
            val arg = CharArray(size = length)
            DecodeState.pos = 0
            var prevChar = 0.toChar()
            while (DecodeState.pos < length) {
                if (nonNullByteArray[DecodeState.pos] == 1.toByte()) {
                    arg[DecodeState.pos] = ((chars[DecodeState.pos].toInt() shl 1) + 1 - prevChar.toInt()).toChar()
                } else {
                    arg[DecodeState.pos] = ((chars[DecodeState.pos].toInt() shl 1) - prevChar.toInt()).toChar()
                }
                prevChar = arg[DecodeState.pos]
                DecodeState.pos++
            }
            chars = arg
        }
        
        // Rotates left, so "abcd" with shiftCount 1 becomes "bcda".
        if (shiftCount > 0) {
            val shiftedArray = CharArray(size = length)
            chars.copyInto(destination = shiftedArray, startIndex = 0, endIndex = length)
            shiftedArray.copyInto(destination = chars, destinationOffset = length - shiftCount, startIndex = 0, endIndex = shiftCount)
            shiftedArray.copyInto(destination = chars, destinationOffset = 0, startIndex = shiftCount, endIndex = length)
        }
        
        // Reverses the chars into a fresh array.
        if (z == true) {
            chars = CharArray(size = length).apply {
                DecodeState.pos = 0
                while (DecodeState.pos < length) {
                    this[DecodeState.pos] = chars[length - DecodeState.pos - 1]
                    DecodeState.pos++
                }
            }
        }
        
        // Subtracts the key from every char.
        if (startKey > 0) {
            DecodeState.pos = 0
            while (DecodeState.pos < length) {
                chars[DecodeState.pos] = (chars[DecodeState.pos].toInt() - intArray[2]).toChar()
                DecodeState.pos++
            }
        }
        return chars.concatToString()
    }
}
