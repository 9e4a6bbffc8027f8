/*
 * View holder that binds a ReceivableItem: refresh passes the item's icon drawable to
 * ReceivableIcons and asks ShareReceivablesOptInStatus to show a tooltip on the label, using its
 * content description and 200L. Each call also steps the companion counters stateA and stateB
 * modulo 128. The companion holds the same slice, unscramble, rotate, reverse and shift decoder as
 * ReceiptsNotFoundError, which locks on DecodeState.lock.
 */
package dop

class Receivable(private val item: ReceivableItem) : ItemViewHolder(item.rootView()) {
    companion object {
        private val encodedChars = CharArray(0)
        private var stateA = 0
        private var stateB = 1

        /**
         * ranges gives start, length, offset and rotate; the steps run in that fixed order, and
         * each step after the copy is optional.
         */
        private fun decodeString(cipher: ByteArray?, reverse: Boolean, ranges: IntArray): String {
            synchronized(DecodeState.lock) {
                val start = ranges[0]
                val length = ranges[1]
                val offset = ranges[2]
                val rotate = ranges[3]
                var text = CharArray(length)
                // Copies encodedChars[start, start + length), which must lie inside the array.
                encodedChars.copyInto(text, 0, start, start + length)
                if (cipher != null) {
                    val out = CharArray(length)
                    DecodeState.index = 0
                    var prev = 0.toChar()
                    while (DecodeState.index < out.size) {
                        // The cipher bit adds 1 after the doubling, and the previous output
                        // character is subtracted, so each character depends on the one before it.
                        out[DecodeState.index] = if (cipher[DecodeState.index].toInt() == 1) {
                            (((text[DecodeState.index].code shl 1) + 1) - prev.code).toChar()
                        } else {
                            ((text[DecodeState.index].code shl 1) - prev.code).toChar()
                        }
                        prev = out[DecodeState.index]
                        DecodeState.index++
                    }
                    text = out
                }
                // Rotation left by rotate; with length 4 and rotate 1, abcd becomes bcda.
                if (rotate > 0) {
                    val tmp = CharArray(length)
                    text.copyInto(tmp, 0, 0, length)
                    tmp.copyInto(text, length - rotate, 0, rotate)
                    tmp.copyInto(text, 0, rotate, rotate + (length - rotate))
                }
                if (reverse) {
                    val tmp = CharArray(length)
                    DecodeState.index = 0
                    while (DecodeState.index < tmp.size) {
                        tmp[DecodeState.index] = text[length - DecodeState.index - 1]
                        DecodeState.index++
                    }
                    text = tmp
                }
                if (offset > 0) {
                    DecodeState.index = 0
                    while (DecodeState.index < text.size) {
                        // Subtracts ranges[2], which is the same offset read above.
                        text[DecodeState.index] = (text[DecodeState.index].code - ranges[2]).toChar()
                        DecodeState.index++
                    }
                }
                return String(text)
            }
        }
    }
    /**
     * Each call advances stateA from stateB plus 93, then stateB from stateA plus 113, both modulo
     * 128.
     */
    fun refresh() {
        val counter = stateB + 93
        stateA = counter % 128
        // The drawable is read straight from the item's icon view at the moment of the call.
        val drawable = item.icon.drawable
        ReceivableIcons.setDrawable(drawable)
        val label = item.label
        // The tooltip text is the label's current content description, turned into a string.
        ShareReceivablesOptInStatus.showTooltip(label, label.contentDescription.toString(), 200L)
        val next = stateA + 113
        stateB = next % 128
        if (next % 2 == 0) {
            (null as Array<Any>?)!!.size
        }
    }
}
