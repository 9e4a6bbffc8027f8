/*
 * Subclasses TrackedPage, handing its constructor fixed option objects, a one-element TagOption
 * array and the given page name. The companion holds four char keys and a decode routine. That
 * routine runs sixteen subtract-and-mix rounds on each pair of chars and shares its loop index
 * through BlockCipherState under that object's lock.
 */
package dop

class CreditEstablishmentDataResponse(pageName: String) : TrackedPage(
    ProtocolOption,
    SectionOption,
    CreditSubscriptionPayment.INSTANCE,
    SimulateValuesOption.INSTANCE,
    arrayOf(TagOption),
    pageName
) {

    private companion object SpecialFunctionUtil {
        private var keyA : Char = '\u7124'
        private var keyB : Char = '\uc1f1'
        private var keyC : Char = '\u13ff'
        private var keyD : Char = '\ued26'

        // Decodes an obfuscated string literal, two chars per block over 16 rounds
        private fun decode(key: CharArray, dataSize: Int): String {
            // BlockCipherState.index is shared state, so the whole pass runs under its lock to
            // keep concurrent calls from moving each other's position.
            synchronized(BlockCipherState.lock) {
                val decoded = CharArray(key.size)
                BlockCipherState.index = 0
                val tempArray = CharArray(2)
                // The loop steps two chars at a time, so key.size must be even or reading index +
                // 1 goes out of bounds.
                while (BlockCipherState.index < key.size) {
                    tempArray[0] = key[BlockCipherState.index]
                    tempArray[1] = key[BlockCipherState.index + 1]
                    var mask = 0xE370
                    var i = 0
                    while (i < 16) {
                        val temp1 = (tempArray[0].code + mask) xor
                                ((tempArray[0].code shl 4) + keyA.code) xor
                                ((tempArray[0].code ushr 5) + keyB.code)
                        tempArray[1] = (tempArray[1].code - temp1).toChar()
                        val temp0 = (tempArray[1].code + mask) xor
                                ((tempArray[1].code shl 4) + keyC.code) xor
                                ((tempArray[1].code ushr 5) + keyD.code)
                        tempArray[0] = (tempArray[0].code - temp0).toChar()
                        // Each round lowers mask by 0x9E37 from its start of 0xE370, so every
                        // round mixes with a different mask value.
                        mask -= 0x9E37
                        i = i + 1
                    }
                    decoded[BlockCipherState.index] = tempArray[0]
                    decoded[BlockCipherState.index + 1] = tempArray[1]
                    BlockCipherState.index += 2
                }
                // dataSize cuts off trailing chars of the even-sized buffer and must not exceed
                // key.size.
                return String(decoded, 0, dataSize)
            }
        }
    }
}
