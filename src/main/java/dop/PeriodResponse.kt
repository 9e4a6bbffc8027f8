/*
 * Binds a period row. The response's period text is shown and is also set as the container's
 * content description. The companion has a 16-round decrypt built the same way as the one in
 * PaymentsApiFilters$Type. It locks the same DecryptState.lock and shares its index, but uses its
 * own four key values.
 */
package dop

class PeriodResponse(private val binding: PeriodItemBinding) :
    PaymentInstallmentsResponse(binding.root) {

    fun bind(response: PixBankingDomicilesResponse) {
        binding.periodText.text = response.period()
        binding.periodContainer.contentDescription = response.period()
    }

    companion object {
        private val keyD = 'B'.code

        private val keyB = 44863
        private val keyC = 27962
        private val keyE = 4971

        // Decodes an obfuscated string: 16 TEA-style rounds over each pair of chars.
        private fun decrypt(data: CharArray, length: Int): String {
            // Follows the same rules as the other copy: data must have an even size, and length
            // must not be greater than data.size.
            synchronized(DecryptState.lock) {
                val result = CharArray(data.size)
                DecryptState.index = 0
                val v = IntArray(2)
                while (DecryptState.index < data.size) {
                    v[0] = data[DecryptState.index].code
                    v[1] = data[DecryptState.index + 1].code

                    var sum = 0xE390
                    val delta = 0x9E37
                    for (i in 0 until 16) {
                        v[1] = (v[1] - (((v[0] shl 4) + keyB) xor (v[0] + sum) xor ((v[0] ushr 5) + keyC))) and 0xFFFF
                        v[0] = (v[0] - (((v[1] shl 4) + keyE) xor (v[1] + sum) xor ((v[1] ushr 5) + keyD))) and 0xFFFF
                        sum -= delta
                    }

                    result[DecryptState.index] = v[0].toChar()
                    result[DecryptState.index + 1] = v[1].toChar()
                    DecryptState.index += 2
                }
                return String(result, 0, length)
            }
        }
    }
}
