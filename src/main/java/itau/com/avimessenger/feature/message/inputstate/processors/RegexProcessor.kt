/*
 * Validates free text against a pattern supplied at construction. validate compiles
 * validationDataValue into a Regex and requires the whole text to match. Text is neither
 * reformatted nor key-restricted. Field size, hint and cursor position come from the mask data and
 * text through InputStateUtils, as in the phone processor.
 */
package itau.com.avimessenger.feature.message.inputstate.processors

import android.text.method.BaseKeyListener
import android.text.method.TextKeyListener

import itau.com.avimessenger.R
import itau.com.avimessenger.feature.message.inputstate.enums.InputStateType
import itau.com.avimessenger.feature.message.inputstate.interfaceInputState.InputStateProcessor
import itau.com.avimessenger.feature.message.inputstate.utils.InputStateUtils

internal class RegexProcessor(private val validationTypeValue: InputStateType,
                              private val maskDataValue: String,
                              private val validationDataValue: String,
                              private val keyboardInputValue: Int) : InputStateProcessor {

    override fun getInputValidationType() = validationTypeValue
    override fun getInputMaskData() = maskDataValue
    override fun getInputValidationData() = validationDataValue
    override fun getKeyboardInputType() = keyboardInputValue
    /**
     * matches needs a full-string match, so the pattern "\\d{3}" accepts "123" but rejects "1234".
     * The pattern is recompiled on every call, and an invalid pattern throws
     * PatternSyntaxException here rather than at construction.
     */
    override fun validate(text: String) = text.matches(getInputValidationData().toRegex())
    override fun getFormattedText(text: String) = text
    override fun getFieldSize(): Int = InputStateUtils.getFieldSizeOrDefault(getInputMaskData())
    override fun getHint() = InputStateUtils.getHintReplaceOne(getInputMaskData())
    override fun getMessageErrorValidation(): Int = R.string.avi_messenger_input_state_text_type
    override fun getKeyListener(): BaseKeyListener = TextKeyListener.getInstance()
    /**
     * Because getFormattedText returns its input, the default cursor logic always receives
     * identical text and formatedText.
     */
    override fun getPositionCursor(text: String, formatedText: String, cursorPosition: Int, lastTextLength: Int?): Int? {
        return InputStateUtils.getPositionCursorDefault(text, formatedText, cursorPosition, lastTextLength)
    }
}
