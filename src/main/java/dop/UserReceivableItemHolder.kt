/*
 * Holds the binding for a no-payment row, and on each bind copies the item's date, message and
 * accessibility description into its views.
 */
package dop

import androidx.recyclerview.widget.RecyclerView
import br.com.nornetro.entity.receivables.NoPaymentItem

internal class UserReceivableItemHolder(
    private val binding: NoPaymentItemBinding
) : RecyclerView.ViewHolder(binding.root) {
    fun bind(item: NoPaymentItem) {
        binding.container.contentDescription = item.contentDescription
        binding.dateText.text = item.date
        binding.messageText.text = item.message
    }

}
