/*
 * Forwards a view click to the listener with the item's action payload, stepping two shared
 * modulo-128 counters before and after.
 */
package dop

import android.view.View

internal class ItemClickCallback(private val listener: ItemActionListener, private val item: ItemModel) : Function1<View, Unit> {
    override fun invoke(view: View) {
        val i = seq + 29
        counter = i % 128
        handleClick(view)
        val j = counter + 87
        seq = j % 128
    }

    private fun handleClick(view: View) {
        val i = counter + 43
        seq = i % 128
        // The payload is fetched from the item on each click, not when the callback is created.
        listener.onActionClick(view, item.actionPayload())
        val j = seq + 9
        counter = j % 128
    }

    companion object {
        // Scratch counters updated on every call; their values are never used otherwise.
        private var counter = 0
        private var seq = 1
    }
}
