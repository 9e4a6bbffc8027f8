/*
 * Binds one MaterialRequestResponse into a ProductItemBinding row by switching each view between
 * VISIBLE and GONE. The views follow three flags on the item: the active state, the blocked state,
 * and whether it has a primary, secondary or tertiary action. Badge rendering is handed to
 * PixStatusResponse.bindBadge. The two counters in the companion object are shared by every holder
 * instance. They move forward only on the branches that are taken, so binding one row changes the
 * values the next bind starts from.
 */
package dop

import android.view.View

class ProductHolder(private val vb: ProductItemBinding) :
  BaseRecycler.BaseHolder(vb.root()) {
    fun bind(item: MaterialRequestResponse) {
        // With the starting seed of 1, the first bind computes step 60 and stores 60 in
        // cycleIndex. Every update takes the remainder by 128, so both counters stay within
        // 0..127.
        var step = cycleSeed + 59
        cycleIndex = step % 128

        // The indicator depends on the active flag alone and ignores the blocked state.
        vb.activeIndicator.visibility = if (item.isActive()) View.VISIBLE else View.GONE

        // The button shows only for an item that is active and not blocked. Every other
        // combination hides it.
        val actionVisible = if (item.isActive()) {
            step = cycleIndex + 73
            cycleSeed = step % 128
            if (!item.isBlocked()) {
                step = cycleSeed + 109
                cycleIndex = step % 128
                true
            } else {
                false
            }
        } else {
            false
        }
        vb.actionButton.visibility = if (actionVisible) View.VISIBLE else View.GONE
        // The description is written even when the button is hidden, so a recycled row never keeps
        // the previous item's text.
        vb.actionButton.contentDescription = item.description()

        vb.actionLabel.visibility = if (item.isActive() && !item.isBlocked()) View.VISIBLE else View.GONE

        val titleVisible = if (item.isActive()) {
            step = cycleIndex + 113
            cycleSeed = step % 128
            !item.isBlocked()
        } else {
            false
        }
        // The title uses the same active-and-not-blocked rule as the action button and label.
        vb.titleText.visibility = if (titleVisible) View.VISIBLE else View.GONE

        vb.divider.visibility = if (item.isActive() && !item.isBlocked()) View.VISIBLE else View.GONE
        // The label is assigned whatever the visibility, again so that stale text from a reused
        // row is replaced.
        vb.titleText.text = item.label()

        val primaryVisible = if (item.hasPrimaryAction()) {
            step = cycleSeed + 53
            cycleIndex = step % 128
            if (step % 2 != 0) {
                val blocked = item.isBlocked()
                // this path always ends in a NullPointerException
                val missing: Array<Any>? = null
                missing!!.size
                !blocked
            } else {
                !item.isBlocked()
            }
        } else {
            false
        }
        // The container is visible only when the item has a primary action and is not blocked.
        vb.primaryActionContainer.visibility = if (primaryVisible) View.VISIBLE else View.GONE

        val secondaryVisible = if (item.hasSecondaryAction()) {
            step = cycleIndex + 125
            cycleSeed = step % 128
            if (!item.isBlocked()) {
                step = cycleIndex + 103
                cycleSeed = step % 128
                true
            } else {
                false
            }
        } else {
            false
        }
        vb.secondaryActionContainer.visibility = if (secondaryVisible) View.VISIBLE else View.GONE

        // Unlike the secondary branch, this one checks the action and the blocked flag in a single
        // condition. The outcome is the same rule.
        val tertiaryVisible = if (item.hasTertiaryAction() && !item.isBlocked()) {
            step = cycleSeed + 91
            cycleIndex = step % 128
            true
        } else {
            false
        }
        vb.tertiaryActionContainer.visibility = if (tertiaryVisible) View.VISIBLE else View.GONE

        // The blocked label and hint are the inverse of the action views: they appear only for
        // blocked items, whatever the active flag says.
        val blockedLabelVisibility = if (item.isBlocked()) {
            step = cycleSeed + 35
            cycleIndex = step % 128
            View.VISIBLE
        } else {
            View.GONE
        }
        vb.blockedLabel.visibility = blockedLabelVisibility

        var hintVisibility = View.GONE
        if (item.isBlocked()) {
            step = cycleSeed + 125
            cycleIndex = step % 128
            hintVisibility = View.VISIBLE
        }
        vb.blockedHint.visibility = hintVisibility

        // Each badge gets its own value from the item, and the rendering rules live in bindBadge.
        PixStatusResponse.bindBadge(vb.firstBadge, item.firstBadgeValue())
        PixStatusResponse.bindBadge(vb.secondBadge, item.secondBadgeValue())
        PixStatusResponse.bindBadge(vb.thirdBadge, item.thirdBadgeValue())
    }

    /**
     * Because the counters live in the companion object, all rows read and write the same pair.
     */
    companion object {
        // counters stepped along the binding branches
        private var cycleIndex = 0
        private var cycleSeed = 1
    }
}
