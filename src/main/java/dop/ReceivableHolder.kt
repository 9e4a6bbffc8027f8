/*
 * Binds one receivable list row by showing exactly one of three sub-layouts held by the
 * HolderSource (regular, receivable or allowance) and hiding the other two. invoke picks the
 * branch from the item's serie, and each branch wires a click that passes the item id to the
 * presenter, then copies serie fields into the visible views. Because rows are recycled, every
 * branch resets the visibility of all three roots.
 */
package dop

import androidx.recyclerview.widget.RecyclerView
import android.content.Context
import android.text.TextUtils
import android.view.View
import br.com.nornetro.entity.receivables.TypePayment

class ReceivableHolder(
    private val holder: HolderSource,
    private val presenter: ReceivablesPresenter
) : RecyclerView.ViewHolder(holder.root) {

    /**
     * The date check runs first, so a serie whose date equals the decoded string takes the regular
     * layout even when its type is ALLOWANCE; otherwise non-ALLOWANCE types go to calculate and
     * ALLOWANCE goes to divide.
     */
    operator fun invoke(item: ReceivableItem) {
        val context = holder.root.context
        when {
            item.serie.date == decode(charArrayOf(), TextUtils.indexOf("", "")).intern() -> bindRegular(item, context)
            item.serie.typePayment != TypePayment.ALLOWANCE -> {
                calculate(item, context)
            }
            else -> {
                divide(item, context)
            }
        }
    }

    /**
     * Fills the receivable layout for non-allowance payment types, taking clickability from the
     * serie's isClickable flag.
     */
    private fun calculate(item: ReceivableItem, context: Context) {
        holder.regular.root.visibility = View.GONE
        holder.allowance.root.visibility = View.GONE
        holder.receivable.root.also { root ->
            root.visibility = View.VISIBLE
            root.onClick { presenter.updateListItem(item.id) }
            root.isClickable = item.serie.isClickable
            root.contentDescription = presenter.generateContentDescriptionNoAdvanceAvailable(item.serie)
        }
        val data = item.serie
        holder.receivable.status.text = data.status
        holder.receivable.date.text = data.date
        holder.receivable.actionButton.visibility = if (data.isActionHidden) View.GONE else View.VISIBLE
        holder.receivable.actionButton.text = data.actionText
        // The arrow shows only when extraInfo is non-empty; its text is still set when empty, so a
        // recycled row never keeps stale arrow text.
        holder.receivable.actionButtonArrow.visibility = if (data.extraInfo.isNotEmpty()) {
            View.VISIBLE
        } else {
            View.GONE
        }
        holder.receivable.actionButtonArrow.text = data.extraInfo
        holder.receivable.info.text = data.info
        holder.receivable.value.text = data.value
        holder.receivable.value.setTextOrHide(
            data.valueHighlight,
            requestExtraBinder.getColor(context, 2131099706)
        )
        // A message swaps the divider for the digital-credit message; the divider becomes
        // INVISIBLE rather than GONE, so it keeps its layout space.
        holder.receivable.divider1.visibility = if (data.hasMessage) View.INVISIBLE else View.VISIBLE
        holder.receivable.messageAboutDigitalCredit.visibility = if (data.hasMessage) View.VISIBLE else View.GONE
        holder.receivable.messageAboutImage.visibility = if (data.hasImageMessage) View.VISIBLE else View.GONE
        // Only ENCUMBRANCE shows the floating tag; other types make it INVISIBLE, which keeps its
        // space so row height does not shift between types.
        if (data.typePayment == TypePayment.ENCUMBRANCE) {
            holder.receivable.floatingTag.visibility = View.VISIBLE
        } else {
            holder.receivable.floatingTag.visibility = View.INVISIBLE
        }
    }

    /**
     * Fills the allowance layout; unlike the other two branches it never sets isClickable from the
     * serie.
     */
    private fun divide(item: ReceivableItem, context: Context) {
        holder.regular.root.visibility = View.GONE
        holder.receivable.root.visibility = View.GONE
        holder.allowance.root.visibility = View.VISIBLE

        holder.allowance.root.onClick { presenter.updateListItem(item.id) }

        holder.allowance.root.contentDescription = presenter.generateContentDescriptionNoAdvanceAvailable(item.serie)

        holder.allowance.status.text = item.serie.status
        holder.allowance.receivableDate.text = item.serie.date
        holder.allowance.description.text = item.serie.description

        // takeIf yields null unless isCnpj is true, so non-CNPJ documents fall through to
        // formatDocument; formatCNPJOrMask is evaluated either way.
        holder.allowance.number.text = item.serie.document.formatCNPJOrMask()
            .takeIf { item.serie.document.isCnpj() }
            ?: item.serie.document.formatDocument()

        holder.allowance.extraDescription.text = item.serie.value
        holder.allowance.extraDescription.setTextOrHide(
            item.serie.valueHighlight,
            requestExtraBinder.getColor(context, 2131099706)
        )

        holder.allowance.divider.visibility = if (item.serie.hasMessage) View.INVISIBLE else View.VISIBLE
        holder.allowance.messageAboutDigitalCredit.visibility = if (item.serie.hasMessage) View.VISIBLE else View.GONE

        holder.allowance.messageAboutImage.visibility = if (item.serie.hasImageMessage) View.VISIBLE else View.GONE
    }

    /**
     * Fills the regular layout; its content description is a formatted string resource built from
     * the sequence as text, the date and the value, instead of the presenter-generated description
     * the other layouts use.
     */
    private fun bindRegular(item: ReceivableItem, context: Context) {
        holder.receivable.root.visibility = View.GONE
        holder.allowance.root.visibility = View.GONE

        holder.regular.root.also { root ->
            root.visibility = View.VISIBLE
            root.onClick { presenter.updateListItem(item.id) }
            root.isClickable = item.serie.isClickable
            root.contentDescription = context.getString(
                2131952258,
                item.serie.sequence.toString(),
                item.serie.date,
                item.serie.value
            )
        }
        val data = item.serie
        holder.regular.divider.visibility = if (data.hasMessage) View.INVISIBLE else View.VISIBLE
        holder.regular.messageAboutDigitalCredit.visibility = if (data.hasMessage) View.VISIBLE else View.GONE
    }

    private companion object {
        /**
         * Key mixed into every character that decode produces.
         */
        private const val STRING_KEY = -8407270453933158296L

        // Decodes an obfuscated string literal.
        private fun decode(chars: CharArray, offset: Int): String {
            // Serializes decoding across threads on CharCipher.lock.
            synchronized(CharCipher.lock) {
                val buffer = CharCipher.prepare(STRING_KEY, chars, offset)
                // The first four buffer chars act as a rotating mask: each later char is XORed
                // with mask char index % 4 and with (index - 4) times the key, then truncated to a
                // Char, and only chars from index 4 onward form the result.
                for (index in 4 until buffer.size) {
                    buffer[index] = (buffer[index].code.toLong() xor buffer[index % 4].code.toLong()
                        xor (index - 4) * STRING_KEY).toInt().toChar()
                }
                return String(buffer, 4, buffer.size - 4)
            }
        }
    }
}
