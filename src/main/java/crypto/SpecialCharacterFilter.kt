/*
 * filter ignores dest and its range, passing only source with start and end to addInputFilter and
 * returning its result.
 */
package crypto

import android.text.InputFilter
import android.text.Spanned

/** Drops typed input that holds anything other than letters, digits or whitespace. */
class SpecialCharacterFilter : InputFilter {
    override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence? =
        addInputFilter(source, start, end)
}
