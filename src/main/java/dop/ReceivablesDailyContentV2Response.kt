/*
 * View holder for a DailyContentItem whose companion decodes text by table lookup. Each input
 * value, read from last to first, indexes encodedChars after a shift, and 214 is taken off the
 * character found. Three branches read bytes, chars or ints; useBytes is true, so the byte branch
 * is the one taken.
 */
package dop

class ReceivablesDailyContentV2Response(private val item: DailyContentItem) : ReceivableViewHolder(item.rootView()) {
    companion object {
        private val encodedChars = CharArray(0)
        private val useBytes = true
        private val useChars = true
        private val offset = 214

        /**
         * Only the array matching the selected branch is read; the other two are ignored.
         */
        private fun decodeContent(intArray: IntArray, charArray: CharArray, shift: Int, byteArray: ByteArray): String {
            synchronized(ContentDecoder.lock) {
                val table = encodedChars
                val keyInt = offset
                // The when picks the first true flag, so useChars and the int branch are only
                // reached if useBytes changes.
                return when {
                    useBytes -> {
                        val decoded = CharArray(byteArray.size)
                        // Length and index live in shared ContentDecoder fields, which is why the
                        // work holds the lock.
                        ContentDecoder.length = byteArray.size
                        ContentDecoder.index = 0
                        while (ContentDecoder.index < ContentDecoder.length) {
                            // Reads back to front with shift added; for example, with shift 3 and
                            // a last byte of 5, the first output is table[8] minus 214.
                            decoded[ContentDecoder.index] = (table[(byteArray[ContentDecoder.length - 1 - ContentDecoder.index].toInt() + shift)].code - keyInt).toChar()
                            ++ContentDecoder.index
                        }
                        String(decoded)
                    }
                    useChars -> {
                        val decoded = CharArray(charArray.size)
                        ContentDecoder.length = charArray.size
                        ContentDecoder.index = 0
                        while (ContentDecoder.index < ContentDecoder.length) {
                            // The char branch subtracts shift instead of adding it.
                            decoded[ContentDecoder.index] = (table[(charArray[ContentDecoder.length - 1 - ContentDecoder.index].code - shift)].code - keyInt).toChar()
                            ++ContentDecoder.index
                        }
                        String(decoded)
                    }

                    else -> {
                        val decoded = CharArray(intArray.size)
                        ContentDecoder.length = intArray.size
                        ContentDecoder.index = 0
                        while (ContentDecoder.index < ContentDecoder.length) {
                            // The int branch, like the char branch, subtracts shift before the
                            // lookup.
                            decoded[ContentDecoder.index] = (table[(intArray[ContentDecoder.length - 1 - ContentDecoder.index] - shift)].code - keyInt).toChar()
                            ++ContentDecoder.index
                        }
                        String(decoded)
                    }
                }
            }
        }
    }
}
