/*
 * Declares the icon view and the row view that an item holder exposes.
 */
package dop

import android.view.View
import android.widget.ImageView

/** The views of a labelled list item: its row and its icon (LabeledItemHolder). */
interface ItemHost {
    val icon: ImageView

    fun itemView(): View
}
