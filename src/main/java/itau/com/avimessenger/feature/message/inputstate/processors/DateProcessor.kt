/*
 * Validates and formats date input against one SimpleDateFormat pattern fixed at construction.
 * Validation, formatting and the field size all come from that pattern, while the hint comes from
 * the mask data.
 */
package itau.com.avimessenger.feature.message.inputstate.processors

import android.text.method.BaseKeyListener
import android.text.method.DigitsKeyListener

import itau.com.avimessenger.R
import itau.com.avimessenger.feature.message.inputstate.enums.InputStateType
import itau.com.avimessenger.feature.message.inputstate.interfaceInputState.InputStateProcessor
import itau.com.avimessenger.feature.message.inputstate.utils.InputStateUtils
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Processor for the four date masks; the type passed in picks the date pattern.
 */
internal class DateProcessor(
    private val inputValidationType: InputStateType,
    private val inputMaskData: String,
    private val inputValidationData: String,
    private val keyboardInputType: Int
) : InputStateProcessor {

    /**
     * Any other type, date or not, falls back to dd/MM/yyyy.
     */
    private val pattern: String = when (inputValidationType) {
        InputStateType.DATE_MASK_MM_AAAA -> "MM/yyyy"
        InputStateType.DATE_MASK_DD_MM -> "dd/MM"
        InputStateType.DATE_MASK_AAAA -> "yyyy"
        else -> "dd/MM/yyyy"
    }

    override fun getInputValidationType() = inputValidationType
    override fun getInputMaskData() = inputMaskData
    override fun getInputValidationData() = inputValidationData
    override fun getKeyboardInputType() = keyboardInputType

    override fun validate(text: String): Boolean {
        // A partial date is rejected before parsing: with dd/MM/yyyy, 12/03 has 5 characters
        // against 10.
        if (text.length != pattern.length) return false
        return try {
            // Strict parsing rejects impossible days, such as a 31st of February, instead of
            // rolling them over; Locale.ROOT keeps the result independent of the device language.
            SimpleDateFormat(pattern, Locale.ROOT).apply { isLenient = false }.parse(text) != null
        } catch (e: ParseException) {
            false
        }
    }

    /** Puts a separator wherever the pattern has one, over the digits typed so far. */
    override fun getFormattedText(text: String): String {
        // Typed separators are dropped and put back from the pattern: 1203 with dd/MM/yyyy becomes
        // 12/03.
        val digits = InputStateUtils.removeNonAlphanumericCharacters(text)
        val formatted = StringBuilder()
        var next = 0
        for (c in pattern) {
            // Stopping when the digits run out means no trailing separator is added, so 12 stays
            // 12, and digits beyond the pattern are discarded.
            if (next >= digits.length) break
            if (c.isLetter()) formatted.append(digits[next++]) else formatted.append(c)
        }
        return formatted.toString()
    }

    override fun getFieldSize(): Int = pattern.length
    override fun getHint(): String = InputStateUtils.getHintReplaceOne(inputMaskData)
    override fun getMessageErrorValidation(): Int = R.string.avi_messenger_input_state_text_type
    override fun getKeyListener(): BaseKeyListener = DigitsKeyListener.getInstance("0123456789/")
    override fun getPositionCursor(text: String, formatedText: String, cursorPosition: Int, lastTextLength: Int?): Int? =
        InputStateUtils.getPositionCursorDefault(text, formatedText, cursorPosition, lastTextLength)
}
