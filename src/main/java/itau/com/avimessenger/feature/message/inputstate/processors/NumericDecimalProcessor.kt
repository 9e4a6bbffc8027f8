/*
 * Formats chat input as a decimal amount whose last two digits are cents, and supplies the mask,
 * hint, key listener, field size and error text read through InputStateProcessor. getFormattedText
 * cleans the text, divides by one hundred, formats it with at most two fraction digits, then
 * adjusts the tail using strings from decodeString. decodeString runs under the CharDecodeLock
 * monitor because it works through that object's shared fields.
 */
package itau.com.avimessenger.feature.message.inputstate.processors

import android.graphics.ImageFormat
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.text.method.BaseKeyListener
import android.text.method.DigitsKeyListener
import dop.CharDecodeLock
import itau.com.avimessenger.R
import itau.com.avimessenger.feature.message.inputstate.enums.InputStateType
import itau.com.avimessenger.feature.message.inputstate.interfaceInputState.InputStateProcessor
import itau.com.avimessenger.feature.message.inputstate.utils.InputStateUtils
import java.text.NumberFormat
import java.util.Locale

class NumericDecimalProcessor constructor(
    private val inputValidationType: InputStateType,
    private val inputMaskData: String,
    private val inputValidationData: String,
    private val keyboardInputType: Int,
) : InputStateProcessor {
    override fun getInputValidationType(): InputStateType = inputValidationType

    override fun getInputMaskData(): String = inputMaskData

    override fun getInputValidationData(): String = inputValidationData

    override fun getKeyboardInputType(): Int = keyboardInputType

    override fun validate(text: String): Boolean = ("").toRegex().matches(text)

    override fun getFormattedText(text: String): String {
        val cleanString: String = InputStateUtils.removeNonAlphanumericCharacters(text)
        if (cleanString.isEmpty()) return ""

        val number = NumberFormat.getInstance(Locale("", ""))
        val dNumber = cleanString.toDouble() / HUNDRED

        number.maximumFractionDigits = 2

        val auxString = StringBuilder(number.format(dNumber))
        // Appends ",00" when the formatted number lacks the first decodeString result; otherwise,
        // if the second result starts exactly two characters from the end, the third result is
        // appended.
        if (!auxString.contains(decodeString(CharArray(0), -1 - TextUtils.lastIndexOf("", '0')).intern())) {
            auxString.append(",00")
        } else if (auxString.indexOf(decodeString(CharArray(0), ImageFormat.getBitsPerPixel(0) + 1).intern()) ==
            auxString.length - 2
        ) {
            auxString.append(decodeString(CharArray(0), Drawable.resolveOpacity(0, 1)).intern())
        }

        return auxString.toString()
    }

    override fun getHint(): String =
        InputStateUtils.getHintReplaceTwo(getInputMaskData())

    override fun getMessageErrorValidation(): Int = R.string.avi_messenger_input_state_numeric_type

    /**
     * Both ',' and '.' may be typed as separators alongside digits.
     */
    override fun getKeyListener(): BaseKeyListener =
        DigitsKeyListener.getInstance("0123456789.,")

    override fun getFieldSize(): Int = MAX_MESSAGE_FIELD_SIZE_DECIMAL_NUMBER

    /**
     * Returns null, so no cursor position is computed here, unlike NumericProcessor.
     */
    override fun getPositionCursor(
        text: String, formatedText: String, cursorPosition: Int, lastTextLength: Int?,
    ): Int? =
        null

    companion object {
        private const val HUNDRED = 100

        private const val MAX_MESSAGE_FIELD_SIZE_DECIMAL_NUMBER = 18
    }
}

/**
 * Top-level initializers run in declaration order when this file's class loads, so this starts at
 * 0 and is then overwritten through decodeKeyInit.
 */
private var decodeKey: Long = 0L

// Decodes an obfuscated string constant; the first four chars of the decoded buffer are the key prefix.
private fun decodeString(chars: CharArray, offset: Int): String {
    // The loop keeps its counters in CharDecodeLock's shared index and offset fields, so
    // concurrent calls without this lock would overwrite each other's position.
    synchronized(CharDecodeLock.monitor) {
        val decoded = CharDecodeLock.decodeChars(decodeKey, chars, offset)
        CharDecodeLock.index = 4
        while (CharDecodeLock.index < decoded.size) {
            CharDecodeLock.offset = CharDecodeLock.index - 4
            // Each character from position 4 onward is XORed with one of the first four characters
            // (index % 4) and with (index - 4) times decodeKey.
            decoded[CharDecodeLock.index] = (decoded[CharDecodeLock.index].code.toLong() xor
                decoded[CharDecodeLock.index % 4].code.toLong() xor
                (CharDecodeLock.offset.toLong() * decodeKey)).toInt().toChar()
            CharDecodeLock.index++
        }
        return String(decoded, 4, decoded.size - 4)
    }
}

private fun initDecodeKey() { decodeKey = -7319987227481619372L }
/**
 * Holds Unit; it exists only so that initDecodeKey runs during file initialization.
 */
private val decodeKeyInit = initDecodeKey()
