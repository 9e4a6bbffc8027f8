/*
 * Gives OneTimeEvent a local open subclass whose content goes straight to the superclass
 * constructor.
 */
package dop

/**
 * A one-time UI event, under the name that this package's screens observe it by. Its companion
 * names the UI events that are dispatched to the event hub; the tree hides their names, so each
 * stands under its own name.
 */
open class UiEvent<out T>(content: T) : crypto.OneTimeEvent<T>(content) {
    companion object {
        /**
         * The constant's value equals its own name.
         */
        const val ITEM_CLICKED = "ITEM_CLICKED"
    }
}
