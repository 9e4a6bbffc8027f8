/*
 * Builds a credit simulation error state from an error text, filling every other constructor slot
 * with the default of each credit type and two retention defaults. Its companion holds a private
 * text decoder. It maps character pairs through a square table of width tableWidth, keeps its
 * working state in CipherState under that object's lock, and finally XORs every output character
 * with a fixed mask.
 */
package dop

/**
 * Each default is cast to its declared parameter type, so construction throws ClassCastException
 * if a default is not of that type.
 */
class RetentionCreditSimulationError(error: String) : CreditSimulationState(CreditProtocolDefaults.DEFAULT as CreditProtocolResponse, CreditRateDefaults.DEFAULT as CreditRate, CreditSubscriptionPayment.DEFAULT as CreditDebit, CreditSimulateValuesDefaults.DEFAULT as CreditSimulateValues, arrayOf(
  FirstCreditRetention.DEFAULT as CreditRetention,
  SecondCreditRetention.DEFAULT as CreditRetention), error) {

  companion object {

    /**
     * Width of the square table: a character's row is its code divided by this width, and its
     * column is the remainder.
     */
    private var tableWidth: Char = '\u0002'
    private var table: CharArray = charArrayOf()

    // Decodes an obfuscated string constant by swapping character pairs through a square table
    private fun decode(length: Int, init: Byte, message: CharArray): String {
      // The loop index and pair cells live in shared CipherState fields, so the lock keeps
      // concurrent decodes from overwriting each other's working state.
      synchronized(CipherState.lock) {
        val keyTable: CharArray = table
        val key: Char = tableWidth
        val result = CharArray(length)
        val evenLength: Int
        // An odd length leaves the last character unpaired, and it is only shifted down by init.
        // For length 5, positions 0–1 and 2–3 go through the table and position 4 is shifted.
        if (length % 2 != 0) {
          evenLength = length - 1
          result[evenLength] = (message[evenLength].code - init).toChar()
        } else {
          evenLength = length
        }

        if (evenLength > 1) {
          CipherState.index = 0
          while (CipherState.index < evenLength) {
            CipherState.first = message[CipherState.index]
            CipherState.second = message[CipherState.index + 1]

            // Two identical characters bypass the table and are only shifted down by init.
            if (CipherState.first == CipherState.second) {
              result[CipherState.index] = (CipherState.first.code - init).toChar()
              result[CipherState.index + 1] = (CipherState.second.code - init).toChar()
            } else {
              CipherState.firstRow = CipherState.first.code / key.code
              CipherState.firstColumn = CipherState.first.code % key.code
              CipherState.secondRow = CipherState.second.code / key.code
              CipherState.secondColumn = CipherState.second.code % key.code

              // Same column: each character takes the cell one row up, and adding key - 1 before
              // the modulo wraps row 0 to the last row; with width 5, row 0 becomes (0 + 4) % 5 =
              // 4.
              if (CipherState.firstColumn == CipherState.secondColumn) {
                CipherState.firstRow = (CipherState.firstRow + key.code - 1) % key.code
                CipherState.secondRow = (CipherState.secondRow + key.code - 1) % key.code
                result[CipherState.index] = keyTable[CipherState.firstRow * key.code + CipherState.firstColumn]
                result[CipherState.index + 1] = keyTable[CipherState.secondRow * key.code + CipherState.secondColumn]
              }
              else if (CipherState.firstRow == CipherState.secondRow) {
                // Same row: each character moves one column left, wrapping from column 0 to the
                // last column in the same way.
                CipherState.firstColumn = (CipherState.firstColumn + key.code - 1) % key.code
                CipherState.secondColumn = (CipherState.secondColumn + key.code - 1) % key.code
                result[CipherState.index] = keyTable[CipherState.firstRow * key.code + CipherState.firstColumn]
                result[CipherState.index + 1] = keyTable[CipherState.secondRow * key.code + CipherState.secondColumn]
              }
              else {
                // Otherwise the two characters swap columns and each keeps its own row.
                result[CipherState.index] = keyTable[CipherState.firstRow * key.code + CipherState.secondColumn]
                result[CipherState.index + 1] = keyTable[CipherState.secondRow * key.code + CipherState.firstColumn]
              }
            }

            CipherState.index += 2
          }
        }

        // The XOR covers every position, including the unpaired last one and pairs that bypassed
        // the table.
        for (j in 0 until length)
          result[j] = (result[j].code xor 0x359a).toChar()
        return String(result)
      }
    }
  }
}
