/*
 * Sets a text view to GONE, which frees its layout space, when its text is null or empty; refresh
 * does exactly the same.
 */
package dop

import android.view.View
import android.widget.TextView

/** Shows a text view only while it has text. */
object TextViewHelper {
    @JvmStatic
    fun updateVisibility(view: TextView) {
        view.visibility = if (view.text.isNullOrEmpty()) View.GONE else View.VISIBLE
    }

    @JvmStatic
    fun refresh(view: TextView) = updateVisibility(view)
}
