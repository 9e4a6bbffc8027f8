package dop

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class ItemList {
    /** The base of the item rows ([MyPlanActiveCreator]). */
    open class RowHolder(view: View) : RecyclerView.ViewHolder(view)
}
