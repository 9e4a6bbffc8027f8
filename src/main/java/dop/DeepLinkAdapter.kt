/*
 * Shows a list of deep link entries, where each item is either a link model, bound with the
 * listener, or a title model. submitList replaces the whole list and refreshes it. getItemViewType
 * maps the item class to type 1 or 2, createHolder turns the type back into the matching inflated
 * layout, and bindViewHolder routes by holder class. Every call also moves two shared companion
 * counters, flowSeed and flowCounter, kept in 0..127, and several methods throw on a counter sum's
 * parity, so results depend on the order of earlier calls.
 */
package dop

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup

/**
 * Адаптер списка диплинков.
 */
class DeepLinkAdapter(private val listener: DeepLinkListener) :
    RecyclerSupport.RecyclerAdapterBase<RecyclerSupport.BaseViewHolder>() {

    /**
     * Starts empty, so getItemCount returns 0 until submitList runs; submitList stores the
     * reference it is given.
     */
    private var items: List<DeepLinkItem> = emptyList()

    override fun onBindViewHolder(
        holder: RecyclerSupport.BaseViewHolder,
        position: Int,
    ) {
        // The sum is computed before binding, but its parity is checked only after binding
        // finishes; with flowCounter 1 the sum is 110, which is even, so nothing is thrown.
        val i1 = flowCounter + 109
        flowSeed = i1 % 128
        bindViewHolder(holder as DeepLinkBaseViewHolder, position)
        if (i1 % 2 != 0) {
            throw NullPointerException()
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): RecyclerSupport.BaseViewHolder {
        val i1 = flowCounter + 43
        flowSeed = i1 % 128
        // Two separate parity checks follow creation; with flowCounter 2 the first sum is 45,
        // which is odd, so it throws and the holder just created is discarded.
        val holder: RecyclerSupport.BaseViewHolder = createHolder(parent, viewType)
        if (i1 % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
        val i3 = flowCounter + 5
        flowSeed = i3 % 128
        if (i3 % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
        return holder
    }

    /**
     * Any item that is neither model type throws; the returned 1 and 2 are the types createHolder
     * expects.
     */
    override fun getItemViewType(position: Int): Int =
        when (items[position]) {
            is DeepLinkModel -> {
                val i1 = flowSeed + 113
                flowCounter = i1 % 128
                1
            }
            is DeepLinkTitleModel -> {
                val i2 = flowCounter + 67
                flowSeed = i2 % 128
                2
            }
            else -> throw NoWhenBranchMatchedException()
        }

    override fun getItemCount(): Int {
        // Even a size query advances both counters and so shifts later parity checks.
        val i = flowCounter + 109
        flowSeed = i % 128
        val size = items.size
        val i2 = flowSeed + 91
        flowCounter = i2 % 128
        return size
    }

    private fun bindViewHolder(
        holder: DeepLinkBaseViewHolder,
        position: Int,
    ) {
        // The casts rely on the view type pairing holder class with item class at the same
        // position, or ClassCastException is raised; the link branch returns early and skips the
        // closing parity check.
        if (holder is DeepLinkViewHolder) {
            val item = items[position] as DeepLinkModel
            holder.bind(item, listener)
            return
        }
        if (holder is TitleViewHolder) {
            val item = items[position] as DeepLinkTitleModel
            holder.bind(item)
            val i1 = flowCounter + 73
            flowSeed = i1 % 128
        }
        // Only title holders and holders of neither kind reach this check, which throws when
        // flowSeed plus 19 is even.
        val i1 = flowSeed + 19
        flowCounter = i1 % 128
        if (i1 % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
    }

    fun submitList(items: List<DeepLinkItem>) {
        val i = flowCounter + 57
        flowSeed = i % 128
        this.items = items
        // A full refresh rebinds every row, since no difference between the old and new lists is
        // computed.
        notifyDataSetChanged()
    }

    companion object {
        private var decryptByDefault = false
        private var decryptByStub = false
        private lateinit var keyChars: CharArray

        // Служебные счётчики, меняющиеся при каждом вызове
        private var flowSeed = 0
        /**
         * Subtracted from every character decode reads from the table.
         */
        private var keyShift = 0
        private val decodedLabel: String
        /**
         * flowCounter starts at 1 and flowSeed at 0, and their later values steer the parity
         * checks in every method.
         */
        private var flowCounter = 1

        init {
            // Must run before decode, which reads the lateinit keyChars; reading it first would
            // throw UninitializedPropertyAccessException.
            initDecodeKeys()
            decodedLabel = decode(
                null,
                null,
                (ViewConfiguration.getPressedStateDuration() shr 16) + 127,
                byteArrayOf()
            ).intern()
            val i = flowSeed + 19
            flowCounter = i % 128
            if (i % 2 == 0) {
                throw ArithmeticException("/ by zero")
            }
        }

        private fun createHolder(parent: ViewGroup, viewType: Int): DeepLinkBaseViewHolder {
            val i1 = flowSeed + 85
            flowCounter = i1 % 128
            val inflater = LayoutInflater.from(parent.context)
            // Which type counts as a link depends on parity: with an odd sum type 1 inflates the
            // link layout, with an even sum type 0 does, and type 1 then reaches the check below
            // and throws because it is not 2.
            val isLinkType = if (i1 % 2 == 0) viewType == 0 else viewType == 1
            if (isLinkType) {
                val view: View = inflater.inflate(R.layout.deep_link_item, parent, false)
                val holder: DeepLinkBaseViewHolder = DeepLinkViewHolder(view)
                val i2 = flowSeed + 89
                flowCounter = i2 % 128
                return holder
            }
            if (viewType != 2) {
                throw IllegalArgumentException(
                    decode(null, null, TextUtils.indexOf("", "", 0) + 127, byteArrayOf()).intern()
                )
            }
            val view: View = inflater.inflate(R.layout.deep_link_title, parent, false)
            val holder: DeepLinkBaseViewHolder = TitleViewHolder(view)
            val i2 = flowSeed + 91
            flowCounter = i2 % 128
            return holder
        }

        // Собирает строку из таблицы keyChars по индексам, взятым в обратном порядке
        private fun decode(ints: IntArray?, chars: CharArray?, key: Int, bytes: ByteArray?): String {
            // The lock covers the whole call because the loop length and index are shared
            // DecodeState fields. Flags pick the input: bytes when decryptByStub is set, else
            // chars when decryptByDefault is set, else ints, and the chosen array must be
            // non-null. Output position i reads the input from its end, so with length 3 position
            // 0 reads element 2. That value, with key added for bytes and subtracted otherwise,
            // indexes the table, and shift is then subtracted.
            synchronized(DecodeState.lock) {
                val table = keyChars
                val shift = keyShift
                if (decryptByStub) {
                    DecodeState.length = bytes!!.size
                    val result = CharArray(DecodeState.length)
                    DecodeState.index = 0
                    while (DecodeState.index < DecodeState.length) {
                        result[DecodeState.index] =
                            (table[bytes[DecodeState.length - 1 - DecodeState.index] + key].code - shift).toChar()
                        DecodeState.index++
                    }
                    return String(result)
                }
                if (decryptByDefault) {
                    DecodeState.length = chars!!.size
                    val result = CharArray(DecodeState.length)
                    DecodeState.index = 0
                    while (DecodeState.index < DecodeState.length) {
                        result[DecodeState.index] =
                            (table[chars[DecodeState.length - 1 - DecodeState.index].code - key].code - shift).toChar()
                        DecodeState.index++
                    }
                    return String(result)
                }
                DecodeState.length = ints!!.size
                val result = CharArray(DecodeState.length)
                DecodeState.index = 0
                while (DecodeState.index < DecodeState.length) {
                    result[DecodeState.index] =
                        (table[ints[DecodeState.length - 1 - DecodeState.index] - key].code - shift).toChar()
                    DecodeState.index++
                }
                return String(result)
            }
        }

        @JvmStatic
        fun initDecodeKeys() {
            // Both flags end up true, so decode takes the byte branch and never consults
            // decryptByDefault.
            keyChars = charArrayOf()
            keyShift = 90
            decryptByStub = true
            decryptByDefault = true
        }
    }
}
