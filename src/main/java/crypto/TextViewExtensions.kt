/*
 * Shows or hides a TextView depending on whether it has any text.
 */
package crypto

import android.view.View
import android.widget.TextView

fun TextView.hideIfEmpty() {
    // GONE also frees the view's layout space when the text is null or empty.
    visibility = if (text.isNullOrEmpty()) View.GONE else View.VISIBLE
}
