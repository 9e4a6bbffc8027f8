/*
 * Fills a receipt row with a sale's type description and accessibility text, and sends taps on
 * that text to the listener with the sale.
 */
package dop

class ReceiptBinder(private val binding: ReceiptItemBinding): RequestMachineReceiptDetail(binding.root) {

    fun bind(itemSale: PointOfSale, itemClickListener: SaleClickListener) {

        binding.descriptionView.text = itemSale.type.description
        binding.descriptionView.setContentDescription(itemSale.accessibilityText)
        ShareReceivablesOptInStatus.setClickListener(binding.descriptionView) {
            itemClickListener.onSaleClick(itemSale)
        }

    }
}
