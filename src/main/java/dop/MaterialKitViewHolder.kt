/*
 * Binds one MaterialKitsResponse to the views of an item_material_kit row held through its
 * binding. The formatter's description becomes the row's content description, and the response's
 * details fill the text views. Visibility of the status marker and the note depends on the
 * response's flags and data. The price text is then styled from the highlight flag with a color
 * resolved through the row's context.
 */
package dop

import androidx.core.content.ContextCompat

import android.view.View
import android.widget.TextView

class MaterialKitViewHolder(private val binding: ItemMaterialKitBinding, private val formatter: MaterialKitsFormatter) : ItemList.ViewHolder(binding.root as View) {

    fun bind(it: MaterialKitsResponse) {
        // The context comes from the bound root view and is only needed to resolve the price color
        // at the end of bind.
        val context = this.binding.root.getContext()
        // The whole row gets one accessible description built by the formatter from the details,
        // so a screen reader reads that text.
        this.binding.itemLayout.setContentDescription(this.formatter.describe(it.details))
        // The status marker shows only when the kit is inactive and not selected; an inactive kit
        // that is selected, or any active kit, hides it with GONE, so it takes no layout space.
        this.binding.statusView.setVisibility(if (!it.status.isActive && !it.isSelected) View.VISIBLE else View.GONE)
        val details = it.details
        this.binding.titleText.setText(details.title)
        this.binding.subtitleText.setText(details.subtitle)
        this.binding.detailText.setText(details.detail)
        this.binding.priceText.setText(details.price)
        this.binding.noteText.setText(details.note)
        // An empty note hides its view with GONE; for example, a note of "" has length 0 and
        // collapses the row's note line, while any non-empty note shows it.
        this.binding.noteText.setVisibility(if (details.note.length > 0) View.VISIBLE else View.GONE)
        this.binding.footerText.setText(details.footer)
        // The highlight flag and a color read from the app's resources decide how TextStyler
        // strikes and colors the price text, which was set above.
        TextStyler.applyStrikeAndColor(this.binding.priceText as TextView, details.highlight, ContextCompat.getColor(context, 2131099706))
    }

    // Decodes a string by reading the given indices in reverse through the key table.
    private fun decodeText(values: IntArray?, s: CharArray?, length: Int, encoded: ByteArray?): String {
        val result: String
        synchronized(AdjustState.lock) {
            val table: CharArray = keyChars
            val key: Int = keyInt
            if (flagA) {
                AdjustState.length = encoded!!.size
                val first: CharArray = CharArray(AdjustState.length)
                AdjustState.index = 0
                while (AdjustState.index < AdjustState.length) {
                    first[AdjustState.index] = (table[encoded[AdjustState.length - 1 - AdjustState.index] + length].code - key).toChar()
                    AdjustState.index++
                }
                return String(first)
            }
            if (flagB) {
                AdjustState.length = s!!.size
                val first: CharArray = CharArray(AdjustState.length)
                AdjustState.index = 0
                while (AdjustState.index < AdjustState.length) {
                    first[AdjustState.index] = (table[s[AdjustState.length - 1 - AdjustState.index].code - length].code - key).toChar()
                    AdjustState.index++
                }
                return String(first)
            }
            AdjustState.length = values!!.size
            val first: CharArray = CharArray(AdjustState.length)
            AdjustState.index = 0
            while (AdjustState.index < AdjustState.length) {
                first[AdjustState.index] = (table[values[AdjustState.length - 1 - AdjustState.index] - length].code - key).toChar()
                AdjustState.index++
            }
            result = String(first)
        }
        return result
    }
    companion object {
        private var stateA: Int = 0
        private var seed: Int = 1
        private var keyChars: CharArray = charArrayOf()
        private var keyInt: Int = 164
        private var flagA: Boolean = true
        private var flagB: Boolean = true
    }
}
