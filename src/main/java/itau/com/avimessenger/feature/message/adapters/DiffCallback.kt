/*
 * Tells DiffUtil how to compare Options rows. Two options count as the same item, with unchanged
 * contents, whenever their labels are equal.
 */
package itau.com.avimessenger.feature.message.adapters

import androidx.recyclerview.widget.DiffUtil
import itau.com.avimessenger.feature.message.model.Options

internal class DiffCallback : DiffUtil.ItemCallback<Options>() {

    override fun areItemsTheSame(oldItem: Options, newItem: Options): Boolean =
        oldItem.label == newItem.label

    override fun areContentsTheSame(oldItem: Options, newItem: Options): Boolean =
        oldItem.label == newItem.label
}
