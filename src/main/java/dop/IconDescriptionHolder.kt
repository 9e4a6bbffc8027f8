/*
 * Binds an IconItem into a list item holder: it hands the icon's current drawable to
 * DrawableUtils.prepare, then sets the root view's content description from the item so screen
 * readers announce it. The companion also steps two counters modulo 128 and holds a decoder keyed
 * by a fixed long.
 */
package dop

import android.view.View

class IconDescriptionHolder(private val layout: IconItemBinding) : ItemHolder(
    layout.root() as View
) {
    fun bindDescription(nsu: IconItem) {
        val i = sequence + 87
        lastSequence = i % 128
        val i1 = i % 2
        val drawable = layout.icon.drawable
        DrawableUtils.prepare(drawable)
        layout.root().contentDescription = nsu.description()
        val i2 = lastSequence + 89
        sequence = i2 % 128
        val i3 = i2 % 2
    }

    companion object {
        private var sequence = 1

        private var lastSequence = 0

        private var key = -2236740195381057417L

        // 解码混淆字符串：前 4 个字符作为异或掩码
        private fun decode(input: CharArray, salt: Int): String {
            // StringXorState.unpack expands the input with key and salt, and its first four chars
            // then serve as a repeating mask. Each later char is XORed with mask[index % 4] and
            // with (index - 4) * key. The returned string drops the mask, so an unpacked array
            // shorter than four chars makes the String constructor throw.
            synchronized(StringXorState.lock) {
                val cs1 = StringXorState.unpack(key, input, salt)
                StringXorState.index = 4
                while (StringXorState.index < cs1.size) {
                    StringXorState.offset = StringXorState.index - 4
                    cs1[StringXorState.index] =
                        (cs1[StringXorState.index].code.toLong() xor cs1[StringXorState.index % 4].code.toLong() xor (StringXorState.offset * key)).toInt()
                            .toChar()
                    StringXorState.index++
                }
                return String(cs1, 4, cs1.size - 4)
            }
        }
    }
}
