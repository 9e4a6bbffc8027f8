/*
 * Fills a banking-domicile row from a BankingDomicileDetail, copying the transferee name,
 * document, icon and description into the holder's views and hiding the section reference. It
 * styles the icon by the empty-transferee flag and gives the section a click that asks the
 * response to show details. The nested BankingDomicile keeps constructor values in private fields
 * behind getter functions.
 */
package dop

import android.view.View
import androidx.core.content.ContextCompat

class PixBankingDomicileDetailResponse(private val holder: DomicileHolder) : PaymentInstallmentsResponse(holder.containerView) {

    fun bind(detail: BankingDomicileDetail, response: PaymentExpectedValueResponse) {
        holder.nameView.text = detail.transfereeName()
        holder.documentView.text = detail.transfereeCpfCnpj()
        holder.iconView.text = detail.icon()
        holder.descriptionView.text = detail.contentDesc()
        holder.sectionRef.visibility = View.GONE

        // The color is resolved from the container view's context on each bind and passed to
        // DomicileStyler with the empty-transferee flag.
        val noRulesColor = ContextCompat.getColor(holder.containerView.context, R.color.mgl_no_rules)
        DomicileStyler.applyStyle(holder.iconView, detail.isTransfereeEmpty(), noRulesColor)

        // The lambda captures the response given to this call and runs showDetails only when the
        // click fires.
        ShareReceivablesOptInStatus.bindOnClick(holder.sectionRef) { response.showDetails() }

        // Accessibility text uses the payment type, not the content description shown in
        // descriptionView.
        holder.accessibilityView.contentDescription = detail.paymentType()
    }

    /**
     * Values are set once at construction and have no setters, so an instance is read-only
     * afterwards.
     */
    class BankingDomicile(paymentType: String, icon: String, value: String, transfereeName: String, transfereeCpfCnpj: String, isTransfereeEmpty: Boolean, contentDesc: String) : DomicileBase() {

        private val paymentTypeValue: String = paymentType
        private val iconValue: String = icon
        private val valueValue: String = value
        private val transfereeNameValue: String = transfereeName
        private val transfereeCpfCnpjValue: String = transfereeCpfCnpj
        private val isTransfereeEmptyValue: Boolean = isTransfereeEmpty
        private val contentDescValue: String = contentDesc

        fun paymentType(): String = paymentTypeValue

        fun icon(): String = iconValue

        fun value(): String = valueValue

        fun transfereeName(): String = transfereeNameValue

        fun transfereeCpfCnpj(): String = transfereeCpfCnpjValue

        fun isTransfereeEmpty(): Boolean = isTransfereeEmptyValue

        fun contentDesc(): String = contentDescValue
    }
}
