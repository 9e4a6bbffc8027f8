/*
 * Feeds a list of Item values into list rows. updateItems replaces the whole backing list and
 * triggers a full refresh. Each row view comes from ItemViewFactory and is bound to the item at
 * its position.
 */
package dop

import android.view.LayoutInflater
import android.view.ViewGroup

class ItemAdapter : ListWidget.ItemAdapterBase<ListWidget.ItemHolder>() {
    
    private val items = mutableListOf<Item>()
    
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ListWidget.ItemHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view = ItemViewFactory.create(inflater, parent)
        return ItemViewHolder(view)
    }
    
    override fun onBindViewHolder(holder: ListWidget.ItemHolder, position: Int) {
        // Holders of any other type are left unbound.
        when (holder) {
            is ItemViewHolder -> holder.bind(items[position])
        }
    }
    
    override fun getItemCount(): Int = items.size
    
    fun updateItems(newItems: List<Item>) {
        items.clear()
        items.addAll(newItems)
        notifyDataSetChanged()
    }
}
