/*
 * Fills one localized format resource with the inherited title, subtitle, description and footer,
 * plus a plural phrase chosen by the sale's count, to build a sale message's display text. Every
 * instance shares the companion state. The decoder holds a lock because its loop position lives in
 * a shared object.
 */
package dop

import android.content.Context

class DateTimeTitle(private val context: Context, private val details: SaleDetails, contact: Contact) : SaleMessage(details, contact.getValue(), null) {
    fun buildText(): String {
        val i = counter + 37
        // lastSlot and counter live in the companion, so all instances advance the same values,
        // each kept in 0..127. Starting from counter 1, lastSlot becomes 38.
        lastSlot = i % 128

        val quantityString = context.resources.getQuantityString(
            2131820568,
            details.getCount()
        )
        val text: String = context.getString(
            2131954690,
            title(),
            subtitle(),
            description(),
            footer(),
            quantityString
        )
        val j = lastSlot + 33
        counter = j % 128
        if ((j % 2 == 0)) {
            return (null as Array<*>).size.toString()
        }
        return text
    }

    companion object {
        private var counter = 1
        private var lastSlot = 0
        private var key = 2666470341169576984L

        // Decodes an obfuscated string by XOR with a position-dependent key.
        private fun decodeText(chars: CharArray, multiplier: Int): String {
            synchronized(XorState.lock) {
                XorState.multiplier = multiplier
                val result = CharArray(chars.size)
                XorState.index = 0
                while (XorState.index < chars.size) {
                    result[XorState.index] = (chars[XorState.index].code.toLong() xor (XorState.index * XorState.multiplier).toLong() xor key).toInt().toChar()
                    XorState.index++
                }
                return String(result)
            }
        }
    }
}
