/*
 * Nests an open ViewHolder base that list row holders extend.
 */
package crypto

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** The receivables lists' row holders share this base. */
class ItemList {
    open class ItemHolder(view: View) : RecyclerView.ViewHolder(view)
}
