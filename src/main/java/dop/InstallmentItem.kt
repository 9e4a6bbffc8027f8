/*
 * Holds the display strings of one installment row and a strike-through flag for its net
 * installment. It also has a private XOR decoder whose counters live in XorDecoderState under a
 * lock.
 */
package dop

class InstallmentItem(
    val date: String,
    val cv: String,
    val netInstallment: String,
    val netValue: String,
    val strikeNetInstallment: Boolean,
    val contentDesc: String
) : BaseInstallmentItem() {

    companion object {
        /**
         * Only the low 16 bits of KEY affect the result, because each value is narrowed to Char.
         */
        private const val KEY = -5582269936243926367L
    }

    // Decodes a string by XOR-ing each char with its position times the key and a fixed constant.
    private fun decryptString(
        arr: CharArray,
        key: Int
    ): String {
        synchronized(XorDecoderState.lock) {
            // The key is stored in shared state, so the lock covers the whole loop.
            XorDecoderState.key =
                key
            val result = CharArray(arr.size)
            XorDecoderState.index = 0
            while (XorDecoderState.index < arr.size) {
                result[XorDecoderState.index] =
                    ((arr[XorDecoderState.index]).code.toLong() xor (XorDecoderState.index * XorDecoderState.key).toLong() xor KEY).toInt().toChar()
                XorDecoderState.index++
            }
            return String(result)
        }
    }
}
