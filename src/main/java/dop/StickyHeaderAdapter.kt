/*
 * For each position it gives a header id, and it creates header holders in a parent and binds one
 * to a position.
 */
package dop

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/** Supplies [StickyHeaderDecoration] with the header of each position; -1 means no header. */
interface StickyHeaderAdapter<T : RecyclerView.ViewHolder> {
    fun getHeaderId(position: Int): Long
    fun onCreateHeaderViewHolder(parent: ViewGroup): T
    fun onBindHeaderViewHolder(holder: T, position: Int)
}
