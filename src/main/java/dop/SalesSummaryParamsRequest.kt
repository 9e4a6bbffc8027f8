/*
 * Fills one list row from a ListItem. It shows an icon image or icon text, the name, the colors,
 * and an accessibility description built from the name and the row's 1-based position out of the
 * total. A click on the row hands the item to the ItemClickListener. The description's text pieces
 * come from the companion's decode, which runs packed int pairs through a 16-round routine while
 * holding CipherState's shared lock.
 */
package dop

import android.graphics.Color
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import kotlin.text.replace

class SalesSummaryParamsRequest(
    private val holder: ItemBinding,
    private val schedule: ItemClickListener
) : ItemAdapter.ViewHolder(holder.containerView) {

    /**
     * position is 0-based. For example, position 2 with total 5 appends 3 and then 5.
     */
    fun bind(view: ListItem, position: Int, total: Int) {
        // A non-null iconRes shows the image and hides the text. A null one leaves both
        // visibilities as they already were.
        view.iconRes()?.let {
            holder.iconText.visibility = View.GONE
            holder.iconImage.visibility = View.VISIBLE
            holder.iconImage.setImageResource(it)
        }

        holder.iconText.text = view.iconText()
        holder.nameText.text = view.name()
        // The text color changes only when the item supplies one; otherwise the current color
        // stays.
        view.iconTextColor()?.let(holder.iconText::setTextColor)

        holder.iconBackground.circleBackgroundColor = view.backgroundColor()

        val contentDescription = buildString {
            append(view.name().replace(decode(intArrayOf(), 1 - (ViewConfiguration.getJumpTapTimeout() shr 16)).intern(), decode(intArrayOf(), (ViewConfiguration.getEdgeSlop() shr 16) + 1).intern(), false))
            append(decode(intArrayOf(), 7 - Color.green(0)).intern())
            append(position + 1)
            append(decode(intArrayOf(), TextUtils.lastIndexOf("", '0', 0) + 5).intern())
            append(total)
        }

        holder.itemButton.contentDescription = contentDescription

        holder.itemButton.setOnClickAction {
            schedule.onItemClick(view)
        }
    }

    companion object {
        /**
         * Source of round keys. decode clones it, so the expansion steps work on a copy.
         */
        private var keys: IntArray? = null

        // Decodes an obfuscated string with a Feistel-style block cipher.
        private fun decode(keys: IntArray, n: Int) : String {
            // CipherState's index, left and right are shared, so calls must not interleave.
            synchronized(CipherState.lock) {
                var c1: Char
                var c2: Char
                var c3: Char
                var c4: Char
                // Each input int yields two chars, its high and low 16-bit halves.
                val result = CharArray(keys.size shl 1)
                val roundKeys = this.keys!!.clone()
                CipherState.index = 0
                // Ints are taken in pairs as one block. Each pair becomes 32-bit left and right
                // halves and writes four chars.
                while (CipherState.index < keys.size) {
                    val hi = keys[CipherState.index] shr 16
                    val lo = keys[CipherState.index].toChar()
                    c1 = hi.toChar()
                    c2 = lo
                    val hi2 = keys[CipherState.index + 1] shr 16
                    val lo2 = keys[CipherState.index + 1].toChar()
                    c3 = hi2.toChar()
                    c4 = lo2
                    // The two chars rebuild the same 32 bits as the original int.
                    CipherState.left = (c1.code shl 0x10) + c2.code
                    CipherState.right = (c3.code shl 0x10) + c4.code
                    CipherState.expandKeys(roundKeys)
                    // Each round XORs left with a round key, sets right to mix(left) XOR right,
                    // and then swaps the halves.
                    for (round in 0 until 16) {
                        CipherState.left = CipherState.left xor roundKeys[round]
                        CipherState.right = CipherState.mix(CipherState.left) xor CipherState.right
                        val temp = CipherState.left
                        CipherState.left = CipherState.right
                        CipherState.right = temp
                    }
                    // The last swap is undone, then roundKeys[16] and roundKeys[17] are XORed in,
                    // so at least 18 round keys are needed.
                    val temp = CipherState.left
                    CipherState.left = CipherState.right
                    CipherState.right = temp
                    CipherState.right = CipherState.right xor roundKeys[16]
                    CipherState.left = CipherState.left xor roundKeys[17]
                    c1 = (CipherState.left ushr 0x10).toChar()
                    c2 = CipherState.left.toChar()
                    c3 = (CipherState.right ushr 0x10).toChar()
                    c4 = CipherState.right.toChar()
                    CipherState.expandKeys(roundKeys)
                    result[CipherState.index shl 1] = c1
                    result[(CipherState.index shl 1) + 1] = c2
                    result[(CipherState.index shl 1) + 2] = c3
                    result[(CipherState.index shl 1) + 3] = c4
                    CipherState.index += 2
                }
                // Only the first n chars are kept. For example, one pair gives 4 chars, and n = 3
                // drops the last one.
                val decoded = String(result, 0, n)
                return decoded
            }
        }

        init {
            keys = intArrayOf()
        }
    }
}
