/*
 * Fills one ItemList row from a ReceivedItem, copying its content description, date, payment value
 * and payment quantity into the ReceivedItemBinding views, with counter bookkeeping before and
 * after.
 */
package crypto

import br.com.nornetro.entity.receivables.ReceivedItem

class ReceivedItemViewHolder constructor(
        private val binding: ReceivedItemBinding) : ItemList.ItemHolder(binding.getRoot()) {

    fun bind(item: ReceivedItem) {
        var i = guard + 19
        counter = i % 128
        binding.getRoot().contentDescription = item.contentDescription
        binding.dateText.text = item.date
        binding.paymentValueText.text = item.paymentValue
        binding.paymentQuantityText.text = item.paymentQuantity
        // Guard is recomputed from counter and kept within 0..127 by the modulo.
        i = counter + 43
        guard = i % 128
        // never taken while guard stays even; throws NullPointerException if it is
        if (i % 2 != 0) {
            (null as ReceivedItemViewHolder?)!!.superHashCode()
        }
    }

    /**
     * Only reached from the branch at the end of bind.
     */
    private fun superHashCode(): Int {
        return super.hashCode()
    }

    companion object {
        private var counter: Int = 1
        private var guard = 0
    }

}
