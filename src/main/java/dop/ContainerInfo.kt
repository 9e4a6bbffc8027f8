/*
 * Holds six values describing a container and exposes each through a read-only property. Those
 * values are a FrameLayout, a name, a ContainerMode, a string list, a label and a Context. equals
 * and hashCode work over the same six stored fields in the same order, so instances built from the
 * same inputs compare equal and hash alike. toString joins the fields with separator text produced
 * by two companion routines. Every accessor also advances companion counters shared by all
 * instances.
 */
package dop

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import android.widget.FrameLayout

/**
 * A wrapper class that stores information about a container
 */
class ContainerInfo(
    layout: FrameLayout,
    name: String = run {
        /**
         * When name is omitted, this block supplies an empty string as its default value.
         */
        val next = predicateState + 85
        predicateSeed = next % 128
        if (next % 2 == 0) {
            66 / 0
        }
        ""
    },
    left: ContainerMode = run {
        // When left is omitted, it defaults to ContainerMode.DEFAULT.
        predicateState = (predicateSeed + 67) % 128
        ContainerMode.DEFAULT
    },
    list: List<String>,
    label: String,
    context: Context,
) {
    // equals, hashCode and toString read these backing fields directly, so they never pass through
    // the getters or their counter updates.
    private val layoutValue: FrameLayout = layout
    private val nameValue: String = name
    private val leftValue: ContainerMode = left
    private val listValue: List<String> = list
    private val labelValue: String = label
    private val contextValue: Context = context

    // Each getter returns its stored value unchanged; the counter arithmetic before it never
    // affects what is returned.
    val layout: FrameLayout
        get() {
            predicateSeed = (predicateState + 89) % 128
            val next = predicateSeed + 85
            predicateState = next % 128
            if (next % 2 != 0) {
                (null as ContainerInfo?)!!.hashCode()
            }
            return layoutValue
        }

    val name: String
        get() {
            val next = predicateState + 61
            predicateSeed = next % 128
            if (next % 2 == 0) {
                49 / 0
            }
            return nameValue
        }

    val left: ContainerMode
        get() {
            predicateState = (predicateSeed + 3) % 128
            val next = predicateSeed + 99
            predicateState = next % 128
            if (next % 2 != 0) {
                40 / 0
            }
            return leftValue
        }

    val list: List<String>
        get() {
            predicateState = (predicateSeed + 25) % 128
            val next = predicateSeed + 81
            predicateState = next % 128
            if (next % 2 != 0) {
                86 / 0
            }
            return listValue
        }

    val label: String
        get() {
            val first = predicateSeed + 39
            predicateState = first % 128
            if (first % 2 != 0) {
                (null as ContainerInfo?)!!.hashCode()
            }
            predicateState = (predicateSeed + 109) % 128
            return labelValue
        }

    val context: Context
        get() {
            val next = predicateState + 99
            predicateSeed = next % 128
            if (next % 2 == 0) {
                (null as Array<Any>?)!!.size
            }
            return contextValue
        }

    // Checks identity first, then type, then each field in declaration order, and returns false at
    // the first mismatch. left is compared by reference (!==) while the other fields use equals.
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            predicateState = (predicateSeed + 91) % 128
            return true
        }
        // Any object that is not a ContainerInfo, including null, is unequal.
        if (other !is ContainerInfo) return false

        if (layoutValue != other.layoutValue) return false
        if (nameValue != other.nameValue) return false
        if (leftValue !== other.leftValue) {
            predicateState = (predicateSeed + 115) % 128
            return false
        }
        if (listValue != other.listValue) {
            predicateSeed = (predicateState + 17) % 128
            predicateState = (predicateSeed + 15) % 128
            return false
        }
        if (labelValue != other.labelValue) return false

        return contextValue == other.contextValue
    }

    // Combines the six field hashes with the multiply-by-31 scheme, in the order equals checks
    // them, so equal instances get equal hashes. For example, with field hashes 1, 0, 0, 0, 0, 0
    // the result is 31^5 = 28629151. Larger values wrap silently on Int overflow.
    override fun hashCode(): Int {
        predicateState = (predicateSeed + 111) % 128
        var result = layoutValue.hashCode()
        result = 31 * result + nameValue.hashCode()
        result = 31 * result + leftValue.hashCode()
        result = 31 * result + listValue.hashCode()
        result = 31 * result + labelValue.hashCode()
        result = 31 * result + contextValue.hashCode()
        val next = predicateSeed + 119
        predicateState = next % 128
        if (next % 2 != 0) {
            (null as Array<Any>?)!!.size
        }
        return result
    }

    companion object {
        // Decodes an obfuscated string constant prepared by CharCipherState.
        @JvmStatic private fun decodeMixed(input: CharArray, length: Int): String {
            return synchronized(CharCipherState.lock) {
                    val chars: CharArray = CharCipherState.prepare(mixKey, input, length)
                    CharCipherState.index = 4
                    while (CharCipherState.index < chars.size) {
                        CharCipherState.offset = CharCipherState.index - 4
                        val index = CharCipherState.index
                        // Example: at index 6, offset is 2, so chars[6] is XORed with chars[2] and
                        // with 2 * mixKey, then narrowed from Long back to a Char.
                        chars[index] = (chars[index].code.toLong() xor chars[CharCipherState.index % 4].code.toLong() xor (CharCipherState.offset * mixKey)).toInt().toChar()
                        CharCipherState.index++
                    }
                    // The four leading key chars are dropped here; the length argument is used
                    // only by prepare.
                    String(chars, 4, chars.size - 4)

            }
        }

        // Decodes an obfuscated string constant, two chars per block over 16 rounds.
        @JvmStatic private fun decodePairs(input: CharArray, length: Int): String {
            return synchronized(PairCipherState.lock) {
                val result = CharArray(input.size)
                PairCipherState.index = 0
                val chars = CharArray(2)
                // Input is read two chars at a time, so input.size is expected to be even.
                while (PairCipherState.index < input.size) {
                    chars[0] = input[PairCipherState.index]
                    chars[1] = input[PairCipherState.index + 1]
                    var sum = 58224
                    // Each of the 16 rounds first updates chars[1] from chars[0] with key0 and
                    // key1. It then updates chars[0] from the new chars[1] with key2 and key3, and
                    // lowers sum by a fixed step. Char arithmetic wraps within 16 bits.
                    for (round in 0 until 16) {
                        chars[1] = (chars[1].code - ((chars[0].code + sum) xor ((chars[0].code shl 4) + key0.code) xor ((chars[0].code ushr 5) + key1.code))).toChar()
                        chars[0] = (chars[0].code - ((chars[1].code + sum) xor ((chars[1].code shl 4) + key2.code) xor ((chars[1].code ushr 5) + key3.code))).toChar()
                        sum -= 40503
                    }
                    result[PairCipherState.index] = chars[0]
                    result[PairCipherState.index + 1] = chars[1]
                    PairCipherState.index += 2
                }
                // Only the first length chars of the result are kept, so padded input can yield a
                // shorter string.
                String(result, 0, length)

            }
        }

        /**
         * mixKey feeds decodeMixed, and key0 to key3 feed decodePairs; all are fixed per process.
         */
        private var mixKey: Long = 6595648155533411104L
        private var key2: Char = '\u73AB'
        /**
         * These counters live in the companion object, so every ContainerInfo instance and
         * default-argument block reads and writes the same pair.
         */
        private var predicateSeed = 1
        private var key0: Char = '\u3B11'
        private var key3: Char = '\u2C9B'
        private var key1: Char = '\u402B'
        private var predicateState = 0
    }

    // Builds prefix, layout, separator, name, separator, left, separator, list, separator, label,
    // separator, context and a closing ')'. Each separator comes from decodeMixed or decodePairs
    // with an empty input and a length computed from a platform call, and is interned.
    override fun toString(): String {
        val text = StringBuilder(
            decodeMixed(CharArray(0), Drawable.resolveOpacity(0, 0)).intern()
        ).apply {
            append(layoutValue)
            append(
                decodeMixed(
                    CharArray(0),
                    TextUtils.indexOf("", "", 0)
                ).intern()
            )
            append(nameValue)
            append(
                decodePairs(
                    CharArray(0),
                    7 - ExpandableListView.getPackedPositionType(0L)
                ).intern()
            )
            append(leftValue)
            append(
                decodePairs(
                    CharArray(0),
                    11 - (ViewConfiguration.getLongPressTimeout() shr 16)
                ).intern()
            )
            append(listValue)
            append(
                decodeMixed(
                    CharArray(0),
                    Color.blue(0)
                ).intern()
            )
            append(labelValue)
            append(
                decodeMixed(
                    CharArray(0),
                    ViewConfiguration.getJumpTapTimeout() shr 16
                ).intern()
            )
            append(contextValue)
            append(')')
        }.toString()
        // The counter update happens after the text is built, so it never affects the returned
        // string.
        predicateState = (predicateSeed + 123) % 128
        return text
    }
}
