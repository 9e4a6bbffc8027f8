/*
 * Binds one banking domicile into a recycled list row. It fills three text lines, picks one of two
 * groups based on whether the transferee is empty, and sets an accessibility description.
 */
package dop

import android.view.View

class PaymentDailyResponse(private val childItem: BankingDomicileItemBinding) : PaymentInstallmentsResponse(
    childItem.itemView()
) {

    fun bind(domicile: PixBankingDomicileDetailResponse.BankingDomicile) {
        childItem.line1View.text = domicile.paymentType()
        childItem.line2View.text = domicile.icon()
        childItem.line3View.text = domicile.value()
        // An empty transferee shows only the second group; otherwise the first group shows the
        // transferee's name and CpfCnpj value.
        if (domicile.isTransfereeEmpty()) {
            childItem.firstGroup.visibility = View.GONE
            childItem.secondGroup.visibility = View.VISIBLE
        } else {
            childItem.firstGroup.visibility = View.VISIBLE
            childItem.secondGroup.visibility = View.GONE
            childItem.firstValue.text = domicile.transfereeName()
            childItem.secondValue.text = domicile.transfereeCpfCnpj()
        }
        childItem.descriptionView.contentDescription = domicile.contentDesc()
    }
}
