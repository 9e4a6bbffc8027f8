package dop

import android.view.View

class PaymentDailyResponse(private val childItem: BankingDomicileItemBinding) : PaymentInstallmentsResponse(
    childItem.itemView()
) {

    fun bind(domicile: PixBankingDomicileDetailResponse.BankingDomicile) {
        childItem.line1View.text = domicile.line1()
        childItem.line2View.text = domicile.line2()
        childItem.line3View.text = domicile.line3()
        if (domicile.hasAlternate()) {
            childItem.firstGroup.visibility = View.GONE
            childItem.secondGroup.visibility = View.VISIBLE
        } else {
            childItem.firstGroup.visibility = View.VISIBLE
            childItem.secondGroup.visibility = View.GONE
            childItem.firstValue.text = domicile.value1()
            childItem.secondValue.text = domicile.value2()
        }
        childItem.descriptionView.contentDescription = domicile.description()
    }
}
