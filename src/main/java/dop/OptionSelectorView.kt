/*
 * Bridges RadioGroup's checked-change callback to a two-method listener. A checked id other than
 * NO_ID goes to onOptionSelected; NO_ID, as after clearCheck, goes to onSelectionCleared.
 */
package dop

import android.content.Context
import android.util.AttributeSet
import android.widget.RadioGroup

/** A row of options of which one is selected; the listener hears the selected option's id, or that none is. */
class OptionSelectorView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    RadioGroup(context, attrs) {

    interface OnOptionSelectedListener {
        fun onOptionSelected(event: Int)

        fun onSelectionCleared()
    }

    fun setOnOptionSelectedListener(listener: OnOptionSelectedListener?) {
        // Passing null removes the group's listener, because the null-safe let yields null and
        // that null is installed.
        setOnCheckedChangeListener(listener?.let {
            OnCheckedChangeListener { _, checkedId ->
                if (checkedId == NO_ID) it.onSelectionCleared() else it.onOptionSelected(checkedId)
            }
        })
    }
}
