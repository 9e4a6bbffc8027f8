/*
 * Implements LikertFeedbackAction: execute sends feedback through the injected service and hands
 * the call's result to ResultDispatcher.dispatch. The companion also holds decode, a pair
 * substitution over a square char table of side modulus. Each input pair is mapped by the row and
 * column derived from its char codes, while an odd trailing char is only shifted by offset. Every
 * output char is then xored with a fixed mask. The loop index and the pair's coordinates live in
 * TableCipherState fields, so decode holds TableCipherState.lock.
 */
package dop

import br.com.nornetro.likert.entity.request.LikertFeedBackRequest

class LikertFeedbackSubmitter(
    private val service: AnticipationDefaultErrorResponse
) : LikertFeedbackAction {

    companion object {
        // Decodes an obfuscated string through a square lookup table
        @JvmStatic
        private fun decode(length: Int, offset: Byte, input: CharArray): String {
            synchronized(TableCipherState.lock) {
                val keyTable = table
                val modulo = modulus.code
                val output = CharArray(length)
                var len = length

                // For odd lengths, the last char is decoded by subtracting offset alone, and the
                // pair loop covers only the even-length prefix.
                if (length % 2 != 0) {
                    len--
                    output[len] = (input[len].code - offset).toChar()
                }

                if (len > 1) {
                    TableCipherState.index = 0

                    while (TableCipherState.index < len) {
                        val c1 = input[TableCipherState.index].code
                        TableCipherState.first = c1
                        val c2 = input[TableCipherState.index + 1].code
                        TableCipherState.second = c2

                        // A pair of identical chars bypasses the table, and each char just has
                        // offset subtracted.
                        if (c1 == c2) {
                            output[TableCipherState.index] = (c1 - offset).toChar()
                            output[TableCipherState.index + 1] = (c2 - offset).toChar()
                        } else {
                            // Coordinates come from the code value itself. With modulo 4, code 5
                            // gives row 1 and column 1, and code 14 gives row 3 and column 2.
                            TableCipherState.firstRow = c1 / modulo
                            TableCipherState.firstColumn = c1 % modulo
                            TableCipherState.secondRow = c2 / modulo
                            TableCipherState.secondColumn = c2 % modulo

                            // Same column: each row moves up one and row 0 wraps to modulo - 1.
                            // For codes 5 and 9 this gives rows 0 and 1, so the table indexes are
                            // 1 and 5.
                            if (TableCipherState.firstColumn == TableCipherState.secondColumn) {
                                TableCipherState.firstRow = (TableCipherState.firstRow + modulo - 1) % modulo
                                TableCipherState.secondRow = (TableCipherState.secondRow + modulo - 1) % modulo

                                val e1 = TableCipherState.firstRow * modulo + TableCipherState.firstColumn
                                val e2 = TableCipherState.secondRow * modulo + TableCipherState.secondColumn

                                output[TableCipherState.index] = keyTable[e1]
                                output[TableCipherState.index + 1] = keyTable[e2]
                            } else if (TableCipherState.firstRow == TableCipherState.secondRow) {
                                TableCipherState.firstColumn = (TableCipherState.firstColumn + modulo - 1) % modulo
                                TableCipherState.secondColumn = (TableCipherState.secondColumn + modulo - 1) % modulo

                                val e1 = TableCipherState.firstRow * modulo + TableCipherState.firstColumn
                                val e2 = TableCipherState.secondRow * modulo + TableCipherState.secondColumn

                                output[TableCipherState.index] = keyTable[e1]
                                output[TableCipherState.index + 1] = keyTable[e2]
                            } else {
                                // Otherwise the two chars swap columns. Codes 5 (1,1) and 14 (3,2)
                                // map to table indexes 6 and 13.
                                val e1 = TableCipherState.firstRow * modulo + TableCipherState.secondColumn
                                val e2 = TableCipherState.secondRow * modulo + TableCipherState.firstColumn

                                output[TableCipherState.index] = keyTable[e1]
                                output[TableCipherState.index + 1] = keyTable[e2]
                            }
                        }

                        TableCipherState.index += 2
                    }
                }

                // The xor runs over the full length, including any odd trailing char.
                var i = 0
                while (i < length) {
                    output[i] = (output[i].code xor 0x359a).toChar()
                    i++
                }

                return String(output)
            }
        }

        private val modulus: Char = '\u0004'
        private var counter: Int = 1
        private var stateIndex: Int = 0
        private var table: CharArray = CharArray(0)

    }

    override fun execute(key: String, request: LikertFeedBackRequest) {
        // stateIndex is first set to (counter + 57) mod 128 and later to (counter + 1) mod 128.
        // Neither value affects what is dispatched.
        val step = counter + 57
        stateIndex = step % 128
        val parity = step % 2
        ResultDispatcher.dispatch(service.sendFeedback(key, request))
        val next = counter + 1
        stateIndex = next % 128
        val nextParity = next % 2
    }

}
