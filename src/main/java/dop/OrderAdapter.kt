/*
 * Adapts a list of OrderItem to RecyclerView rows of two view types: headers and ordinary items.
 * getItemViewType classifies each item with isHeader, and onCreateViewHolder delegates to
 * createView to inflate the matching layout and holder. onBindViewHolder binds items together with
 * the shared OrderSource, or binds headers from the source alone. getItem comes from the
 * DiffListAdapter base, and decodeString builds the error text for unknown view types from a
 * shared char table.
 */
package dop

import android.view.LayoutInflater
import android.view.ViewGroup

class OrderAdapter(
    private val source: OrderSource
) : DiffListAdapter<OrderItem, OrderViewHolder>(OrderDiffCallback()) {

    /**
     * viewItem (0) and viewHeader (1) are the only types getItemViewType returns and the only ones
     * createView accepts.
     */
    private var viewItem = 0
    private val viewHeader = 1

    companion object {
        private var flowCounter = 1

        private var flowIndex = 0

        private var encodedTable = CharArray(0)

        /**
         * Rebuilds a string from encodedTable, with params giving start, length, delta and
         * rotation. The steps apply in this order: an optional unfold driven by bytes, a left
         * rotation, an optional reversal, then subtracting delta from each char.
         */
        private fun decodeString(bytes: ByteArray?, reverse: Boolean, params: IntArray): String =
            synchronized(lock = DecodeState.lock) {
                val start = params[0]
                val length = params[1]
                val delta = params[2]
                val rotation = params[3]
                var chars = CharArray(length)
                System.arraycopy(encodedTable, start, chars, 0, length)
                if (bytes != null) {
                    val shifted = CharArray(length)
                    DecodeState.pos = 0
                    var previous = '\u0000'
                    // Each char becomes twice the table char minus the previous output char, plus
                    // one where bytes holds 1. For example, table code 50 with previous 40 and
                    // flag 1 gives 61.
                    while (DecodeState.pos < length) {
                        shifted[DecodeState.pos] = (if (bytes[DecodeState.pos].toInt() == 1) {
                            (chars[DecodeState.pos].code shl 1) + 1 - previous.code
                        } else {
                            (chars[DecodeState.pos].code shl 1) - previous.code
                        }).toChar()
                        previous = shifted[DecodeState.pos]
                        ++DecodeState.pos
                    }
                    chars = shifted
                }
                // This is a left rotation: with length 5 and rotation 2, abcde becomes cdeab.
                if (rotation > 0) {
                    val copy = CharArray(length)
                    System.arraycopy(chars, 0, copy, 0, length)
                    val split = length - rotation
                    System.arraycopy(copy, 0, chars, split, rotation)
                    System.arraycopy(copy, rotation, chars, 0, split)
                }
                if (reverse) {
                    val reversed = CharArray(length)
                    DecodeState.pos = 0
                    while (DecodeState.pos < length) {
                        reversed[DecodeState.pos] = chars[length - DecodeState.pos - 1]
                        ++DecodeState.pos
                    }
                    chars = reversed
                }
                // Subtraction shifts every char down, so a delta of 3 turns d into a.
                if (delta > 0) {
                    DecodeState.pos = 0
                    while (DecodeState.pos < length) {
                        chars[DecodeState.pos] = (chars[DecodeState.pos].code - params[2]).toChar()
                        ++DecodeState.pos
                    }
                }
                String(chars)
            }
    }

    /**
     * The actual inflation and type check happen in createView.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OrderViewHolder {
        flowIndex = (flowCounter + 95) % 128
        val holder = createView(parent, viewType)
        val next = flowIndex + 81
        flowCounter = next % 128
        if (next % 2 == 0) {
            // Deliberate division by zero on even counter values.
            val trap = 71 / 0
        }
        return holder
    }

    private fun createView(parent: ViewGroup, viewType: Int): OrderViewHolder {
        flowIndex = (flowCounter + 55) % 128
        val layoutInflater = LayoutInflater.from(parent.context)
        val orderViewHolder: OrderViewHolder
        // viewType must be one of the two values from getItemViewType. Any other value reaches the
        // IllegalStateException below.
        if (viewType == viewItem) {
            // The layout is inflated with attachToRoot false because RecyclerView attaches row
            // views itself.
            val view = layoutInflater.inflate(2131559278, parent, false)
            orderViewHolder = OrderItemViewHolder(view)
            flowIndex = (flowCounter + 87) % 128
        } else {
            if (viewType != viewHeader) {
                throw IllegalStateException(decodeString(byteArrayOf(), false, intArrayOf()).intern())
            }
            val view = layoutInflater.inflate(2131559277, parent, false)
            orderViewHolder = OrderHeaderViewHolder(view)
        }
        return orderViewHolder
    }

    override fun onBindViewHolder(holder: OrderViewHolder, position: Int) {
        flowCounter = (flowIndex + 47) % 128
        // Item rows need the item at this position plus the source. Header rows bind from the
        // source alone and ignore the position.
        if (holder is OrderItemViewHolder) {
            holder.bind(getItem(position), source)
            return
        }
        if (holder is OrderHeaderViewHolder) {
            holder.bind(source)
            flowIndex = (flowCounter + 97) % 128
        }
    }

    override fun getItemViewType(index: Int): Int {
        flowIndex = (flowCounter + 85) % 128
        // Headers are recognized per item through isHeader, so a header may sit at any position in
        // the list.
        if (getItem(index).isHeader()) {
            return viewHeader
        }
        val type = viewItem
        flowCounter = (flowIndex + 83) % 128
        return type
    }

}
