/*
 * Formats and validates CPF input for a message field. getFormattedText strips non-alphanumerics
 * and inserts separator strings, built by decryptString from encodedChars, before the fourth,
 * seventh and tenth characters. validate strips the same characters and rejects text that is not
 * eleven characters or is one repeated character. It then recomputes both check digits with
 * digitCalculator and cpfKeys and compares them with the last two.
 */
package itau.com.avimessenger.feature.message.inputstate.processors

import android.text.method.BaseKeyListener
import android.text.method.DigitsKeyListener

import dop.CipherState2

import itau.com.avimessenger.R
import itau.com.avimessenger.feature.message.inputstate.enums.InputStateType
import itau.com.avimessenger.feature.message.inputstate.interfaceInputState.InputStateProcessor
import itau.com.avimessenger.feature.message.inputstate.utils.InputStateUtils

/**
 * Processor for the CPF data type.
 * */
internal class CpfProcessor(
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
        private const val THREE = 3
        private const val SIX = 6
        private const val NINE = 9
        private const val ELEVEN = 11
        private const val ONE = 1
        /**
         * Weights 11 down to 2; digitCalculator aligns them to the end of its input, so nine
         * digits get 10..2 and ten digits get 11..2.
         */
        private val cpfKeys = intArrayOf(ELEVEN, 10, NINE, 8, 7, SIX, 5, 4, THREE, 2)

        private val encodedChars = charArrayOf('\u4b6c', '\ueced')
        private const val encodingKey = -8698177958053990373L

        // Decodes an obfuscated string constant from encodedChars.
        private fun decryptString(key: Char, length: Int, offset: Int): String {
            // CipherState2.position is shared static state used as the loop index, so the whole
            // decode runs under CipherState2.lock.
            synchronized(CipherState2.lock) {
                val chars = CharArray(length)
                CipherState2.position = 0
                while (CipherState2.position < length) {
                    chars[CipherState2.position] =
                        (encodedChars[CipherState2.position + offset].code.toLong() xor
                            (CipherState2.position * encodingKey) xor
                            key.code.toLong()).toInt().toChar()
                    CipherState2.position++
                }
                return String(chars)
            }
        }
    }

    override fun getMessageErrorValidation(): Int = R.string.avi_messenger_input_state_cpf_type

    override fun getFormattedText(text: String): String {
        val stringFormatted = StringBuilder()
        val cleanedString = InputStateUtils.removeNonAlphanumericCharacters(text)

        // Separators go before indexes 3, 6 and 9, so eleven characters become three groups of
        // three plus a final pair; indexes past 10 get no separator.
        for (i in cleanedString.indices) {
            when (i) {
                THREE -> {
                    stringFormatted.append(decryptString(60611.toChar(), 1, 1).intern())
                    stringFormatted.append(cleanedString[i])
                }
                SIX -> {
                    stringFormatted.append(decryptString(60611.toChar(), 1, 1).intern())
                    stringFormatted.append(cleanedString[i])
                }
                NINE -> {
                    // Index 9 decodes a different entry (offset 0, its own key) than indexes 3 and
                    // 6, so the last separator can differ from the first two.
                    stringFormatted.append(decryptString(19265.toChar(), 1, 0).intern())
                    stringFormatted.append(cleanedString[i])
                }
                else -> stringFormatted.append(cleanedString[i])
            }
        }

        return stringFormatted.toString()
    }

    /**
     * Example: for 111444777 the sum with weights 10..2 is 162, and 162 % 11 = 8 gives 3; with 3
     * appended the sum with 11..2 is 204, remainder 6, giving 5.
     */
    private fun digitCalculator(cpf: String, cpfKeys: IntArray): Int {
        var total = 0
        for (p in cpf.length - 1 downTo 0) {
            val cpfNumberChar = cpf.substring(p, p + 1)
            // toInt throws NumberFormatException on a letter, which
            // removeNonAlphanumericCharacters keeps.
            total += cpfNumberChar.toInt() * cpfKeys[cpfKeys.size - cpf.length + p]
        }
        // Remainders 0 and 1 give 11 and 10, which map to 0, so the result is always one digit.
        val generatedDigit = ELEVEN - total % ELEVEN
        return if (generatedDigit > NINE)
            ZERO
        else
            generatedDigit
    }

    override fun validate(text: String): Boolean {
        val cpfWithoutMask = InputStateUtils.removeNonAlphanumericCharacters(text)
        // Checked after cleaning, so masked and unmasked text behave alike; a repeated digit such
        // as eleven zeros would otherwise pass the digit check.
        if (cpfWithoutMask.length != ELEVEN || InputStateUtils.isSequenceOfSameCharacter(
                cpfWithoutMask
            )
        ) {
            return false
        }
        val digitayCpf = cpfWithoutMask.substring(0, NINE)
        val calculatedDigit1 = digitCalculator(digitayCpf, cpfKeys)
        val calculatedDigit2 =
            digitCalculator((cpfWithoutMask.substring(0, NINE) + calculatedDigit1), cpfKeys)
        // The two Int digits are appended as text, so 11144477735 matches only if it ends in 3 and
        // 5.
        return cpfWithoutMask == cpfWithoutMask.substring(
            0,
            NINE
        ) + calculatedDigit1 + calculatedDigit2
    }

    override fun getFieldSize(): Int = InputStateUtils.getFieldSizeOrDefault(inputMaskData)

    override fun getHint(): String = InputStateUtils.getHintReplaceOne(inputMaskData)
    /**
     * Digits plus '.' and '-' let masked text be typed.
     */
    override fun getKeyListener(): BaseKeyListener {
        return DigitsKeyListener.getInstance("0123456789.-")
    }

    override fun getPositionCursor(
        text: String,
        formatedText: String,
        cursorPosition: Int,
        lastTextLength: Int?
    ): Int? {
        return InputStateUtils.getPositionCursorDefault(
            text,
            formatedText,
            cursorPosition,
            lastTextLength
        )
    }
}
