/*
 * Aliases DiffUtil.ItemCallback<Any> for the receipts list and declares the key each row exposes.
 */
package dop

import androidx.recyclerview.widget.DiffUtil

// The receipts list compares its rows with AndroidX's diff callback under this name.
typealias ItemCallbackBase = DiffUtil.ItemCallback<Any>

/** A row of the receipts list, known by its key. */
interface Income {
    fun key(): Any?
}
