/*
 * Builds a receipt detail from a ServiceReceiptsDetailResponse by passing nine of its fields to
 * the ReceiptDetail constructor and exposing eight more as read-only properties. A private
 * companion routine rebuilds text from a char array in three steps: it shifts an odd trailing
 * char, maps char pairs through a table laid out three entries per row, then XORs every char with
 * a 16-bit mask. Its scratch values live in shared CryptoState fields, so each call runs under
 * CryptoState.lock.
 */
package br.com.nornetro.entity.servicereceipt

import dop.CryptoState

@Suppress("MemberVisibilityCanBePrivate")
class RequestMachineReceiptDetail(val response: ServiceReceiptsDetailResponse) : ReceiptDetail(
    response.user,
    response.authentication,
    response.receiptType,
    response.receiptDescription,
    response.address,
    response.channel,
    response.effectiveDate,
    response.establishment,
    response.salesPoint
) {

    /**
     * Each property takes its value from response once, when the object is built.
     */
    val protocol = response.protocol
    val contact = response.contact
    val phone = response.phone
    val technology = response.technology
    val operationDays = response.operationDays
    val operationHours = response.operationHours
    val value = response.value
    val reason = response.reason

    companion object {
        /**
         * Grid width: a char code splits into a row (code / 3) and a column (code % 3), and a
         * table index is row * 3 + column.
         */
        private val divisor = 3
        private var table = charArrayOf()

        // Decodes a string: char pairs are remapped through the table, then every char is XOR-ed with a fixed mask
        private fun decodeString(length: Int, key: Byte, input: CharArray): String{
            // Index, chars and row and column values are shared CryptoState fields, so the lock
            // keeps concurrent calls from overwriting one another's values.
            synchronized(CryptoState.lock){
                val output = CharArray(length)
                // An odd length leaves the last char without a partner. For length 5, output[4] is
                // input[4] minus key and only indices 0 to 3 are paired.
                val pairLength = if (length % 2 != 0) {
                    output[length - 1] = (input[length - 1].code - key).toChar()
                    length - 1
                } else {
                    length
                }

                // Lengths 0 and 1 have no pair and go straight to the mask pass.
                if (pairLength > 1) {
                    CryptoState.index = 0;

                    while (CryptoState.index < pairLength) {

                        CryptoState.charA = input[CryptoState.index]
                        CryptoState.charB = input[CryptoState.index + 1]

                        // Identical chars in a pair skip the table and are only shifted down by
                        // key.
                        if (CryptoState.charA == CryptoState.charB) {
                            output[CryptoState.index] = (CryptoState.charA.code - key).toChar()
                            output[CryptoState.index + 1] = (CryptoState.charB.code - key).toChar()
                        } else {

                            // For example, char code 10 gives row 3 and column 1.
                            CryptoState.quotientA = CryptoState.charA.code / divisor
                            CryptoState.remainderA = CryptoState.charA.code % divisor
                            CryptoState.quotientB = CryptoState.charB.code / divisor
                            CryptoState.remainderB = CryptoState.charB.code % divisor

                            // Same column: each row steps back one and wraps modulo 3, so row 0
                            // becomes 2. Because the rows are reduced, indices in this branch stay
                            // within 0..8.
                            if (CryptoState.remainderA == CryptoState.remainderB) {

                                CryptoState.quotientA =
                                    (CryptoState.quotientA + divisor - 1) % divisor

                                CryptoState.quotientB =
                                    (CryptoState.quotientB + divisor - 1) % divisor

                                val indexA =
                                    CryptoState.quotientA * divisor + CryptoState.remainderA
                                val indexB =
                                    CryptoState.quotientB * divisor + CryptoState.remainderB

                                output[CryptoState.index] = table[indexA]
                                output[CryptoState.index + 1] = table[indexB]

                            } else if (CryptoState.quotientA == CryptoState.quotientB) {

                                CryptoState.remainderA =
                                    (CryptoState.remainderA + divisor - 1) % divisor

                                CryptoState.remainderB =
                                    (CryptoState.remainderB + divisor - 1) % divisor

                                val indexA =
                                    CryptoState.quotientA * divisor + CryptoState.remainderA
                                val indexB =
                                    CryptoState.quotientB * divisor + CryptoState.remainderB

                                output[CryptoState.index] = table[indexA]
                                output[CryptoState.index + 1] = table[indexB]

                            } else {

                                val indexA =
                                    CryptoState.quotientA * divisor + CryptoState.remainderB
                                val indexB =
                                    CryptoState.quotientB * divisor + CryptoState.remainderA

                                output[CryptoState.index] = table[indexA]
                                output[CryptoState.index + 1] = table[indexB]
                            }
                        }

                        CryptoState.index += 2
                    }
                }

                // Runs from the last index down to 0 and covers every char, including an odd tail
                // char.
                var position = length
                while(position-- > 0){
                    output[position] = (output[position].code xor 0x359A).toChar()
                }

                return String(output)
            }
        }

    }

}
