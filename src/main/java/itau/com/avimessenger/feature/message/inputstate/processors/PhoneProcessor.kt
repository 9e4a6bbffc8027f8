/*
 * Drives a phone-number input field. Keys are limited to digits and the punctuation "().- ".
 * getFormattedText rebuilds the mask around the cleaned characters. validate accepts the text only
 * when the cleaned form starts with an area code from InputStateUtils.DDD_LIST and the raw text
 * matches the masked pattern. Field size and hint come from the mask data through InputStateUtils,
 * and cursor placement is delegated to InputStateUtils.getPositionCursorDefault. The constructor
 * values are returned unchanged by their getters.
 */
package itau.com.avimessenger.feature.message.inputstate.processors

import android.os.SystemClock
import android.text.method.BaseKeyListener
import android.text.method.DigitsKeyListener

import itau.com.avimessenger.R
import itau.com.avimessenger.feature.message.inputstate.enums.InputStateType
import itau.com.avimessenger.feature.message.inputstate.interfaceInputState.InputStateProcessor
import itau.com.avimessenger.feature.message.inputstate.utils.InputStateUtils

internal class PhoneProcessor(private val validationTypeValue: InputStateType,
                              private val maskDataValue: String,
                              private val validationDataValue: String,
                              private val keyboardInputValue: Int) : InputStateProcessor {

    companion object {
        private const val ZERO = 0
        private const val TWO = 2
        private const val SIX = 6
        private const val STRING_KEY = 9083128308750050176L

        // Decodes an obfuscated string literal.
        private fun decodeString(encoded: CharArray, key: Int): String {
            // The output has the same length as the input. Each char code is XORed with its index
            // times key, then with STRING_KEY, and only the low 16 bits are kept as the output
            // char.
            val decoded = CharArray(encoded.size)
            var index = 0
            while (index < encoded.size) {
                decoded[index] = ((encoded[index].code xor index * key).toLong() xor STRING_KEY).toInt().toChar()
                index++
            }
            return String(decoded)
        }
    }

    override fun getInputValidationType(): InputStateType = validationTypeValue
    override fun getInputMaskData(): String = maskDataValue
    override fun getInputValidationData(): String = validationDataValue
    override fun getKeyboardInputType(): Int = keyboardInputValue
    override fun getMessageErrorValidation(): Int = R.string.avi_messenger_input_state_phone_type
    /**
     * This key listener limits typed keys to digits, parentheses, dot, hyphen and space.
     */
    override fun getKeyListener(): BaseKeyListener = DigitsKeyListener.getInstance("0123456789().- ")


    override fun validate(text: String): Boolean {
        val inputCleared = InputStateUtils.removeNonAlphanumericCharacters(text)
        var result = false
        var hasAllowedDDD = false

        // The loop only records whether any listed area code prefixes the cleaned text. Without a
        // match, the regex below is never evaluated and false is returned.
        for (allowedDDD in InputStateUtils.DDD_LIST) {

            if (!inputCleared.startsWith(allowedDDD))
                continue

            hasAllowedDDD = true
            break
        }

        if (hasAllowedDDD)
            // The regex runs on the raw text, not the cleaned one, so the mask must already be
            // present. It requires an optional opening parenthesis, two digits, a closing
            // parenthesis and a space, then a digit 1-9, three digits, a hyphen and four digits,
            // for example "(11) 2345-6789".
            result = text.matches("(\\(?\\d{2}\\)\\s)([1-9])(\\d{3}\\-\\d{4})".toRegex())

        return result
    }

    override fun getFormattedText(text: String): String {
        val inputCleared = InputStateUtils.removeNonAlphanumericCharacters(text)
        val stringBuilder = StringBuilder()

        // Example with cleaned "1123456789": index 0 gives "(1", index 2 gives "(11) 2", and
        // indexes 3-5 give "(11) 2345". At index 6 the decoded text is appended before "6", and
        // indexes 7-9 add "789". Input shorter than seven characters never gets that insert, and
        // empty input returns an empty string.
        for (i in 0 until inputCleared.length) {

            when (i) {
                ZERO -> {
                    stringBuilder.append("(")
                    stringBuilder.append(inputCleared[i])
                }

                TWO -> {
                    stringBuilder.append(") ")
                    stringBuilder.append(inputCleared[i])
                }

                SIX -> {
                    // The key is 26814 minus the comparison of elapsed realtime with zero. It is
                    // 26814 when the clock reads zero and 26813 otherwise.
                    stringBuilder.append(decodeString(charArrayOf('\u63ad'),
                            26814 - SystemClock.elapsedRealtime().compareTo(0L)).intern())
                    stringBuilder.append(inputCleared[i])
                }

                else -> stringBuilder.append(inputCleared[i])
            }

        }
        return stringBuilder.toString()
    }

    override fun getFieldSize(): Int = InputStateUtils.getFieldSizeOrDefault(getInputMaskData())
    override fun getHint(): String = InputStateUtils.getHintReplaceOne(getInputMaskData())
    override fun getPositionCursor(text: String, formatedText: String, cursorPosition: Int, lastTextLength: Int?): Int? {
        return InputStateUtils.getPositionCursorDefault(text, formatedText, cursorPosition, lastTextLength)
    }

}
