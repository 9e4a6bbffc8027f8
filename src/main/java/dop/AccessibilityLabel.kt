/*
 * Stores three constructor values (two strings and an int) and returns each through its own
 * accessor, and the class extends CrashlyticsNonFatalException. Each accessor also moves two
 * companion counters, shared by all instances, by fixed offsets modulo 128 and tests the result's
 * parity. On the paths that return, the accessor hands back the stored value. A private companion
 * routine turns a char array into a string while holding the lock on DecodeState2.
 */
package dop

class AccessibilityLabel(
    contentDescription: String,
    imageDrawable: Int,
    withoutLinksText: String
) : CrashlyticsNonFatalException() {

    private val contentDescriptionValue: String
    private val imageDrawableValue: Int
    private val withoutLinksTextValue: String

    companion object {
        // Shared flow counters, updated on every call.
        private var flowState: Int = 0
        private var flowIndex: Int = 1

        private val xorKey = 1328282970626830226L

        /**
         * Each output char is the input char XORed with index times key and then with xorKey. The
         * 64-bit result is cut to an Int and then to a Char, so only its low 16 bits are kept.
         */
        private fun decode(encoded: CharArray, key: Int): String {
            val result: String
            // The key and loop index live in the shared DecodeState2 object, so the lock stops two
            // threads from overwriting each other's position mid-loop.
            synchronized(DecodeState2.lock) {
                DecodeState2.key = key
                val decoded = CharArray(encoded.size)
                DecodeState2.index = 0
                while (DecodeState2.index < encoded.size) {
                    // At index 0 the middle term is zero, so the first char depends only on the
                    // input char and xorKey.
                    decoded[DecodeState2.index] = (encoded[DecodeState2.index].code.toLong() xor
                            DecodeState2.index.toLong() * DecodeState2.key xor
                            xorKey).toInt().toChar()
                    DecodeState2.index++
                }

                result = String(decoded)
            }

            return result
        }
    }

    init {
        this.contentDescriptionValue = contentDescription
        this.imageDrawableValue = imageDrawable
        this.withoutLinksTextValue = withoutLinksText
    }

    fun contentDescription(): String {
        // The next value of flowIndex is derived from flowState. For example, flowState 0 gives
        // flow 67, so flowIndex becomes 67 and the else branch runs because 67 is odd.
        val flow = flowState + 67
        flowIndex = flow % 128
        val contentDescription: String
        if ((if (flow % 2 == 0) 0 else 1) != 1) {
            contentDescription = contentDescriptionValue
            val unreachable = 30 / 0
        } else {
            contentDescription = contentDescriptionValue
        }
        return contentDescription
    }

    fun imageDrawable(): Int {
        // The counters are read and written without locking, so concurrent callers may see
        // interleaved values. None of this changes the returned field.
        val flow = flowIndex + 31
        flowState = flow % 128
        val parity = flow % 2
        val imageDrawable = imageDrawableValue
        val flowEnd = flowIndex + 73
        flowState = flowEnd % 128
        // This returns early when flowIndex + 73 is odd.
        if ((if (flowEnd % 2 != 0) 52 else 21) != 52) {
            return imageDrawable
        }
        val unreachable = 78 / 0
        return imageDrawable
    }

    fun withoutLinksText(): String {
        // The parity values computed here are never consulted; the method always returns the
        // stored text.
        val flow = flowIndex + 21
        flowState = flow % 128
        val parity = flow % 2
        val withoutLinksText = withoutLinksTextValue
        val flowEnd = flowIndex + 113
        flowState = flowEnd % 128
        val parityEnd = flowEnd % 2
        return withoutLinksText
    }

}
