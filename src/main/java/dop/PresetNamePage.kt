package dop

import android.view.View
import android.view.ViewConfiguration

class PresetNamePage : TrackedPage(
    Protocols.DEFAULT,
    CreditResumeResponse.PRESET,
    CreditSubscriptionPayment.DEFAULT,
    ProductTypes.PRESET,
    arrayOf(BankCode.PRESET),
    decode(
        View.getDefaultSize(0, 0) + 16,
        ((ViewConfiguration.getKeyRepeatTimeout() shr 16) + 71).toByte(),
        charArrayOf()
    ).intern()
) {
    companion object {
        private var keyTable: CharArray = charArrayOf()
        private var gridSize: Char = '\u0004'

        // Decodes character pairs through a square lookup table, then applies a fixed XOR mask.
        private fun decode(length: Int, shift: Byte, encoded: CharArray): String {
            return synchronized(CipherState.lock) {
                val table = keyTable
                val size = gridSize.code
                val decoded = CharArray(length)
                val evenLength: Int
                if (length % 2 != 0) {
                    evenLength = length - 1
                    decoded[evenLength] = (encoded[evenLength].code - shift).toChar()
                } else {
                    evenLength = length
                }
                if (evenLength > 1) {
                    CipherState.index = 0
                    while (CipherState.index < evenLength) {
                        CipherState.first = encoded[CipherState.index]
                        CipherState.second = encoded[CipherState.index + 1]
                        if (CipherState.first == CipherState.second) {
                            decoded[CipherState.index] = (CipherState.first.code - shift).toChar()
                            decoded[CipherState.index + 1] = (CipherState.second.code - shift).toChar()
                        } else {
                            CipherState.firstRow = CipherState.first.code / size
                            CipherState.firstColumn = CipherState.first.code % size
                            CipherState.secondRow = CipherState.second.code / size
                            CipherState.secondColumn = CipherState.second.code % size
                            if (CipherState.firstColumn == CipherState.secondColumn) {
                                CipherState.firstRow = (CipherState.firstRow + size - 1) % size
                                CipherState.secondRow = (CipherState.secondRow + size - 1) % size
                                val firstIndex = CipherState.firstRow * size + CipherState.firstColumn
                                val secondIndex = CipherState.secondRow * size + CipherState.secondColumn
                                decoded[CipherState.index] = table[firstIndex]
                                decoded[CipherState.index + 1] = table[secondIndex]
                            } else if (CipherState.firstRow == CipherState.secondRow) {
                                CipherState.firstColumn = (CipherState.firstColumn + size - 1) % size
                                CipherState.secondColumn = (CipherState.secondColumn + size - 1) % size
                                val firstIndex = CipherState.firstRow * size + CipherState.firstColumn
                                val secondIndex = CipherState.secondRow * size + CipherState.secondColumn
                                decoded[CipherState.index] = table[firstIndex]
                                decoded[CipherState.index + 1] = table[secondIndex]
                            } else {
                                val firstIndex = CipherState.firstRow * size + CipherState.secondColumn
                                val secondIndex = CipherState.secondRow * size + CipherState.firstColumn
                                decoded[CipherState.index] = table[firstIndex]
                                decoded[CipherState.index + 1] = table[secondIndex]
                            }
                        }
                        CipherState.index += 2
                    }
                }
                for (i in 0 until length) {
                    decoded[i] = (decoded[i].code xor 0x359a).toChar()
                }
                String(decoded)
            }
        }
    }

}
