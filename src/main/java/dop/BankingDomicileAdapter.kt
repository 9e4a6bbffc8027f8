/*
 * Lists bank accounts in a RecyclerView by asking a BankingDomicileProvider for the count and for
 * each position's entry. Each holder binds its row layout once, and on every bind it fills the
 * bank name, agency and account and builds a spoken description. That description gives the row's
 * one-based position among all rows.
 */
package dop

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import br.com.nornetro.anticipation.entity.BankingDomicile
import kotlinx.android.extensions.LayoutContainer

class BankingDomicileAdapter(
    private val provider: BankingDomicileProvider
) : RecyclerView.Adapter<BankingDomicileAdapter.DomicileViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DomicileViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_banking_domicile, parent, false)
        return DomicileViewHolder(view)
    }

    override fun onBindViewHolder(holder: DomicileViewHolder, position: Int) {
        // The provider is read at bind time, so rows show its current data, but the adapter must
        // still be notified after a change before rows rebind.
        holder.bind(provider.getDomicile(position), position)
    }

    /**
     * RecyclerView asks for this on layout passes, and getDomicile must accept every position from
     * 0 to this count minus 1.
     */
    override fun getItemCount(): Int = provider.getDomicileCount()

    /**
     * Declared inner so that bind can read the adapter's itemCount; each holder therefore keeps a
     * reference to its adapter.
     */
    inner class DomicileViewHolder(
        override val containerView: View
    ) : RecyclerView.ViewHolder(containerView), LayoutContainer {

        // The binding is looked up once per holder, and recycled holders reuse it for every later
        // position.
        private val binding: ItemBankingDomicileBinding = ItemBankingDomicileBinding.bind(containerView)

        fun bind(domicile: BankingDomicile, position: Int) {
            // For row 0 of 3, the description below reads "1" and "3"; the position is the one
            // passed at bind, so if rows move without a rebind, the spoken index goes stale.
            val context = containerView.context
            binding.textBankName.text = domicile.bankName
            binding.textAgency.text = context.getString(R.string.banking_domicile_agency, domicile.agency)
            binding.textAccountNumber.text =
                context.getString(R.string.banking_domicile_account, domicile.accountNumber)
            // Accessibility text: item position, total count and the domicile data
            binding.layoutDomicile.contentDescription = context.getString(
                R.string.banking_domicile_content_description,
                (position + 1).toString(),
                itemCount.toString(),
                domicile.bankName,
                domicile.agency,
                domicile.accountNumber
            )
        }
    }
}
