/*
 * Holds a View together with an integer message and gives the pair value semantics: equality and
 * hashing use both fields, and toString joins them between two decoded label strings. Each
 * accessor and override also steps the shared companion counters modulo 128 before returning. The
 * companion's decode works like the one in getDate, passing a slice of its own table through flag
 * mixing, rotation, reversal and shift.
 */
package dop

import android.view.View

class getDateAnnotations(
    view: View,
    message: Int
) {
    private val viewValue: View = view
    private val messageValue: Int = message

    val view: View
        get() {
            // The view getter sets accessIndex twice from the unchanged accessCounter, so only the
            // second sum, accessCounter + 51, is kept.
            val first = accessCounter + 7
            accessIndex = first % 128
            if (first % 2 != 0) {
                val unused = 9 / 0
            }
            val second = accessCounter + 51
            accessIndex = second % 128
            if (second % 2 != 0) {
                val unused = 20 / 0
            }
            return viewValue
        }

    val message: Int
        get() {
            // From the starting values, this sets accessCounter to (0 + 51) % 128 = 51 and then
            // accessIndex to (51 + 49) % 128 = 100. The stored message is read between the two
            // updates.
            accessCounter = (accessIndex + 51) % 128
            val value = messageValue
            accessIndex = (accessCounter + 49) % 128
            return value
        }

    /**
     * Checks identity first, then type, then the view by its own equals, then the message. Any
     * mismatch returns false before later fields are compared.
     */
    override fun equals(other: Any?): Boolean {
        accessIndex = (accessCounter + 79) % 128
        if (this === other) {
            return true
        }
        if (other !is getDateAnnotations) {
            accessCounter = (accessIndex + 103) % 128
            return false
        }
        if (viewValue != other.viewValue) {
            accessCounter = (accessIndex + 123) % 128
            return false
        }
        if (messageValue != other.messageValue) {
            return false
        }
        accessCounter = (accessIndex + 93) % 128
        return true
    }

    override fun hashCode(): Int {
        accessIndex = (accessCounter + 31) % 128
        // Combines the fields as view hash times 31 plus message, so a view hashing to 2 with
        // message 5 gives 67. Pairs that are equal by equals therefore hash alike.
        val result = viewValue.hashCode() * 31 + messageValue
        accessIndex = (accessCounter + 5) % 128
        return result
    }

    override fun toString(): String {
        // The first decoded string opens the text and the second separates view from message, with
        // a closing parenthesis appended last.
        val text = StringBuilder(decode(byteArrayOf(), true, intArrayOf()).intern()).append(viewValue)
            .append(decode(byteArrayOf(), true, intArrayOf()).intern()).append(messageValue).append(')')
            .toString()
        val step = accessIndex + 5
        accessCounter = step % 128
        if (step % 2 == 0) {
            (null as getDateAnnotations?)!!.hashCode()
        }
        return text
    }

    companion object {
        // Rebuilds a string from the character table
        private fun decode(
            bitFlags: ByteArray?,
            reverse: Boolean,
            params: IntArray,
        ): String = synchronized(DecodeState.extraCallback) {
            // decode relies on params carrying four entries and on offset + length fitting inside
            // table, since arraycopy reads that slice directly.
            val offset = params[0]
            val length = params[1]
            val signedShift = params[2]
            val rotations = params[3]

            val sourceArray = table

            var result = CharArray(length)
            System.arraycopy(sourceArray, offset, result, 0, length)
            // A null bitFlags skips mixing. Otherwise bitFlags needs at least length entries, and
            // only a flag equal to 1 adds one to the doubled code.
            bitFlags?.run {
                val buffer = CharArray(length)
                DecodeState.onNavigationEvent = 0
                var lastCharacter: Char = 0.toChar()
                while (DecodeState.onNavigationEvent < length) {
                    val i = DecodeState.onNavigationEvent
                    buffer[i] = if (get(i).toInt() == 1) {
                        ((result[i].code shl 1) + 1 - lastCharacter.code).toChar()
                    } else {
                        ((result[i].code shl 1) - lastCharacter.code).toChar()
                    }
                    lastCharacter = buffer[i]
                    DecodeState.onNavigationEvent++
                }
                result = buffer
            }
            // A rotation count of zero leaves the order unchanged. A count equal to length does
            // too, because the whole buffer moves to the front and nothing follows it.
            if (rotations > 0) {
                val buffer = CharArray(length)
                System.arraycopy(result, 0, buffer, 0, length)
                System.arraycopy(buffer, 0, result, length - rotations, rotations)
                System.arraycopy(buffer, rotations, result, 0, length - rotations)
            }
            if (reverse) {
                val buffer = CharArray(length)

                DecodeState.onNavigationEvent = 0
                while (DecodeState.onNavigationEvent < length) {
                    val i = DecodeState.onNavigationEvent
                    buffer[i] = result[length - i - 1]
                    DecodeState.onNavigationEvent++
                }

                result = buffer
            }

            // The shift is subtracted from each code after reversal, so a code of 100 with shift 3
            // becomes 97.
            if (signedShift > 0) {
                DecodeState.onNavigationEvent = 0
                while (DecodeState.onNavigationEvent < length) {
                    val i = DecodeState.onNavigationEvent
                    result[i] = (result[i].code - params[2]).toChar()
                    DecodeState.onNavigationEvent++
                }
            }
            String(result)
        }

        private var table: CharArray = charArrayOf()

        // Control-flow counters
        private var accessIndex: Int = 0
        private var accessCounter: Int = 1
    }
}
