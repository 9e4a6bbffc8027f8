/*
 * Shows entries in a RecyclerView, one holder per entry. The list is read once from the model's
 * entries state when the adapter is built, and each holder also gets the model.
 */
package dop

import androidx.recyclerview.widget.RecyclerView

import android.view.LayoutInflater
import android.view.ViewGroup

class EntryAdapter(private val model: EntryListModel) : RecyclerView.Adapter<EntryViewHolder>() {
    /**
     * Throws a null-pointer exception if entries has no value yet when the adapter is built.
     */
    private val items: List<Entry> = model.state().entries().value!!

    override fun onCreateViewHolder(group: ViewGroup, viewType: Int): EntryViewHolder {
        return this.createHolder(group)
    }

    override fun onBindViewHolder(holder: EntryViewHolder, position: Int) {
        this.bindHolder(holder, position)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    private fun createHolder(group: ViewGroup): EntryViewHolder {
        return EntryViewHolder(
            EntryItemBinding.inflate(
                LayoutInflater.from(group.context),
                group
            ), model
        )
    }

    private fun bindHolder(holder: EntryViewHolder, position: Int) {
        holder.bind(items[position])
    }
}
