/*
 * Fills a row's three texts from an ItemModel and sends row clicks to a callback held through a
 * WeakReference.
 */
package dop

import java.lang.ref.WeakReference

/**
 * View holder that binds an [ItemModel] and forwards clicks on the item to an [ItemClickCallback].
 */
class ListItemViewHolder(
    private val binding: ListItemBinding,
    // Held weakly; a click does nothing once the callback has been collected.
    private val listener: WeakReference<ItemClickCallback>
) : AdapterSupport.Holder(binding.root) {

    fun bind(cpf: ItemModel) {
        binding.primaryText.text = cpf.primaryText()
        binding.secondaryText.text = cpf.secondaryText()
        // Only the secondary text gets a separate content description, so accessibility services
        // read that rather than the visible secondary text.
        binding.secondaryText.contentDescription = cpf.secondaryDescription()
        binding.tertiaryText.text = cpf.tertiaryText()
        ClickBinder.Companion.setOnClick(binding.clickTarget) {
            listener.get()?.onItemClicked(it)
        }
    }
}
