package dop

class ItemList {
    /** A row of a list, under the name that the material kits' rows extend. */
    abstract class ViewHolder(view: android.view.View) : androidx.recyclerview.widget.RecyclerView.ViewHolder(view)
}
