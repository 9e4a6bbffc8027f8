/*
 * Wraps a no-argument action as an object; release runs it, and each call runs it again.
 */
package dop

/** A click that a view hands on; [release] runs it. */
class ClickAction(private val action: () -> Unit) {
    companion object {
        /**
         * JvmStatic lets Java call ClickAction.release(action) without going through Companion.
         */
        @JvmStatic
        fun release(clickAction: ClickAction) = clickAction.action()
    }
}
