/*
 * Declares plain value holders for Pix banking-domicile rows. Each class keeps its constructor
 * values in private vals and returns them through same-named getters, with no defaults or checks.
 * A row therefore never changes after it is built. PaymentExpectedValueResponse is how a row
 * reports back to its list, and DomicileStyler recolours a domicile's icon.
 */
package dop

import android.widget.TextView

// The rows of the Pix banking-domicile lists, as their view holders read them.

/** What a domicile row tells its list: a default domicile, a domicile's details asked for, its readiness. */
interface PaymentExpectedValueResponse {
    /**
     * Of the three callbacks, only notifyReady carries data, which is the row's readiness flag.
     */
    fun notifyDefault()
    fun showDetails()
    fun notifyReady(ready: Boolean)
}

/** A period of the banking domiciles' payments (PeriodResponse). */
class PixBankingDomicilesResponse(private val period: String) {
    fun period(): String = period

    /** One banking domicile of a page of installments; no caller reads its fields. */
    class BankingDomicile
}

/** The banking domicile summary of a point of sale (DailyPaymentsViewHolder). */
class PixBankingDomicileResponse(
    private val hasData: Boolean,
    private val title: String,
    private val subtitle: String,
    private val footer: String
) {
    /**
     * hasData is fixed at construction, so a summary never switches between having and lacking
     * data.
     */
    fun hasData(): Boolean = hasData
    fun title(): String = title
    fun subtitle(): String = subtitle
    fun footer(): String = footer

    /** A bank of the domiciles (BankDomicileViewHolder): what it reads out. */
    class Creator(private val description: String) {
        fun description(): String = description
    }
}

/** A banking domicile row (PeriodResponse.Creator). */
class DomicileItem(
    private val title: String,
    private val subtitle: String,
    private val detail: String,
    private val info: String,
    private val caption: String,
    private val iconRes: Int,
    private val isDefault: Boolean,
    private val footer: String,
    private val titleDescription: String,
    private val infoDescription: String
) {
    /**
     * These getters return the constructor values exactly as given; blank strings and a zero
     * iconRes pass through unchanged.
     */
    fun title(): String = title
    fun subtitle(): String = subtitle
    fun detail(): String = detail
    fun info(): String = info
    fun caption(): String = caption
    fun iconRes(): Int = iconRes
    /**
     * isDefault is the only flag on a row, and it cannot change once the row is built.
     */
    fun isDefault(): Boolean = isDefault
    fun footer(): String = footer
    fun titleDescription(): String = titleDescription
    fun infoDescription(): String = infoDescription
}

// The detail of a banking domicile that PixBankingDomicileDetailResponse binds is its nested BankingDomicile.
typealias BankingDomicileDetail = PixBankingDomicileDetailResponse.BankingDomicile

/** The base of the banking domicile details. */
open class DomicileBase

/** Shows a domicile's icon in the no-rules colour when it has no transferee. */
object DomicileStyler {
    @JvmStatic
    fun applyStyle(icon: TextView, transfereeEmpty: Boolean, noRulesColor: Int) {
        // The colour is only ever set, never restored. When transfereeEmpty is false, the icon
        // keeps whatever colour it already has, including one set by an earlier call on the same
        // view.
        if (transfereeEmpty) icon.setTextColor(noRulesColor)
    }
}
