/*
 * Validates and formats a 14-character CNPJ entry for the messenger's input-state handling.
 * validate strips separators, checks the length, rejects repeated characters, then recomputes both
 * check digits with digitCalculator and compares them with the last two characters.
 * getFormattedText walks the stripped characters and inserts separators at fixed indices, some of
 * them built by decodeString. decodeString keeps its working values in StringDecoderState and so
 * runs under that object's lock. Hint, field size and cursor placement are delegated to
 * InputStateUtils.
 */
package itau.com.avimessenger.feature.message.inputstate.processors

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.text.method.BaseKeyListener
import android.text.method.DigitsKeyListener
import android.view.KeyEvent
import android.view.ViewConfiguration

import dop.StringDecoderState

import itau.com.avimessenger.R
import itau.com.avimessenger.feature.message.inputstate.enums.InputStateType
import itau.com.avimessenger.feature.message.inputstate.interfaceInputState.InputStateProcessor
import itau.com.avimessenger.feature.message.inputstate.utils.InputStateUtils

class CnpjProcessor(
    private val inputValidationType: InputStateType,
    private val inputMaskData: String,
    private val inputValidationData: String,
    private val keyboardInputType: Int
) : InputStateProcessor {
    override fun getInputValidationType() = inputValidationType
    override fun getInputMaskData() = inputMaskData
    override fun getInputValidationData() = inputValidationData
    override fun getKeyboardInputType() = keyboardInputType

    companion object {
        private const val ZERO = 0
        private const val ONE = 1
        private const val TWO = 2
        private const val FIVE = 5
        private const val EIGHT = 8
        private const val NINE = 9
        private const val ELEVEN = 11
        private const val TWELVE = 12
        private const val FOURTEEN = 14

        /**
         * Thirteen weights: the second check digit uses all of them and the first uses only the
         * last twelve.
         */
        private val cnpjWeights = intArrayOf(6, 5, 4, 3, 2, 9, 8, 7, 6, 5, 4, 3, 2)

        /**
         * Subtracted after the caller's offset is added, so each character shifts by offset minus
         * this value.
         */
        private const val DECODE_OFFSET = 98

        // Rebuilds a string from shifted chars, rotated and optionally reversed.
        private fun decodeString(chars: CharArray, offset: Int, reverse: Boolean, rotation: Int, length: Int): String {
            // index, currentChar and rotation are shared fields of StringDecoderState, so holding
            // its lock keeps concurrent decodes from overwriting each other's progress.
            return synchronized(StringDecoderState.lock) {
                var result = CharArray(length)
                StringDecoderState.index = 0
                while (StringDecoderState.index < length) {
                    StringDecoderState.currentChar = chars[StringDecoderState.index]
                    result[StringDecoderState.index] = (StringDecoderState.currentChar.code + offset).toChar()
                    result[StringDecoderState.index] = (result[StringDecoderState.index].code - DECODE_OFFSET).toChar()
                    StringDecoderState.index++
                }
                // Left rotation moves the first rotation characters to the end, so "abcd" with
                // rotation 1 becomes "bcda". A rotation larger than length makes arraycopy throw.
                if (rotation > 0) {
                    StringDecoderState.rotation = rotation
                    val copy = CharArray(length)
                    System.arraycopy(result, 0, copy, 0, length)
                    System.arraycopy(copy, 0, result, length - StringDecoderState.rotation, StringDecoderState.rotation)
                    System.arraycopy(copy, StringDecoderState.rotation, result, 0, length - StringDecoderState.rotation)
                }
                // Reversal runs after rotation, and the two steps do not commute.
                if (reverse) {
                    val reversed = CharArray(length)
                    StringDecoderState.index = 0
                    while (StringDecoderState.index < length) {
                        reversed[StringDecoderState.index] = result[length - StringDecoderState.index - 1]
                        StringDecoderState.index++
                    }
                    result = reversed
                }
                String(result)
            }
        }
    }

    override fun getHint(): String =
        InputStateUtils.getHintReplaceOne(inputMaskData)

    override fun getMessageErrorValidation(): Int =
        R.string.avi_messenger_input_state_cnpj_type

    /**
     * Typing is limited to digits and these three separators, and formatting strips the separators
     * again before inserting its own.
     */
    override fun getKeyListener(): BaseKeyListener =
        DigitsKeyListener.getInstance("0123456789./-")

    override fun getFieldSize(): Int =
        InputStateUtils.getFieldSizeOrDefault(inputMaskData)

    override fun validate(text: String): Boolean {

        val cnpj = InputStateUtils.removeNonAlphanumericCharacters(text)

        // Any other length after stripping fails before any digit arithmetic.
        if (cnpj.length != FOURTEEN) {
            return false
        }

        // Repeated characters are rejected here because all zeros would pass the checksum: sum 0
        // gives 11, which becomes 0 for both check digits.
        if (InputStateUtils.isSequenceOfSameCharacter(cnpj)) return false

        // digitCalculator aligns weights to the right using weights.size - str.length + index, so
        // twelve digits skip the first weight. It subtracts sum mod 11 from 11 and turns 10 or 11
        // into 0.
        val firstCheckDigit = digitCalculator(
            cnpj.substring(0, TWELVE),
            cnpjWeights
        )

        // The first twelve digits plus the computed first digit make thirteen values, one for each
        // weight.
        val secondCheckDigit = digitCalculator(
            cnpj.substring(0, TWELVE) + firstCheckDigit,
            cnpjWeights
        )

        // For example, 112223330001 sums to 102 and 102 mod 11 is 3, so the first digit is 11 - 3
        // = 8. With the 8 appended the sum is 120, the remainder is 10 and the second digit is 1,
        // so 11222333000181 passes.
        return cnpj == cnpj.substring(0, TWELVE) + firstCheckDigit + secondCheckDigit
    }


    override fun getFormattedText(text: String): String {
        val builder = StringBuilder()
        val str = InputStateUtils.removeNonAlphanumericCharacters(text)
        for (i in str.indices) {
            // Separators go before the characters at indices 2, 5, 8 and 12, so partial input only
            // gets the separators it has reached, and index 8 always gets "/".
            when (i) {
                TWO -> builder.append(
                    decodeString(
                        charArrayOf('\u0000'), TextUtils.indexOf("", "") + 144, false,
                        (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 1,
                        (ViewConfiguration.getScrollDefaultDelay() shr 16) + 1
                    ).intern()
                ).append(str[i])
                FIVE -> builder.append(
                    decodeString(
                        charArrayOf('\u0000'), TextUtils.indexOf("", "") + 144, false,
                        (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 1,
                        (ViewConfiguration.getScrollDefaultDelay() shr 16) + 1
                    ).intern()
                ).append(str[i])
                EIGHT -> builder.append("/").append(str[i])
                TWELVE -> builder.append(
                    decodeString(
                        charArrayOf('\u0000'), Drawable.resolveOpacity(0, 0) + 143, true,
                        1 - Color.alpha(0), 1 - KeyEvent.keyCodeFromString("")
                    ).intern()
                ).append(str[i])
                else -> builder.append(str[i])
            }
        }
        return builder.toString()
    }

    // Weighted modulo-11 check digit over the given digits.
    private fun digitCalculator(str: String, weights: IntArray) = (str.length - 1).downTo(0).asSequence()
        .fold(ZERO) { sum, index ->
            sum + str.substring(index, index + 1).toInt() * weights[weights.size - str.length + index]
        }
        .let { sum -> ELEVEN - sum % ELEVEN }
        .let { digit -> if (digit > NINE) ZERO else digit }

    /**
     * Placing the cursor after reformatting is left entirely to InputStateUtils, and
     * lastTextLength may be null.
     */
    override fun getPositionCursor(
        text: String,
        formatedText: String,
        cursorPosition: Int,
        lastTextLength: Int?
    ): Int? {
        return InputStateUtils.getPositionCursorDefault(text, formatedText, cursorPosition, lastTextLength)
    }

}
