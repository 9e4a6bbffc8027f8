/*
 * Binds a price card's views from a PriceInfo and decides which of them are shown. bind is the
 * entry point: it sets up the item list, sets several visibilities itself, then calls bindText and
 * bindDetail to fill in texts, colour and size. Each branch also moves the shared counters indexA
 * and indexB, always reducing them modulo 128. The two decode helpers rebuild strings from the key
 * tables, and each one works under its own lock.
 */
package dop

import android.view.View
import android.widget.TextView

object PixStatusResponse {
    private var mask = 7738496076047313443L
    /**
     * Shared counters written on many branches, always as some sum modulo 128, so they stay in
     * 0..127. For example, indexB 127 plus 1 gives 128, and indexA becomes 0.
     */
    private var indexA = 1
    private var indexB = 0
    private var keyBase = 88
    private var shortKeys: ShortArray? = null
    private var offsetA = 1064812431
    private var offsetB = 427846861
    /**
     * Starts non-null, so decodeString reads from this table and uses shortKeys only after this
     * one is set to null.
     */
    private var byteKeys: ByteArray? = byteArrayOf()
    private var charKeys: CharArray = charArrayOf()

    /** Applies the price info to the card's views and sets their visibility. */
    @JvmStatic
    fun bind(card: CardViews, data: PriceInfo) {
        // An adapter is created only when the list has none, so items are loaded only on the first
        // bind of a given list and later binds keep the existing adapter.
        card.itemList.takeIf { it.adapter == null }?.let {
            val adapter = ItemAdapter()
            it.adapter = adapter
            adapter.setItems(data.items())
        }

        val labelVisibility: Int
        if (data.hasDetail()) {
            val next = indexB + 1
            indexA = next % 128
            labelVisibility = View.VISIBLE
        } else {
            labelVisibility = View.GONE
        }
        (card.label() as View).visibility = labelVisibility

        // The numbers 73 and 29 are only compared with each other, so this works as a plain
        // hasDetail test.
        val inv = if (data.hasDetail()) 73 else 29
        val detailVisibility: Int
        if (inv != 29) {
            val next = indexA + 13
            indexB = next % 128
            // The value here is not one of the View constants. It is 1 or 0, depending on whether
            // indexA + 13 is odd.
            detailVisibility = if (next % 2 != 0) 1 else 0
        } else {
            detailVisibility = View.GONE
        }
        card.detailView.visibility = detailVisibility

        bindText(card, data)

        val test = card.titleView
        // The title view follows hasIcon, while the list below follows hasTitle.
        if (data.hasIcon()) test.visibility = View.VISIBLE else test.visibility = View.GONE
        val lst = card.itemList
        val show2 = if (data.hasTitle()) 68 else 73
        val listVisibility: Int
        if (show2 != 73) {
            val next = indexA + 77
            indexB = next % 128
            listVisibility = View.VISIBLE
        } else {
            listVisibility = View.GONE
        }
        (lst as View).visibility = listVisibility

        bindDetail(card, data)

        val d = card.hintView
        val hintVisibility: Int
        if (data.hasHint()) {
            val next = indexB + 75
            indexA = next % 128
            hintVisibility = View.VISIBLE
        } else {
            hintVisibility = View.GONE
        }
        d.visibility = hintVisibility

        val e = card.actionView
        val showView = if (data.hasAction()) 93 else 16
        e.visibility = if (showView == 16) View.GONE else View.VISIBLE

        val s = card.footerView
        val show3 = if (data.isSpecial()) 1 else 0
        s.visibility = if (show3 == 1) View.VISIBLE else View.GONE
    }

    private fun bindText(card: CardViews, data: PriceInfo) {
        val b1 = card.priceText
        val priceVisibility: Int
        // Price visibility follows hasSubtitle, the same flag that controls the subtitle below.
        if (data.hasSubtitle()) {
            val next = indexA + 3
            indexB = next % 128
            priceVisibility = View.VISIBLE
        } else {
            priceVisibility = View.GONE
        }
        b1.visibility = priceVisibility
        // Text is assigned even when the view has just been hidden.
        card.priceText.text = data.price()

        val b2 = card.subText
        var subVisibility = View.VISIBLE
        if (data.hasSubtitle()) {
            val next = indexB + 3
            indexA = next % 128
        } else {
            // This branch also hides the subtitle, because subVisibility starts as VISIBLE.
            val next = indexB + 51
            indexA = next % 128
            subVisibility = View.GONE
        }
        b2.visibility = subVisibility
        card.subText.text = data.subtitle()
    }

    private fun bindDetail(card: CardViews, data: PriceInfo) {
        val des = card.iconView
        val iconVisibility: Int
        // The icon, name and amount views are all shown or hidden by hasName.
        if (data.hasName()) {
            val next = indexB + 109
            indexA = next % 128
            iconVisibility = View.VISIBLE
        } else {
            iconVisibility = View.GONE
        }
        des.visibility = iconVisibility

        val name = card.nameText
        val nameFlag = if (data.hasName()) 75 else 30
        name.visibility = if (nameFlag != 30) View.VISIBLE else View.GONE

        card.nameText.text = data.name()
        card.nameText.contentDescription = data.description()

        val show2 = card.amountText
        val flag = if (data.hasName()) 13 else 51
        show2.visibility = if (flag == 51) View.GONE else View.VISIBLE

        card.amountText.text = data.amountValue()

        card.amountText.setTextColor(data.amountColor())

        // The size is applied only when the cast gives a non-null TextView.
        val text = card.amountText as TextView?

        val num = data.amountSize()
        if (text != null) {
            val next = indexB + 95
            indexA = next % 128
            // Unit 2 is TypedValue.COMPLEX_UNIT_SP, so num is read as scaled pixels.
            text.setTextSize(2, num)
        }
    }

    /** Decodes an obfuscated string from the byte or short key table. */
    private fun decodeString(index: Int, lengthBase: Int, seed: Int, xorKey: Byte, addKey: Short): String =
        synchronized(StringDecodeState.lock) {
            val sb = StringBuilder()
            // When lengthBase + keyBase is exactly -1, the length is read from the table instead.
            // For example, lengthBase -89 with keyBase 88 gives -1.
            var length = lengthBase + keyBase
            val fromTable = length == -1
            if (fromTable) {
                length = if (byteKeys != null) {
                    (byteKeys!![offsetB + index] + keyBase).toByte().toInt()
                } else {
                    (shortKeys!![offsetB + index] + keyBase).toShort().toInt()
                }
            }
            // A length of zero or less skips the loop, so an empty string is returned.
            if (length > 0) {
                // Reading starts at the end of the entry and goes backwards. It is shifted one
                // place when the first table entry held the length.
                StringDecodeState.index = index + length - 2 + offsetB + (if (fromTable) 1 else 0)
                StringDecodeState.current = (seed + offsetA).toChar()
                sb.append(StringDecodeState.current)
                StringDecodeState.previous = StringDecodeState.current
                StringDecodeState.count = 1
                while (StringDecodeState.count < length) {
                    if (byteKeys != null) {
                        val key = byteKeys!![StringDecodeState.index--]
                        // Each char is the previous char's code plus the table value. That value
                        // has addKey added, is cut to a byte, and then XORed with xorKey.
                        StringDecodeState.current = (StringDecodeState.previous.code
                                + ((key + addKey).toByte().toInt() xor xorKey.toInt())).toChar()
                    } else {
                        val key = shortKeys!![StringDecodeState.index--]
                        StringDecodeState.current = (StringDecodeState.previous.code
                                + ((key + addKey).toShort().toInt() xor xorKey.toInt())).toChar()
                    }
                    sb.append(StringDecodeState.current)
                    StringDecodeState.previous = StringDecodeState.current
                    StringDecodeState.count++
                }
            }
            sb.toString()
        }

    /** Decodes an obfuscated string from the char key table. */
    private fun decodeChars(key: Char, length: Int, offset: Int): String =
        synchronized(CharDecodeState.lock) {
            val chars = CharArray(length)
            CharDecodeState.index = 0
            while (CharDecodeState.index < length) {
                // Each char is the table char XORed with index times mask and with the key's code.
                // The result is then cut back to 16 bits.
                chars[CharDecodeState.index] = (charKeys[CharDecodeState.index + offset].code.toLong()
                        xor (CharDecodeState.index * mask) xor key.code.toLong()).toInt().toChar()
                CharDecodeState.index++
            }
            String(chars)
        }
}
