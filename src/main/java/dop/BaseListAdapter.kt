package dop

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

/**
 * AndroidX's list adapter, whose rows [callback] compares; the callback may compare any supertype of
 * the rows (the receipts' [ItemCallbackBase] compares any row by its key).
 */
@Suppress("UNCHECKED_CAST")
abstract class BaseListAdapter<T, VH : RecyclerView.ViewHolder>(callback: DiffUtil.ItemCallback<in T>) :
    ListAdapter<T, VH>(callback as DiffUtil.ItemCallback<T>)
