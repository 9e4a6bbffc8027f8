/*
 * Binds a label to a list item. The holder is built from an ItemHost and passes the host's item
 * view to BaseItemHolder. setLabel prepares the host's icon drawable through DrawableUtils and
 * then sets the item view's content description to the label text.
 */
package dop

import android.graphics.drawable.Drawable

class LabeledItemHolder(
    private val ctx: ItemHost,
) : BaseItemHolder(ctx.itemView()) {

    // Refreshes the icon drawable and sets the item's content description from the label.
    fun setLabel(locksmith: Label) {
        // slot and counter are stepped modulo 128 before and after the binding; neither value
        // changes what is shown.
        val i = slot + 53
        counter = i % 128
        val bg: Drawable = ctx.icon.drawable
        DrawableUtils.prepare(bg)
        ctx.itemView().contentDescription = locksmith.text()
        val next = counter + 45
        slot = next % 128
    }

    private companion object {
        private var slot = 1
        private var counter = 0
        private val encodedChars: CharArray = charArrayOf()
        private val key: Long = 7715530532267794116L

        /**
         * XOR-decodes [length] chars of [encodedChars] starting at [offset], mixed with [seed].
         */
        private fun decode(
            seed: Char,
            length: Int,
            offset: Int,
        ): String = synchronized(ConfigDecodeState.lock) {
            // offset + length must not exceed encodedChars.size, or the read throws; the shared
            // index lives in ConfigDecodeState, hence the lock.
            val result = CharArray(length)
            ConfigDecodeState.index = 0
            while (ConfigDecodeState.index < length) {
                val decoded = ((encodedChars[ConfigDecodeState.index + offset].code.toLong() xor (ConfigDecodeState.index.toLong() * key) xor seed.code.toLong()).toInt()).toChar()
                result[ConfigDecodeState.index] = decoded
                ConfigDecodeState.index += 1
            }

            String(result)
        }
    }
}
