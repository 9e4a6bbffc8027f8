package dop

/** The list adapters' base (item type, holder type, diff callback): AndroidX's ListAdapter. */
typealias BaseListAdapter<T, VH> = androidx.recyclerview.widget.ListAdapter<T, VH>
