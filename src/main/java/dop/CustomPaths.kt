/*
 * Holds three strings, a custom path, its negative counterpart and an FAQ description, fixed at
 * construction and exposed through read-only getters. Every getter also updates two shared
 * companion counters, as do equals, hashCode and toString on some paths, and some branches depend
 * on the counters' parity. toString builds its text from decoded fragments joined with the three
 * values.
 */
package dop

import android.text.TextUtils
import android.view.ViewConfiguration
import android.widget.ExpandableListView

class CustomPaths(
    customPath: String,
    negativeCustomPath: String,
    faqDescription: String,
) {
    /**
     * Backing copies of the constructor arguments; nothing reassigns them, so the getters return
     * the construction-time strings.
     */
    private val customPathValue = customPath
    private val negativeCustomPathValue = negativeCustomPath
    private val faqDescriptionValue = faqDescription

    val customPath: String
        get() {
            // With counterB at 0, step is 41, so counterA becomes 41 and the odd step skips the
            // throw.
            val step = counterB + 41
            counterA = step % 128
            if (step % 2 == 0) {
                throw ArithmeticException("/ by zero")
            }
            return customPathValue
        }

    val negativeCustomPath: String
        get() {
            // Starting from counterB 0, counterA becomes 35 and nextStep is 112, so counterB is
            // left at 112 and the value is returned.
            val step = counterB + 35
            counterA = step % 128
            val value = negativeCustomPathValue
            val nextStep = counterA + 77
            counterB = nextStep % 128
            if (nextStep % 2 != 0) {
                throw NullPointerException()
            }
            return value
        }

    val faqDescription: String
        get() {
            val step = counterB + 73
            counterA = step % 128
            val value = faqDescriptionValue
            // Both updates write counterA, so only the second survives: with counterB 0, counterA
            // ends at 83.
            val nextStep = counterB + 83
            counterA = nextStep % 128
            return value
        }

    companion object {
        // counterA stays odd and counterB even, so the throwing branches never run.
        private var counterA = 1
        private var counterB = 0
        /**
         * Passed to CharDecodeLock.decode and also multiplied into every position's mask in
         * decode.
         */
        private var decodeKey = 3766343544044342727L

        /**
         * Gets a char array from CharDecodeLock.decode. From index 4 on, each char is XORed with
         * the char at index % 4 and with (index - 4) * decodeKey, keeping the low 16 bits. The
         * first four chars only act as a repeating mask and are dropped from the result; for index
         * 6, the char is mixed with target[2] and 2 * decodeKey.
         */
        private fun decode(
            encoded: CharArray,
            length: Int,
        ): String {
            // index and offset are fields on CharDecodeLock shared by every caller, so the loop
            // must run under this lock.
            synchronized(CharDecodeLock.lock) {
                val target = CharDecodeLock.decode(decodeKey, encoded, length)
                CharDecodeLock.index = 4
                while (CharDecodeLock.index < target.size) {
                    CharDecodeLock.offset = CharDecodeLock.index - 4
                    target[CharDecodeLock.index] = (
                        target[CharDecodeLock.index].code.toLong() xor
                            target[CharDecodeLock.index % 4].code.toLong() xor
                            (
                                CharDecodeLock.offset.toLong() * decodeKey
                            )
                    ).toInt().toChar()
                    CharDecodeLock.index++
                }
                return String(target, 4, target.size - 4)
            }
        }
    }

    /**
     * Identity returns true before any type check; otherwise the three strings are compared in
     * order and the first difference returns false.
     */
    override fun equals(other: Any?): Boolean {
        val step = counterA + 103
        counterB = step % 128
        if (this === other) {
            val nextStep = counterB + 89
            counterA = nextStep % 128
            return true
        }

        if (other !is CustomPaths) return false

        if (customPathValue != other.customPathValue) return false

        if (negativeCustomPathValue != other.negativeCustomPathValue) return false

        if (faqDescriptionValue != other.faqDescriptionValue) {
            val nextStep = counterB + 23
            counterA = nextStep % 128
            return false
        }

        val nextStep = counterA + 111
        counterB = nextStep % 128
        if (nextStep % 2 != 0) {
            throw NullPointerException()
        }
        return true
    }

    /**
     * counterB is even, so step is odd and the second branch runs, the usual 31-multiplier fold:
     * string hashes 1, 2 and 3 give (1 * 31 + 2) * 31 + 3 = 1026.
     */
    override fun hashCode(): Int {
        val step = counterB + 11
        counterA = step % 128
        return if (step % 2 == 0) {
            ((customPathValue.hashCode() * 60 shr negativeCustomPathValue.hashCode()) / 84) shr faqDescriptionValue.hashCode()
        } else {
            (customPathValue.hashCode() * 31 + negativeCustomPathValue.hashCode()) * 31 + faqDescriptionValue.hashCode()
        }
    }

    override fun toString(): String {
        // Each decoded fragment is interned, so repeated calls share one String instance per
        // fragment. The fields sit between the fragments, and a ')' closes the text.
        val text = decode(charArrayOf(), (ViewConfiguration.getScrollBarSize() shr 8) + 1).intern() +
            customPathValue +
            decode(charArrayOf(), -TextUtils.lastIndexOf("", '0', 0)).intern() +
            negativeCustomPathValue +
            decode(charArrayOf(), -ExpandableListView.getPackedPositionChild(0L)).intern() +
            faqDescriptionValue +
            ')'
        // The counter update runs only after the text is built, so a failure while decoding leaves
        // the counters unchanged.
        val step = counterA + 35
        counterB = step % 128
        return text
    }
}
