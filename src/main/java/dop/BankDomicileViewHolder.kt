/*
 * Binds one banking-domicile creator to its list row: it prepares the bank icon's current drawable
 * through DrawableUtils and sets the row's content description from the creator.
 */
package dop

import android.graphics.drawable.Drawable

class BankDomicileViewHolder(private val binding: BankDomicileItemBinding) : PaymentInstallmentsResponse(binding.root) {

    fun bind(creator: PixBankingDomicileResponse.Creator) {
        // control-flow counters
        var step = seed + 83
        state = step % 128
        val drawable: Drawable = binding.bankIcon.drawable
        drawable.apply {
            DrawableUtils.prepare(this)
        }
        binding.root.let {
            // Set on the row's root view, so accessibility services announce the creator's
            // description for the whole item.
            it.contentDescription = creator.description()
        }
        step = seed + 115
        state = step % 128
    }

    companion object {
        private var seed: Int = 0
        private var state: Int = 1
    }
}
