/*
 * Connects a RadioGroup to a string value in both directions, using each button's text as the
 * value. viewUpdater checks the matching button when a value arrives. bind installs a
 * checked-change listener that, on every change, attaches an action to each child; that action
 * reads the checked button and writes its text into the bound value. unbind removes the listener.
 */
package dop

import android.view.View
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.core.view.children
import br.com.nornetro.ui.databinding.TwoWayBinder
import java.lang.ref.WeakReference

class RadioGroupBinder(
    private val group: RadioGroup
) : TwoWayBinder<String>() {

    override fun viewUpdater(): (String) -> Unit = { value ->
        for (child in group.children) {
            // Only RadioButton children are considered, and the loop stops at the first one whose
            // text equals value; if none match, the view is left unchanged.
            if (child is RadioButton && value == child.text) {
                child.toggle()
                break
            }
        }
    }

    override fun bind(
        wr: WeakReference<BindableValue<String>>
    ) {
        group.setOnCheckedChangeListener { _, _ ->
            attachChildActions(wr, group)
        }
    }

    override fun unbind() {
        group.setOnCheckedChangeListener(null)
    }

    private companion object {
        private fun attachChildActions(
            wr: WeakReference<BindableValue<String>>,
            group: RadioGroup
        ) {
            // Read once per attach, so each action keeps the value seen here; if the reference was
            // already cleared, those actions write nothing.
            val watcher = wr.get()
            for (child in group.children) {
                ShareReceivablesOptInStatus.setViewAction(child) {
                    // Looks up whichever button is checked when the action runs; if nothing is
                    // found or it is not a RadioButton, no value is written.
                    val button = group.findViewById<View>(group.checkedRadioButtonId)
                    val checked = button as? RadioButton
                    if (checked != null && watcher != null) {
                        watcher.setValue(
                            checked.text.toString()
                        )
                    }
                }
            }
        }
    }
}
