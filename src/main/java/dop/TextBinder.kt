/*
 * setText assigns the text exactly as given, so passing null clears the TextView.
 */
package dop

import android.widget.TextView

/** The text binding adapter that the data bindings call. */
object TextBinder {
    @JvmStatic
    fun setText(view: TextView, text: CharSequence?) {
        view.text = text
    }
}
