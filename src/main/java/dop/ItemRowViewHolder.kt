/*
 * Binds one ItemModel into the row's views. Each bind call rewrites every text, colour, padding,
 * visibility and click setting from the item, so a recycled row's previous values are replaced.
 */
package dop

class ItemRowViewHolder(private val binding: ItemRowBinding) : BaseList.Holder(binding.root) {

    fun bind(item: ItemModel, listener: ItemActionListener) {
        binding.labelView.setText(item.labelText())
        binding.labelView.setTextColor(item.labelTextColor())
        binding.labelView.setBackgroundResource(item.labelBackground())
        ViewUtils.applySpacing(binding.labelView, item.labelSpacing(), item.labelSpacing())
        ViewUtils.setVisible(binding.indicatorView, item.indicatorVisible())
        binding.titleView.setText(item.title())
        binding.subtitleView.setText(item.subtitle())
        // A new ItemClickCallback is attached on each bind, so a recycled row reports the item
        // bound last.
        ViewUtils.setOnClick(binding.actionButton, ItemClickCallback(listener, item))
        // This runs after the click handler is set, so the item's flag is the final clickable
        // state.
        binding.actionButton.setClickable(item.actionClickable())
        binding.actionButton.setContentDescription(item.actionDescription())
        ViewUtils.setVisible(binding.actionButton, item.actionVisible())
        binding.primaryValueView.setText(item.primaryValue())
        // valuesVisible drives both the primary and secondary value views together.
        ViewUtils.setVisible(binding.primaryValueView, item.valuesVisible())
        binding.secondaryValueView.setText(item.secondaryValue())
        ViewUtils.setVisible(binding.secondaryValueView, item.valuesVisible())
        seq = (counter + 21) % 128
    }

    companion object {
        // Scratch counters; their values are never used otherwise.
        private var counter = 0
        private var seq = 1
    }
}
