package dop

import android.view.ViewGroup

/**
 * Creates, binds and identifies item holders of a list.
 *
 * @param <T> The type of the holder that extends [BaseViewHolder].
 */
interface HasCharge<T : BaseViewHolder> {
    /**
     * Creates a new item holder.
     *
     * @param viewGroup The parent ViewGroup of the new holder's view.
     * @return A new holder that extends [BaseViewHolder].
     */
    fun create(viewGroup: ViewGroup): T

    /**
     * Binds the item at a particular position to the holder.
     *
     * @param t The holder to be bound.
     * @param i The position of the item.
     */
    fun bind(t: T, i: Int)

    /**
     * Returns the ID of the item at a particular position.
     *
     * @param i The position of the item.
     * @return The ID of the item at the given position.
     */
    fun getItemId(i: Int): Long
}
