/*
 * Supplies a RecyclerView with receivable rows, choosing a row layout from each entry's own
 * predicates and binding the entry into the matching holder. The item list is set only through
 * setItems, which replaces it and redraws every row. getItemViewType picks a type code,
 * onCreateViewHolder inflates the matching binding, and onBindViewHolder feeds the entry at that
 * position back in. The companion object rebuilds text from packed integer arrays for the tag and
 * the unknown-type error.
 */
package dop

import androidx.recyclerview.widget.RecyclerView
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewConfiguration
import android.view.ViewGroup
import br.com.nornetro.entity.receivables.NoPaymentItem
import br.com.nornetro.entity.receivables.ReceivableItemBase
import java.lang.ref.WeakReference

class ReceivablesAdapter(
    private val listener: ReceivableListener,
    host: ReceivableHost
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        // Key schedule for decodeBlocks
        private val blockKey: IntArray = intArrayOf()

        private val decodedTag: String =
            decodeBlocks(intArrayOf(), 20 - (ViewConfiguration.getScrollDefaultDelay() shr 16)).intern()

        // Decodes a string packed as pairs of 32-bit words with a 16-round Feistel cipher
        private fun decodeBlocks(data: IntArray, length: Int): String {
            // StringCipher's index, left and right are shared static fields, so the lock keeps
            // concurrent decodes from overwriting each other's state.
            synchronized(StringCipher.lock) {
                val block = CharArray(4)
                // Each int yields two 16-bit chars, so 4 ints give 8 chars. Each step also reads
                // data[index + 1], so data must have an even length.
                val output = CharArray(data.size shl 1)
                // updateKey changes the key, so working on a clone keeps blockKey the same for
                // later calls.
                val key = blockKey.clone()
                StringCipher.index = 0
                while (StringCipher.index < data.size) {
                    block[0] = (data[StringCipher.index] shr 16).toChar()
                    block[1] = data[StringCipher.index].toChar()
                    block[2] = (data[StringCipher.index + 1] shr 16).toChar()
                    block[3] = data[StringCipher.index + 1].toChar()
                    // A char's code is 0..65535, so shifting the high half up and adding the low
                    // half rebuilds the original 32-bit word.
                    StringCipher.left = (block[0].code shl 16) + block[1].code
                    StringCipher.right = (block[2].code shl 16) + block[3].code
                    // The key is updated before and after every block, so blocks must be decoded
                    // in order starting from index 0.
                    StringCipher.updateKey(key)
                    for (round in 0 until 16) {
                        StringCipher.left = StringCipher.left xor key[round]
                        StringCipher.right = StringCipher.roundFunction(StringCipher.left) xor StringCipher.right
                        val swap = StringCipher.left
                        StringCipher.left = StringCipher.right
                        StringCipher.right = swap
                    }
                    // Undoing the last round's swap and then XORing with key[16] and key[17] means
                    // the key must have at least 18 entries.
                    val swap = StringCipher.left
                    StringCipher.left = StringCipher.right
                    StringCipher.right = swap
                    StringCipher.right = swap xor key[16]
                    StringCipher.left = StringCipher.left xor key[17]
                    block[0] = (StringCipher.left ushr 16).toChar()
                    block[1] = StringCipher.left.toChar()
                    block[2] = (StringCipher.right ushr 16).toChar()
                    block[3] = StringCipher.right.toChar()
                    StringCipher.updateKey(key)
                    // index counts ints, so the char offset is index * 2; advancing index by 2
                    // moves 4 chars ahead.
                    output[StringCipher.index shl 1] = block[0]
                    output[(StringCipher.index shl 1) + 1] = block[1]
                    output[(StringCipher.index shl 1) + 2] = block[2]
                    output[(StringCipher.index shl 1) + 3] = block[3]
                    StringCipher.index += 2
                }
                // length trims the output and must not exceed data.size * 2.
                return String(output, 0, length)
            }
        }
    }

    private val VIEW_ITEM = 1
    private val VIEW_CARD = 2
    private val VIEW_FOOTER = 4
    private val VIEW_SUMMARY = 5
    private val VIEW_DETAIL = 6
    private val VIEW_EMPTY = 7
    private val items: MutableList<ReceivableItemBase> = arrayListOf()

    /**
     * Holding only a weak reference keeps the adapter from keeping the host alive; the summary
     * holder receives the reference itself.
     */
    private val hostRef: WeakReference<ReceivableHost> = WeakReference(host)


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            VIEW_ITEM -> {
                ReceivableItemViewHolder(ReceivableItemBinding.inflate(inflater, parent), listener)
            }
            VIEW_CARD -> {
                ReceivableCardViewHolder(ReceivableCardBinding.inflate(inflater, parent))
            }
            VIEW_FOOTER -> {
                ReceivableFooterViewHolder(ReceivableFooterBinding.inflate(inflater, parent))
            }
            VIEW_SUMMARY -> ReceivableSummaryViewHolder(
                ReceivableSummaryBinding.inflate(
                    inflater,
                    parent
                ), hostRef
            )
            VIEW_DETAIL -> {
                ReceivableDetailViewHolder(
                    ReceivableDetailBinding.inflate(
                        inflater,
                        parent
                    ), listener
                )
            }
            VIEW_EMPTY -> {
                ReceivableEmptyViewHolder(ReceivableEmptyBinding.inflate(inflater, parent))
            }
            else -> throw IllegalStateException(decodeBlocks(intArrayOf(), Color.red(0) + 20).intern())
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Card and footer holders get no data, and the detail holder is cleared instead of bound. The
     * casts rely on getItemViewType: any entry that is not an ItemModel must be a NoPaymentItem.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is ReceivableItemViewHolder -> holder.bind(items[position] as ItemModel)
            is ReceivableSummaryViewHolder -> holder.bind(items[position] as ItemModel)
            is ReceivableEmptyViewHolder -> holder.bind(items[position] as NoPaymentItem)
            is ReceivableDetailViewHolder -> holder.clear()
        }
    }

    /**
     * The checks run in order, so the first match wins; an item that is both header and card is
     * shown as VIEW_ITEM.
     */
    override fun getItemViewType(position: Int): Int {
        val item = items[position]
        return if (item is ItemModel) {
            when {
                item.isHeader() -> VIEW_ITEM
                item.isCard() -> VIEW_CARD
                item.isSummary() -> VIEW_SUMMARY
                item.isDetail() -> VIEW_DETAIL
                else -> VIEW_FOOTER
            }
        } else {
            VIEW_EMPTY
        }
    }

    /**
     * addAll copies the elements into items, so later changes to the caller's list do not reach
     * the adapter until setItems is called again.
     */
    fun setItems(list: List<ReceivableItemBase>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }
}
