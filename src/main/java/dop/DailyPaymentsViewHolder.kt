/*
 * Shows either an empty-state layout or the content layout for one row, based on whether the model
 * has data; the title, subtitle and footer texts are filled only for the empty state.
 */
package dop

import android.view.View

class DailyPaymentsViewHolder(
    private val holder: PaymentRowHolder
) : PaymentInstallmentsResponse(holder.root()) {

    fun bind(model: PixBankingDomicileResponse) {
        if (!model.hasData()) {
            holder.emptyView.visibility = View.VISIBLE
            holder.contentView.visibility = View.GONE

            // These texts are set only when there is no data, so a recycled holder keeps whatever
            // text an earlier bind left in these views.
            holder.titleView.text = model.title()
            holder.subtitleView.text = model.subtitle()
            holder.footerView.text = model.footer()
        } else {
            holder.emptyView.visibility = View.GONE
            holder.contentView.visibility = View.VISIBLE
        }
    }
}
