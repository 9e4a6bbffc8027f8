/*
 * Formats and validates a mobile number field for the message input state, using the constructor's
 * mask and validation data. Field size and hint come from the mask through InputStateUtils, and
 * cursor placement is delegated there too. Formatting strips non-alphanumeric characters and
 * inserts separators at fixed digit positions, one of them produced by the companion's decrypt
 * routine. Validation requires the stripped value to start with an entry of
 * InputStateUtils.DDD_LIST before checking a pattern.
 */
package itau.com.avimessenger.feature.message.inputstate.processors

import android.media.AudioTrack
import android.os.Process
import android.text.method.BaseKeyListener
import android.text.method.DigitsKeyListener
import dop.CipherState3
import itau.com.avimessenger.R
import itau.com.avimessenger.feature.message.inputstate.enums.InputStateType
import itau.com.avimessenger.feature.message.inputstate.interfaceInputState.InputStateProcessor
import itau.com.avimessenger.feature.message.inputstate.utils.InputStateUtils

// Mobile number input: area code prefix check plus pattern validation and formatting
class MobileProcessor(
    private val inputValidationType: InputStateType,
    private val inputMaskData: String,
    private val inputValidationData: String,
    private val keyboardInputType: Int
) : InputStateProcessor {
    /**
     * These four getters hand back the constructor values unchanged.
     */
    override fun getInputValidationType() = inputValidationType
    override fun getInputMaskData() = inputMaskData
    override fun getInputValidationData() = inputValidationData
    override fun getKeyboardInputType() = keyboardInputType

    companion object {
        /**
         * Digit indexes at which getFormattedText inserts separators.
         */
        private const val ZERO = 0
        private const val TWO = 2
        private const val SEVEN = 7

        /**
         * Companion-level keys shared by every instance, set once by resetKeys from the init block
         * and XORed into each decoded character.
         */
        private var keyLong: Long = 0L
        private var keyInt: Int = 0
        private var keyChar: Char = '\u0000'

        init {
            resetKeys()
        }

        private fun resetKeys() {
            keyLong = -3868255262340874380L
            keyInt = 0
            keyChar = '\u0000'
        }

        // Decodes an encoded string literal
        private fun decrypt(data: CharArray, seed: CharArray, state: CharArray, offset: Int, key: Char): String {
            // CipherState3.index and temp are shared static fields, so the lock keeps concurrent
            // calls from overwriting each other's loop counter.
            synchronized(CipherState3.lock) {
                // Cloning keeps the caller's seed and state arrays unchanged while the key and
                // offset are mixed into the copies.
                val seedCopy = seed.clone()
                val stateCopy = state.clone()
                seedCopy[0] = (key.code xor seedCopy[0].code).toChar()
                stateCopy[2] = (stateCopy[2].code + offset.toChar().code).toChar()
                val length = data.size
                val result = CharArray(length)
                CipherState3.index = 0
                // Each step advances a four-slot ring, multiplying by 32718 with mod and div by
                // 65535, then XORs the new slot value into the matching data character.
                while (CipherState3.index < length) {
                    val next = (CipherState3.index + 2) % 4
                    val last = (CipherState3.index + 3) % 4
                    CipherState3.temp =
                        ((seedCopy[CipherState3.index % 4].code * 32718 + stateCopy[next].code) % 65535).toChar()
                    stateCopy[last] = ((seedCopy[last].code * 32718 + stateCopy[next].code) / 65535).toChar()
                    seedCopy[last] = CipherState3.temp
                    val position = CipherState3.index
                    val encoded = data[CipherState3.index]
                    // The XOR runs on Long, then toInt().toChar() keeps only the low 16 bits.
                    result[position] = (seedCopy[last].code.toLong() xor encoded.code.toLong() xor keyLong
                            xor keyInt.toLong() xor keyChar.code.toLong()).toInt().toChar()
                    CipherState3.index++
                }
                return String(result)
            }
        }
    }

    /**
     * Size and hint both come from the mask data, not the validation data.
     */
    override fun getFieldSize(): Int {
        return InputStateUtils.getFieldSizeOrDefault(inputFieldValidationData = inputMaskData)
    }

    override fun getHint(): String {
        return InputStateUtils.getHintReplaceOne(inputFieldValidationData = inputMaskData)
    }

    override fun getKeyListener(): BaseKeyListener {
        return DigitsKeyListener.getInstance("")
    }

    override fun getFormattedText(text: String): String {
            // Example: "11987654321" becomes "(11) 98765", then the decoded separator, then
            // "4321"; inputs shorter than eight characters never reach the SEVEN branch.
            val formattedStringBuilder = StringBuilder()
            val numbers: String = InputStateUtils.removeNonAlphanumericCharacters(text)
            for (i in numbers.indices) {
               when (i) {
                    ZERO -> formattedStringBuilder.append("(").append(numbers[i])
                    TWO -> formattedStringBuilder.append(") ").append(numbers[i])
                    SEVEN -> {
                        // The sign of the minimum volume maps to 1, 0 or -1 before the fixed
                        // offset is added, and the key comes from the process id.
                        val minVolume = AudioTrack.getMinVolume()
                        formattedStringBuilder.append(
                            decrypt(
                                charArrayOf(),
                                charArrayOf(),
                                charArrayOf(),
                                (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) - 1010322631,
                                ((Process.myPid() shr 22) + 21773).toChar()
                            ).intern()
                        ).append(numbers[i])
                    }
                    else -> formattedStringBuilder.append(numbers[i])
                }
            }

            return formattedStringBuilder.toString()

    }


    /**
     * Prefixes are checked on the stripped value, but the pattern runs on the raw text; the first
     * matching prefix decides, and with no match the result is false.
     */
    override fun validate(text: String): Boolean {
        val value = InputStateUtils.removeNonAlphanumericCharacters(text)
        val dddlist = InputStateUtils.DDD_LIST
        for (ddd in dddlist) {
            if (value.startsWith(ddd)) {
                return Regex("").matches(text)
            }
        }
        return false
    }

    /**
     * Resource id of the message shown when validate fails.
     */
    override fun getMessageErrorValidation(): Int {
        return R.string.avi_messenger_input_state_mobile_type
    }


    override fun getPositionCursor(
        text: String,
        formatedText: String,
        cursorPosition: Int,
        lastTextLength: Int?
    ): Int? {
        // Cursor placement uses the shared default with no mobile-specific adjustment.
        return InputStateUtils.getPositionCursorDefault(text, formatedText, cursorPosition, lastTextLength)
    }
}
