/*
 * Backs a scrolling list of receivable entries. submitItems swaps in a new entry list, and
 * getItemViewType maps each entry to one of six row kinds. onCreateViewHolder inflates the
 * matching layout and holder, and onBindViewHolder fills that holder from the entry at its
 * position. The bind-time casts only hold because each holder class is created solely for the view
 * type that getItemViewType gives to that kind of entry.
 */
package dop

import android.graphics.Color
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import br.com.nornetro.entity.receivables.NoPaymentItem
import br.com.nornetro.entity.receivables.ReceivableItemBase
import br.com.nornetro.entity.receivables.ReceivedItem

/**
 * payments is handed to the monthly and PV name holders, while onItemClick goes only to monthly
 * holders.
 */
class PaymentCursorResponse(
    private val payments: PaymentsProvider,
    private val onItemClick: (ReceivedItem, View) -> Unit
) : ReceivableAdapter<ReceivableViewHolder>() {

    /**
     * Owned by the adapter and changed only by submitItems; each adapter position indexes straight
     * into it.
     */
    private val items = ArrayList<ReceivableItemBase>()

    // View types returned by getItemViewType
    private val monthlyType = 1
    private val footerType = 2
    private val agencyType = 3
    private val accountNumberType = 4
    private val pvNameType = 5
    private val dailyType = 6

    /**
     * Each branch builds an inflater from the parent's context and pairs one layout binding with
     * its holder. The footer type is served by the daily content layout and
     * ReceivablesDailyContentV2Response.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReceivableViewHolder {
        if (viewType == monthlyType) {
            val inflater = LayoutInflater.from(parent.context)
            val binding = MonthlyLayout.inflate(inflater, parent)
            return MonthlyHolder(binding, payments, onItemClick)
        } else if (viewType == accountNumberType) {
            val inflater = LayoutInflater.from(parent.context)
            val binding = AccountNumberLayout.inflate(inflater, parent)
            return AccountNumberHolder(binding)
        } else if (viewType == pvNameType) {
            val inflater = LayoutInflater.from(parent.context)
            val binding = PvNameLayout.inflate(inflater, parent)
            return PvNameHolder(binding, payments)
        } else if (viewType == footerType) {
            val inflater = LayoutInflater.from(parent.context)
            val binding = DailyContentLayout.inflate(inflater, parent)
            return ReceivablesDailyContentV2Response(binding)
        } else if (viewType == agencyType) {
            val inflater = LayoutInflater.from(parent.context)
            val binding = AgencyLayout.inflate(inflater, parent)
            return AgencyHolder(binding)
        } else if (viewType == dailyType) {
            val inflater = LayoutInflater.from(parent.context)
            val binding = DailyLayout.inflate(inflater, parent)
            return DailyHolder(binding)
        }

        // Any viewType outside the six constants ends here with an IllegalStateException.
        throw IllegalStateException(decryptPairs(CharArray(0), 20 - TextUtils.getOffsetBefore("", 0)).intern())
    }

    override fun getItemCount(): Int {
        return this.items.size
    }

    /**
     * Dispatches on the holder's class, not on the view type. MonthlyHolder and
     * AccountNumberHolder cast the entry to ReceivedItem. DailyHolder casts it to NoPaymentItem,
     * so every entry that is not a ReceivedItem must be a NoPaymentItem or the cast throws.
     * PvNameHolder and AgencyHolder ignore the entry, and holders of any other class are not bound
     * here.
     */
    override fun onBindViewHolder(holder: ReceivableViewHolder, position: Int) {
        if (holder is MonthlyHolder) {
            holder.bind((items[position] as ReceivedItem))
        } else if (holder is AccountNumberHolder) {
            holder.bind((items[position] as ReceivedItem))
        } else if (holder is PvNameHolder) {
            holder.refresh()
        } else if (holder is AgencyHolder) {
            holder.bind()
        } else if (holder is DailyHolder) {
            holder.bind((items[position] as NoPaymentItem))
        }
    }

    /**
     * The flags are tested in order, and the first true one wins. For example, a ReceivedItem
     * reporting both isItem and isFooter becomes a monthly row. A ReceivedItem with none of the
     * four flags becomes an agency row.
     */
    override fun getItemViewType(position: Int): Int {
        val item = this.items[position]
        return if (item is ReceivedItem) {
            if (item.isItem()) {
                monthlyType
            } else if (item.isFooter()) {
                footerType
            } else if (item.isTotalizer()) {
                accountNumberType
            } else if (item.isTotalizerWithTryAgain()) {
                pvNameType
            } else {
                agencyType
            }
        } else {
            dailyType
        }
    }

    /**
     * The entries are copied into the adapter's own list, so later changes to the caller's list
     * are not seen. An empty list clears every row. The change is signalled only after the swap,
     * so rows are re-read from the new contents.
     */
    fun submitItems(items: List<ReceivableItemBase>) {
        this.items.clear()
        this.items.addAll(items)
        notifyDataSetChanged()
    }

    companion object {
        private lateinit var cipherTable: CharArray
        private var cipherKeyA: Char = 0.toChar()
        private var cipherKeyB: Char = 0.toChar()
        private var cipherKeyC: Char = 0.toChar()
        private var cipherKeyD: Char = 0.toChar()
        private var cipherMultiplier: Long = 0L

        private val decryptedLabel: String

        init {
            initCipher()
            decryptedLabel = decryptPairs(CharArray(0), Color.rgb(0, 0, 0) + 16777236).intern()
        }

        @Suppress("NOTHING_TO_INLINE")
        private fun initCipher() {
            cipherTable = CharArray(0)
            cipherKeyB = 38750.toChar()
            cipherKeyA = 43971.toChar()
            cipherKeyD = 19222.toChar()
            cipherKeyC = 20465.toChar()
            cipherMultiplier = -1291914826220260423L
        }

        // Decodes `length` chars of the table starting at `offset`, xoring each with its index and the key
        @Suppress("NOTHING_TO_INLINE")
        private fun decryptXor(key: Char, length: Int, offset: Int): String {
            val buffer = CharArray(length)
            for (i in 0 until length) {
                // The index-times-multiplier product is kept in a Long. After the xors,
                // toInt().toChar() keeps only its low 16 bits.
                val encrypted = (i * cipherMultiplier)
                buffer[i] = (cipherTable[i + offset].toLong().xor(encrypted).xor(key.toLong())).toInt().toChar()
            }
            return String(buffer)
        }

        // Decodes the data two chars at a time in 16 rounds, keeping the first `rawKey` chars
        @Suppress("NOTHING_TO_INLINE")
        private fun decryptPairs(data: CharArray, rawKey: Int): String {
            val result = CharArray(data.size)
            val keys = CharArray(2)
            var i = 0
            // Entries are consumed two at a time, so data must have an even size or data[i + 1]
            // runs past the end.
            while (i < data.size) {
                keys[0] = data[i]
                keys[1] = data[i + 1]
                var mask = 58224
                repeat(16) {
                    keys[1] = (keys[1].toInt() -
                            ((keys[0].toInt() + mask) xor (keys[0].toInt() shl 4).plus(cipherKeyB.toInt()) xor
                                    (keys[0].toInt().ushr(5)) + cipherKeyA.toInt())).toChar()
                    keys[0] = (keys[0].toInt() -
                            ((keys[1].toInt() + mask) xor (keys[1].toInt() shl 4).plus(cipherKeyD.toInt()) xor
                                    (keys[1].toInt().ushr(5)) + cipherKeyC.toInt())).toChar()
                    mask -= 40503
                }
                result[i] = keys[0]
                result[i + 1] = keys[1]
                i += 2
            }
            // rawKey must not exceed data.size, since only that many decoded chars are turned into
            // the string.
            return String(result, 0, rawKey)
        }
    }
}
