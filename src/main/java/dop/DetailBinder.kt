/*
 * Fills a detail card's views from an ItemData. DetailBinder wraps an ItemHolder and passes the
 * holder's root view to the MenuPresenter.Holder constructor. bind copies text, content
 * descriptions and visibility flags onto the card's child views, then hands three nested rows to
 * bindRow. bindRow installs an ItemAdapter on a row's list the first time it sees that row, then
 * gives it the row's items and switches the row's sub-views from an ItemStatus. Every bind call
 * sets each field again, so a reused holder keeps no values from the item it showed before.
 */
package dop

import android.util.TypedValue
import android.view.View

/**
 * Keeps the ItemHolder so bind can reach the child views directly, without looking them up on each
 * bind.
 */
class DetailBinder(
    private val holder: ItemHolder
) : MenuPresenter.Holder(holder.rootView()) {

    /**
     * Text is assigned even to views that this call hides, so showing them later needs no extra
     * step.
     */
    fun bind(item: ItemData) {
        // Sets the content description apart from the text, so accessibility services read
        // description() instead of the visible title.
        holder.titleView.contentDescription = item.description()
        holder.titleView.text = item.title()
        holder.subtitleView.text = item.subtitle()
        holder.durationView.text = item.duration()
        // GONE takes the panel out of layout, so the views around it close up the space instead of
        // leaving a blank gap as INVISIBLE would.
        holder.panelView.setVisibility(
            if (item.panelVisible()) {
                flagA = (counterA + 121) % 128
                View.VISIBLE
            } else {
                counterA = (flagA + 25) % 128
                View.GONE
            }
        )
        // Like the title, the info view gets a content description that is separate from its
        // visible label.
        holder.infoView.contentDescription = item.info()
        holder.infoView.text = item.infoLabel()
        // The action and share buttons both follow actionVisible, so they appear and disappear
        // together.
        holder.actionButton.visibility = if (item.actionVisible()) View.VISIBLE else View.GONE
        holder.shareButton.visibility = if (item.actionVisible()) View.VISIBLE else View.GONE
        // Each of the three rows gets its own ItemStatus from the item, and bindRow fills each row
        // separately.
        bindRow(holder.rowOne, item.rowOneData())
        bindRow(holder.rowTwo, item.rowTwoData())
        bindRow(holder.rowThree, item.rowThreeData())
        // The two images follow separate flags, so either one can be shown alone.
        holder.imageOne.setVisibility(
            if (item.imageOneVisible()) {
                flagA = (counterA + 29) % 128
                View.VISIBLE
            } else View.GONE
        )
        // The second image is switched from its own flag, without regard to the first image's
        // state.
        holder.imageTwo.setVisibility(if (item.imageTwoVisible()) View.VISIBLE else View.GONE)
    }

    companion object {
        private var charBase = 1922270883

        private var keyOffset = -1065866321

        private var indexBias = 0

        private var charTable = charArrayOf()

        private var byteTable: ByteArray? = byteArrayOf()

        private var shortTable: ShortArray? = null

        // Counters stepped on some of the visibility branches
        private var flagA = 1

        private var counterA = 0

        /**
         * Lives in the companion object, so it uses no instance fields; it gets everything it
         * needs through rowHolder and data.
         */
        private fun bindRow(rowHolder: RowHolder, data: ItemStatus) {
            // Creates an adapter only when the list has none, so later binds reuse the same
            // ItemAdapter. The cast below assumes any adapter already set on this list is an
            // ItemAdapter.
            if (rowHolder.list.adapter == null) {
                val itemAdapter = ItemAdapter()
                rowHolder.list.adapter = itemAdapter
            }
            (rowHolder.list.adapter as ItemAdapter).setItems(data.items())
            // The panel and extraView both follow hasExtra, so they are shown or hidden as a pair.
            rowHolder.panel().setVisibility(
                if (data.hasExtra()) {
                    flagA = (counterA + 53) % 128
                    View.VISIBLE
                } else View.GONE
            )
            rowHolder.extraView.setVisibility(if (data.hasExtra()) View.VISIBLE else View.GONE)
            // labelView and captionView share the hasLabel flag, but each one gets its own text.
            rowHolder.labelView.setVisibility(if (data.hasLabel()) View.VISIBLE else View.GONE)
            rowHolder.labelView.text = data.labelText()
            rowHolder.captionView.setVisibility(if (data.hasLabel()) View.VISIBLE else View.GONE)
            rowHolder.captionView.text = data.captionText()
            rowHolder.onPostView.setVisibility(
                if (data.onPostVisible()) {
                    counterA = (flagA + 103) % 128
                    View.VISIBLE
                } else View.GONE
            )
            // Items are pushed to the adapter above whether or not the list is visible, so the
            // list has current data when it next appears.
            rowHolder.list.setVisibility(if (data.listVisible()) View.VISIBLE else View.GONE)
            // lastView, valueLabel and sizedLabel are all driven by lastVisible.
            rowHolder.lastView.setVisibility(
                if (data.lastVisible()) {
                    flagA = (counterA + 51) % 128
                    View.VISIBLE
                } else View.GONE
            )
            rowHolder.valueLabel.setVisibility(
                if (data.lastVisible()) {
                    counterA = (flagA + 43) % 128
                    View.VISIBLE
                } else View.GONE
            )
            // valueLabel's description and text are set whatever its visibility.
            rowHolder.valueLabel.contentDescription = data.valueDescription()
            rowHolder.valueLabel.text = data.valueText()
            rowHolder.sizedLabel.setVisibility(
                if (data.lastVisible()) {
                    val step = flagA + 89
                    counterA = step % 128
                    if (step % 2 != 0) 1 else 0
                } else View.GONE
            )
            rowHolder.sizedLabel.text = data.sizedLabelText()
            // Colour and size are set on every bind, so a recycled row never keeps another item's
            // styling.
            rowHolder.sizedLabel.setTextColor(data.textColor())
            // COMPLEX_UNIT_SP reads textSize() as scaled pixels, so the label follows the user's
            // font-size setting. For example, 14 gives 14sp, and that size grows when the system
            // font scale grows.
            rowHolder.sizedLabel.setTextSize(TypedValue.COMPLEX_UNIT_SP, data.textSize())
            // Whether the divider shows depends only on dividerVisible, not on the row's other
            // flags.
            rowHolder.dividerView.setVisibility(if (data.dividerVisible()) View.VISIBLE else View.GONE)
            rowHolder.badgeView.setVisibility(
                if (data.badgeVisible()) {
                    counterA = (flagA + 23) % 128
                    View.VISIBLE
                } else {
                    counterA = (flagA + 35) % 128
                    View.GONE
                }
            )
            // Like every other view set here, the footer is switched from the row's own data.
            rowHolder.footerView.setVisibility(if (data.footerVisible()) View.VISIBLE else View.GONE)
        }

        // Builds a string from the byte or short table, each char offset from the previous one
        private fun decodeString(
            offset: Int,
            count: Int,
            seed: Int,
            xorKey: Byte,
            addend: Short
        ): String {
            synchronized(DecodeState2.lock) {
                return StringBuilder().let { sb ->
                    var length = count + indexBias
                    val useTable = (length == -1)
                    if (useTable) {
                        length =
                            if (byteTable != null) (byteTable!![keyOffset + offset] + indexBias).toByte()
                                .toInt() else (shortTable!![keyOffset + offset] + indexBias).toShort()
                                .toInt()
                    }
                    if ((length > 0)) {
                        DecodeState2.index = offset + length - 2 + keyOffset + (if (useTable) 1 else 0)
                        DecodeState2.charOut = (seed + charBase).toChar()
                        sb.append(DecodeState2.charOut)
                        DecodeState2.prevChar = DecodeState2.charOut
                        DecodeState2.loop = 1
                        while (DecodeState2.loop < length) {
                            DecodeState2.charOut =
                                if (byteTable != null) (DecodeState2.prevChar.code + ((byteTable!![DecodeState2.index--] + addend).toByte()
                                    .toInt() xor xorKey.toInt())).toChar() else (DecodeState2.prevChar.code + ((shortTable!![DecodeState2.index--] + addend).toShort()
                                    .toInt() xor xorKey.toInt())).toChar()
                            sb.append(DecodeState2.charOut)
                            DecodeState2.prevChar = DecodeState2.charOut
                            DecodeState2.loop++
                        }
                    }
                    sb.toString()
                }
            }
        }

        // Decodes a slice of the char table: optional bit unpacking, rotation, reversal and shift
        private fun decodeChars(state: ByteArray?, reverse: Boolean, params: IntArray): String {
            synchronized(DecodeState.lock) {
                val offset = params[0]
                val length = params[1]
                val shift = params[2]
                val decrement = params[3]
                var result = charTable.copyOfRange(offset, offset + length)
                if (state != null) {
                    var prev: Char = 0.toChar()
                    val temp = CharArray(length)
                    var i = 0
                    while (i < length) {
                        temp[i] =
                            if (state[i] == 1.toByte()) ((result[i].code shl 1) + 1 - prev.code).toChar() else ((result[i].code shl 1) - prev.code).toChar()
                        prev = temp[i]
                        i++
                    }
                    result = temp
                }
                if (decrement > 0) {
                    val shiftedDown = result.clone()
                    System.arraycopy(shiftedDown, 0, result, length - decrement, decrement)
                    System.arraycopy(shiftedDown, decrement, result, 0, length - decrement)
                }
                if (reverse) {
                    val reversed = CharArray(length)
                    for (i in 0..<length) {
                        reversed[i] = result[length - i - 1]
                    }
                    result = reversed
                }
                if (shift > 0) {
                    for (j in 0..<length) {
                        result[j] = (result[j].code - shift).toChar()
                    }
                }
                return String(result)
            }
        }
    }
}
