/*
 * Holds what Pix key label rows need: the key's display text and click action, and the sender
 * row's clickable flag and accessibility text.
 */
package dop

import android.view.View

/** A Pix key as its label row ([LabelPresenter]) shows it: its text, and what a click on it does. */
class PixKeyItem(private val text: CharSequence, private val onClick: (View) -> Unit) {
    fun displayText(): CharSequence = text

    /**
     * The clicked view is passed to the stored action unchanged.
     */
    fun handleClick(view: View) = onClick(view)
}

/** The sender of a Pix key's row: whether the row takes clicks, and how it reads out. */
class SenderInfo(private val active: Boolean, private val label: CharSequence) {
    fun isActive(): Boolean = active

    fun accessibilityLabel(): CharSequence = label
}
