/*
 * Lets the message field drive every input state through one object: the processor reports its raw
 * mask and validation data, keyboard type and key listener, and checks, formats and places the
 * cursor on the typed text.
 */
package itau.com.avimessenger.feature.message.inputstate.interfaceInputState

import android.text.method.BaseKeyListener

import itau.com.avimessenger.feature.message.inputstate.enums.InputStateType

/**
 * What the message field asks of the processor picked for an input state: its validation,
 * formatting, hint, length limit, accepted keys and cursor correction.
 */
interface InputStateProcessor {
    fun getInputValidationType(): InputStateType
    fun getInputMaskData(): String
    fun getInputValidationData(): String
    fun getKeyboardInputType(): Int
    fun validate(text: String): Boolean
    fun getFormattedText(text: String): String
    fun getFieldSize(): Int
    fun getHint(): String
    fun getMessageErrorValidation(): Int
    fun getKeyListener(): BaseKeyListener
    fun getPositionCursor(text: String, formatedText: String, cursorPosition: Int, lastTextLength: Int?): Int?
}
