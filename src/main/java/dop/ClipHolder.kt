/*
 * Keeps the root view private behind getView, while the target view is a public property.
 */
package dop

import android.view.View

/** The views of [PaddedResponseView]: its root, and the target that a press readies the response from. */
class ClipHolder(private val view: View, val target: View) {
    fun getView(): View = view
}
