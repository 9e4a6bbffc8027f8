/*
 * Shows entries in a RecyclerView. The model's state exposes the entries as LiveData, each row is
 * a TextView inflated from entry_item, and EntryViewHolder copies an entry's text into its row.
 */
package dop

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/** An entry of an entry list ([EntryAdapter]): its text. */
interface Entry {
    fun text(): CharSequence?
}

/** The entry list's view model: its state holds the entries. */
interface EntryListModel {
    fun state(): EntryListState
}

interface EntryListState {
    fun entries(): LiveData<List<Entry>>
}

/** An entry's row (`entry_item`). */
class EntryItemBinding private constructor(private val root: TextView) : ViewBinding {
    override fun getRoot(): View = root

    fun text(): TextView = root

    companion object {
        /**
         * Inflates with attachToRoot false so the RecyclerView, not the inflater, adds the row to
         * parent; the layout's root must be a TextView or the cast throws.
         */
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?) =
            EntryItemBinding(inflater.inflate(R.layout.entry_item, parent, false) as TextView)
    }
}

/** Shows an entry's text in its row. */
class EntryViewHolder(private val binding: EntryItemBinding, private val model: EntryListModel) :
    RecyclerView.ViewHolder(binding.root) {
    fun bind(entry: Entry) {
        binding.text().text = entry.text()
    }
}
