/*
 * Declares a single-method contract that returns a view, matching ViewHolderBase's getView.
 */
package dop

import android.view.View

/** Supplies the view that an item holder is built on. */
interface ViewSource {
    fun getView(): View
}
