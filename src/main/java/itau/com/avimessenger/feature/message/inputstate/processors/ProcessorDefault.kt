/*
 * Handles free-text input. Every text passes validate and is shown unformatted, any key is
 * accepted through TextKeyListener, and no cursor position is computed. Unlike the mask-based
 * processors, its field size is read from the chat toggle's maxFieldLength on each call, and its
 * hint is a fixed string instead of one built from the mask data.
 */
package itau.com.avimessenger.feature.message.inputstate.processors

import android.text.method.BaseKeyListener
import android.text.method.TextKeyListener

import itau.com.avimessenger.R
import itau.com.avimessenger.feature.message.inputstate.enums.InputStateType
import itau.com.avimessenger.feature.message.inputstate.interfaceInputState.InputStateProcessor
import itau.com.avimessenger.toggle.di.ToggleServiceLocator

internal class ProcessorDefault(private val validationTypeValue: InputStateType,
                                private val maskDataValue: String,
                                private val validationDataValue: String,
                                private val keyboardInputValue: Int) : InputStateProcessor {

    override fun getInputValidationType() = validationTypeValue
    override fun getInputMaskData() = maskDataValue
    override fun getInputValidationData() = validationDataValue
    override fun getKeyboardInputType() = keyboardInputValue
    override fun validate(text: String) = true
    override fun getFormattedText(text: String) = text
    override fun getFieldSize() = ToggleServiceLocator.chatToggle.maxFieldLength
    override fun getHint(): String = "digite aqui"
    override fun getMessageErrorValidation(): Int = R.string.avi_messenger_input_state_text_type
    override fun getKeyListener(): BaseKeyListener = TextKeyListener.getInstance()
    /**
     * Null is returned since getFormattedText never changes the text, so no shifted cursor
     * position exists to compute.
     */
    override fun getPositionCursor(text: String, formatedText: String, cursorPosition: Int, lastTextLength: Int?): Int? =
            null

}
