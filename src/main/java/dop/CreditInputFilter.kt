/*
 * Passes every edit's inserted text range to crypto.addInputFilter, whose result replaces it, and
 * ignores the destination and its range.
 */
package dop

import android.text.InputFilter
import android.text.Spanned

class CreditInputFilter : InputFilter {
    override fun filter(
        source: CharSequence?,
        start: Int,
        end: Int,
        dest: Spanned?,
        dstart: Int,
        dend: Int,
    ): CharSequence? {
        return crypto.addInputFilter(source!!, start, end)
    }
}
