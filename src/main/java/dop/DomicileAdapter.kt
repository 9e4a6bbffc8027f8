/*
 * Shows the domiciles held by a DomicileProvider as checkable RecyclerView rows, one per provider
 * entry. Each row shows agency and account, an accessibility description with its place in the
 * list, and a checked state read from the provider. Tapping a row asks the provider to select that
 * position and then redraws the whole list.
 */
package dop

import androidx.recyclerview.widget.RecyclerView

import android.view.LayoutInflater
import android.view.ViewGroup
import br.com.nornetro.entity.api.response.Domicile

class DomicileAdapter(private val provider: DomicileProvider) :
    RecyclerView.Adapter<DomicileAdapter.DomicileViewHolder>() {

    inner class DomicileViewHolder(private val binding: ItemDomicileBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(domicile: Domicile, position: Int) {
            val context = binding.root.context

            binding.domicileItem.text = context.getString(
                R.string.domicile_agency_and_account,
                domicile.agency.toString(),
                domicile.account
            )

            // For position 0 in a list of 3 rows this passes "1" and "3", so the description
            // counts from one.
            binding.domicileItem.contentDescription = context.getString(
                R.string.list_item_content_description,
                (position + 1).toString(),
                getItemCount().toString(),
                domicile.agency.toString(),
                domicile.account
            )

            binding.domicileItem.isChecked = provider.isSelected(position)

            binding.domicileItem.setOnClick {
                provider.select(position)
                // Rebinds every row, so any other row whose isSelected result changed after select
                // also redraws its checked state.
                notifyDataSetChanged()
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DomicileViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ItemDomicileBinding.inflate(inflater, parent)
        return DomicileViewHolder(binding)
    }

    override fun onBindViewHolder(holder: DomicileViewHolder, position: Int) {
        holder.bind(provider.domicileAt(position), position)
    }

    /**
     * The count comes straight from provider.size(), so the positions passed to domicileAt stay
     * within what the provider reports.
     */
    override fun getItemCount(): Int = provider.size()
}
