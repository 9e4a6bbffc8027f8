/*
 * Holds the ItemBinding for one RecyclerView row, using the binding's root as the item view.
 */
package dop

import androidx.recyclerview.widget.RecyclerView

class OperatorCodeHolder(binding: ItemBinding) : RecyclerView.ViewHolder(binding.root) {

    private val codeValue: ItemBinding

    init {
        codeValue = binding
    }

}
