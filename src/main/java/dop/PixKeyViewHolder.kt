/*
 * Builds and fills a Pix key row. PixKeyItemBinding inflates R.layout.pix_key_item and looks up
 * the key and more-mark views. PixKeyViewHolder writes a PixKeyModel's key into them and shows the
 * mark only when hasMore is true.
 */
package dop

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView
import br.com.nornetro.entity.api.response.PixProtocolResponse

/** A Pix key's row ([PaymentAdapter]): the key, and a mark when more keys follow. */
class PixKeyViewHolder(private val binding: PixKeyItemBinding, private val protocol: PixProtocolResponse) :
    RecyclerView.ViewHolder(binding.root) {
    fun bind(item: PixKeyModel, hasMore: Boolean) {
        binding.key.text = item.key
        // GONE frees the mark's space, not just its pixels. Both states are set on every bind
        // because holders are reused across rows.
        binding.more.visibility = if (hasMore) View.VISIBLE else View.GONE
    }
}

/** The views of a Pix key's row (R.layout.pix_key_item). */
class PixKeyItemBinding private constructor(val root: View, val key: TextView, val more: TextView) {
    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?): PixKeyItemBinding {
            val root = inflater.inflate(R.layout.pix_key_item, parent, false)
            // requireViewById throws IllegalArgumentException for a missing id, so a layout
            // mismatch fails during inflate.
            return PixKeyItemBinding(root, ViewCompat.requireViewById(root, R.id.pix_key), ViewCompat.requireViewById(root, R.id.pix_key_more))
        }
    }
}

/** A point of sale's Pix key. */
class PixKeyModel(val key: String = "")
