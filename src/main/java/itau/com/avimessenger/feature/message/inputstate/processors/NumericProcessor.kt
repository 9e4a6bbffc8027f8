/*
 * Formats chat input as a whole number and supplies the mask, hint, key listener, field size,
 * error text and cursor position read through InputStateProcessor. Unlike NumericDecimalProcessor,
 * digits are not scaled by one hundred, and cursor placement is delegated to InputStateUtils.
 */
package itau.com.avimessenger.feature.message.inputstate.processors

import android.text.method.BaseKeyListener
import android.text.method.DigitsKeyListener
import itau.com.avimessenger.R
import itau.com.avimessenger.feature.message.inputstate.enums.InputStateType
import itau.com.avimessenger.feature.message.inputstate.interfaceInputState.InputStateProcessor
import itau.com.avimessenger.feature.message.inputstate.utils.InputStateUtils
import java.text.NumberFormat
import java.util.Locale

class NumericProcessor constructor(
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
        return number.format(cleanString.toDouble())
    }

    override fun getHint(): String =
        InputStateUtils.getHintReplaceTwo(getInputMaskData())

    override fun getMessageErrorValidation(): Int = R.string.avi_messenger_input_state_numeric_type

    /**
     * Only '.' is accepted as a separator here; ',' cannot be typed.
     */
    override fun getKeyListener(): BaseKeyListener =
        DigitsKeyListener.getInstance("0123456789.")

    override fun getFieldSize(): Int = MAX_MESSAGE_FIELD_SIZE_INTEGER

    override fun getPositionCursor(
        text: String, formatedText: String, cursorPosition: Int, lastTextLength: Int?,
    ): Int? =
        InputStateUtils.getPositionCursorDefault(
            text, formatedText, cursorPosition, lastTextLength
        )

    companion object {
        private const val MAX_MESSAGE_FIELD_SIZE_INTEGER = 15
    }

}
