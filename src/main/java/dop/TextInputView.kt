/*
 * Pairs an AppCompatEditText that accepts text watchers with a filter that drops every non-digit
 * character. The filter uses Char::isDigit, which also keeps Unicode digits, so "(11) 9-87" gives
 * "11987".
 */
package dop

import android.content.Context
import android.text.TextWatcher
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

/** A text input that the input masks (QuestionsAndAnswers) watch and rewrite. */
class TextInputView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : AppCompatEditText(context, attrs) {
    fun addTextWatcher(watcher: TextWatcher) = addTextChangedListener(watcher)
}

/** Normalizes what the user typed before a mask is applied: its digits only. */
object Validator {
    @JvmStatic
    fun validateRelationship(input: String): String = input.filter(Char::isDigit)
}
