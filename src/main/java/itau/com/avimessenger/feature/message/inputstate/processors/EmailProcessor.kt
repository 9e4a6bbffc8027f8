/*
 * Handles e-mail input without a mask: text is shown exactly as typed and is valid only when
 * non-empty and fully matched by Android's Patterns.EMAIL_ADDRESS. Keys come from the shared
 * TextKeyListener instance, the hint is a fixed literal and no cursor position is computed.
 */
package itau.com.avimessenger.feature.message.inputstate.processors

import android.text.method.BaseKeyListener
import android.text.method.TextKeyListener

import android.util.Patterns

import itau.com.avimessenger.R
import itau.com.avimessenger.feature.message.inputstate.enums.InputStateType
import itau.com.avimessenger.feature.message.inputstate.interfaceInputState.InputStateProcessor
import itau.com.avimessenger.feature.message.inputstate.utils.InputStateUtils

/**
 * Processa o data type EMAIL.
 * Email não possui mask.
 * */
internal class EmailProcessor(
    private val inputValidationType: InputStateType,
    private val inputMaskData: String,
    private val inputValidationData: String,
    private val keyboardInputType: Int
) : InputStateProcessor {
    override fun getInputValidationType() = inputValidationType
    override fun getInputMaskData() = inputMaskData
    override fun getInputValidationData() = inputValidationData
    override fun getKeyboardInputType() = keyboardInputType

    override fun getFormattedText(text: String): String = text
    /**
     * matches() needs the whole text to fit the pattern, so leading or trailing spaces make the
     * address invalid.
     */
    override fun validate(text: String): Boolean =
        text.isNotEmpty() && Patterns.EMAIL_ADDRESS.matcher(text).matches()
    override fun getFieldSize(): Int = InputStateUtils.getFieldSizeOrDefault(inputMaskData)
    override fun getMessageErrorValidation(): Int = R.string.avi_messenger_input_state_email_type
    override fun getKeyListener(): BaseKeyListener {
        return TextKeyListener.getInstance()
    }
    override fun getHint(): String = "digite aqui"
    /**
     * Returns null whatever the arguments, so this processor never supplies a cursor position.
     */
    override fun getPositionCursor(
        text: String,
        formatedText: String,
        cursorPosition: Int,
        lastTextLength: Int?
    ): Int? = null
}
