package dop

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class ItemList {
    /** The base of the item rows ([MyPlanActiveCreator]). */
    open class RowHolder(view: View) : RecyclerView.ViewHolder(view)

    /** A row of a list, under the name that the material kits' rows extend. */
    abstract class ViewHolder(view: View) : RecyclerView.ViewHolder(view)
}
