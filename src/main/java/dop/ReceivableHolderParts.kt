/*
 * Provides what a future-receivables row needs: item and installment data, the presenter calls the
 * list makes, a hand-written binding of the row's three sections, and text helpers for colours and
 * document masks. ReceivableSerie defaults every field, so an empty instance is a clickable
 * installment with blank texts and its action shown. HolderSource.bind finds each section by id,
 * and each section class then finds its own views inside that section's root. A shared child id
 * such as divider therefore resolves separately in every section, and a missing id throws during
 * binding. isCnpj checks only the length and that every character is a digit, not the check
 * digits.
 */
package dop

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import br.com.nornetro.entity.receivables.TypePayment
import common.TextFormatter

// The future receivables list's row ([ReceivableHolder]): its item, binding and presenter.

/** A row of the future receivables list: its id and its installment (series). */
class ReceivableItem(val id: Int, val serie: ReceivableSerie)

/** An installment of the future receivables, with the texts and flags that its row shows. */
data class ReceivableSerie(
    val sequence: Int = 0,
    val date: String = "",
    val typePayment: TypePayment? = null,
    val status: String = "",
    val description: String = "",
    val document: String = "",
    val value: String = "",
    val valueHighlight: String? = null,
    val info: String = "",
    val actionText: String = "",
    val extraInfo: String = "",
    val isActionHidden: Boolean = false,
    val isClickable: Boolean = true,
    val hasMessage: Boolean = false,
    val hasImageMessage: Boolean = false
)

/** What the receivables list does with a row: opens the item, and reads out an installment. */
interface ReceivablesPresenter {
    fun updateListItem(id: Int)

    fun generateContentDescriptionNoAdvanceAvailable(serie: ReceivableSerie): String
}

/** The row's layout (R.layout.receivable_holder): a regular, an allowance and a receivable section, one shown at a time. */
class HolderSource private constructor(
    private val rootView: View,
    val regular: Regular,
    val allowance: Allowance,
    val receivable: Receivable
) : ViewBinding {
    override fun getRoot(): View = rootView

    class Regular(val root: View) {
        /**
         * requireViewById throws IllegalArgumentException when the id is absent from this section.
         */
        val divider: View = root.requireViewById(R.id.divider)
        val messageAboutDigitalCredit: View = root.requireViewById(R.id.messageAboutDigitalCredit)
    }

    class Allowance(val root: View) {
        val status: TextView = root.requireViewById(R.id.status)
        val receivableDate: TextView = root.requireViewById(R.id.receivableDate)
        val description: TextView = root.requireViewById(R.id.description)
        val number: TextView = root.requireViewById(R.id.number)
        val extraDescription: TextView = root.requireViewById(R.id.extraDescription)
        val divider: View = root.requireViewById(R.id.divider)
        val messageAboutDigitalCredit: View = root.requireViewById(R.id.messageAboutDigitalCredit)
        val messageAboutImage: View = root.requireViewById(R.id.messageAboutImage)
    }

    class Receivable(val root: View) {
        val status: TextView = root.requireViewById(R.id.status)
        val date: TextView = root.requireViewById(R.id.date)
        val actionButton: TextView = root.requireViewById(R.id.actionButton)
        val actionButtonArrow: TextView = root.requireViewById(R.id.actionButtonArrow)
        val info: TextView = root.requireViewById(R.id.info)
        val value: TextView = root.requireViewById(R.id.value)
        val divider1: View = root.requireViewById(R.id.divider1)
        val messageAboutDigitalCredit: View = root.requireViewById(R.id.messageAboutDigitalCredit)
        val messageAboutImage: View = root.requireViewById(R.id.messageAboutImage)
        val floatingTag: View = root.requireViewById(R.id.floatingTag)
    }

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean): HolderSource =
            bind(inflater.inflate(R.layout.receivable_holder, parent, attach))

        /**
         * The three section constructors run their lookups here, so every view of all three
         * sections is found in this one call, whichever section the row later shows.
         */
        @JvmStatic
        fun bind(view: View): HolderSource = HolderSource(
            view,
            Regular(view.requireViewById<View>(R.id.regular)),
            Allowance(view.requireViewById<View>(R.id.allowance)),
            Receivable(view.requireViewById<View>(R.id.receivable))
        )
    }
}

/** Shows [text] in [color], or hides the view where there is none. */
fun TextView.setTextOrHide(text: String?, color: Int) {
    // Null and empty text both hide the view: setTextOrHide(null, c) and setTextOrHide("", c) both
    // give GONE.
    visibility = if (text.isNullOrEmpty()) View.GONE else View.VISIBLE
    // When hidden, the previous text and colour are left in place and show again if other code
    // later makes the view visible.
    if (!text.isNullOrEmpty()) {
        this.text = text
        setTextColor(color)
    }
}

/** Whether the document is a CNPJ (fourteen digits). */
fun String.isCnpj(): Boolean = length == 14 && all { it.isDigit() }

/** 12345678000190 as 12.345.678/0001-90; another text as it is. */
fun String.formatCNPJOrMask(): String =
    if (isCnpj()) "${substring(0, 2)}.${substring(2, 5)}.${substring(5, 8)}/${substring(8, 12)}-${substring(12)}" else this

/** A CPF with its dots and dash; another text as it is. */
fun String.formatDocument(): String = if (TextFormatter.isFormattable(this)) TextFormatter.formatCpf(this) else this
