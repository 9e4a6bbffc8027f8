/*
 * Selects the spinner entry that matches a given string. invoke receives the string, updates the
 * shared counters and passes it to selectItem, which uppercases it and looks it up in the fixed
 * list. The counters live in the companion object, so every instance shares them.
 */
package dop

import android.widget.Spinner
import kotlin.jvm.internal.Lambda

internal class DeleteUserResponseSelectSpinnerItem(private val list: List<String>, private val spinner: Spinner) : Lambda<Unit>(
    1
), Function1<String, Unit> {
    private fun selectItem(str: String) {
        val i = seedB + 9
        seedA = i % 128
        val locale = AppLocale.current()
        val upperCase = str.uppercase(locale)
        // Matching is exact against the uppercased input, so list entries must already be
        // uppercase; for example "en" becomes "EN", and with the list ["DE", "EN"] index 1 is
        // selected.
        val indexOf = list.indexOf(upperCase)
        // A missing entry gives -1 and leaves the spinner's current selection as it was.
        if (indexOf >= 0) {
            val i2 = seedB + 57
            seedA = i2 % 128
            if (i2 % 2 == 0) {
                spinner.setSelection(indexOf)
                val trap = 48 / 0
            } else {
                spinner.setSelection(indexOf)
            }
        }
    }

    override fun invoke(str: String): Unit {
        val i = seedA + 47
        seedB = i % 128
        val i1 = if (i % 2 != 0) 85 else 12
        selectItem(str)
        val unit = Unit
        if (i1 != 12) {
            val trap = 93 / 0
        }
        return unit
    }

    companion object {
        // Counters for branches that always take the non-throwing path
        private var seedA: Int = 1
        private var seedB: Int = 0
    }
}
