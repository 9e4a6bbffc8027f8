/*
 * Holds a schedule state with a retry flag and a content description, giving value equality and
 * hashing over both fields and a text form built from decrypt output.
 */
package dop

import android.graphics.ImageFormat

data class Schedule(val showTryAgain: Boolean, val contentDescription: String) : ScheduleState() {
    companion object {
        private const val decryptKey: Long = -6242246710684240367

    }

    // Decodes an obfuscated string by XOR-ing each char with its index times the given key.
    private fun decrypt(number1: CharArray, number2: Int):String{
        // Key and index live on the shared XorCipherState object, so the lock stops concurrent
        // calls from overwriting each other's loop state.
        synchronized(XorCipherState.lock){
            XorCipherState.key = number2
            val result = CharArray(number1.size)
            XorCipherState.index = 0
            while (XorCipherState.index < number1.size) {
                // Each char code is XORed with index times key and with the low 32 bits of
                // decryptKey; at index 0 only decryptKey applies.
                result[XorCipherState.index] = (number1[XorCipherState.index].code
                        xor (XorCipherState.index * XorCipherState.key)
                        xor decryptKey.toInt()).toChar()
                XorCipherState.index++
            }
            return String(result)
        }
    }





    override fun hashCode(): Int {
        // Starts from 1 or 0 for the flag, then folds in the description hash times 31, covering
        // the same fields equals compares.
        var result = if (showTryAgain) 1 else 0
        result = 31 * result + contentDescription.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Schedule) return false

        if (showTryAgain != other.showTryAgain) return false
        if (contentDescription != other.contentDescription) return false

        return true
    }

    override fun toString(): String {
        return "${decrypt(charArrayOf(), ImageFormat.getBitsPerPixel(0) + 51204).intern()}${showTryAgain}${decrypt(charArrayOf(), 29916 - android.os.Process.getGidForName("")).intern()}${contentDescription})"
    }
}
