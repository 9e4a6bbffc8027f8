/*
 * Handles a successful proposal creation by passing the response to the owner's sendSuccess and
 * then calling confirmSendSuccess, advancing shared modulo-128 counters. The private decode
 * matches the contract handler's scheme, using seedA as its start offset: each character is the
 * previous one plus a table entry shifted by e and XORed with d.
 */
package dop

import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.ViewConfiguration
import br.com.nornetro.credit.entity.api.response.CreditCreateProposalResponse

/**
 * Callback de sucesso da criação da proposta: repassa a resposta ao [ColumnOrderPreserver]
 * e confirma o envio.
 */
internal class ProposalResponseInvoker(
    private val owner: ColumnOrderPreserver,
) : (CreditCreateProposalResponse) -> Unit {
    /**
     * From counter 1, step is 6, stateIndex becomes 6 and is then overwritten with 8, and counter
     * becomes 105.
     */
    override fun invoke(response: CreditCreateProposalResponse) {
        // contadores de controle de fluxo
        val step = counter + 5
        stateIndex = step % 128
        stateIndex = (counter + 7) % 128
        ColumnOrderPreserver.sendSuccess(owner, response)
        // Confirmation runs only after sendSuccess has returned.
        ColumnOrderPreserver.confirmSendSuccess(owner)
        counter = (stateIndex + 97) % 128
        // The check uses step, computed before stateIndex was overwritten, and runs after both
        // owner calls.
        if (step % 2 != 0) throw NullPointerException()
    }

    companion object {
        private var seedA: Int = -1359782465
        private var stateIndex = 0
        private var counter = 1
        private var offsetBase: Int = 7025692
        private var shortTable: ShortArray? = null
        private var byteTable: ByteArray? = byteArrayOf()
        private var maskOffset: Int = 60
    }

    /** Decodifica uma string ofuscada a partir das tabelas de bytes ou shorts. */
    private fun decode(a: Int, b: Int, c: Int, d: Byte, e: Short): String = synchronized(DecodeState2.lock) {
        val localBytes = byteTable
        val localShorts = shortTable
        val result = StringBuilder()

        var length = b + maskOffset
        // A length of -1 means the length is read from the table at offsetBase + a.
        val offset = length == -1

        if (offset) {
            length = if (localBytes != null) (localBytes[offsetBase + a] + maskOffset).toByte().toInt() else (localShorts!![offsetBase + a] + maskOffset).toShort().toInt()
        }

        if (length > 0) {
            // With a = 0 and length 3 and no sentinel, the index starts at offsetBase + 1, and the
            // loop reads offsetBase + 1 and then offsetBase.
            DecodeState2.index = a + length - 2 + offsetBase + (if (offset) 1 else 0)
            DecodeState2.current = (c + seedA).toChar()
            result.append(DecodeState2.current)
            DecodeState2.previous = DecodeState2.current

            DecodeState2.position = 1
            while (DecodeState2.position < length) {
                val mixed = if (localBytes != null) {
                    (localBytes[DecodeState2.index--] + e).toByte().toInt() xor d.toInt()
                } else {
                    (localShorts!![DecodeState2.index--] + e).toShort().toInt() xor d.toInt()
                }
                // Characters accumulate: each one is the previous character plus the mixed value,
                // truncated to 16 bits.
                DecodeState2.current = (DecodeState2.previous.code + mixed).toChar()

                result.append(DecodeState2.current)
                DecodeState2.previous = DecodeState2.current
                DecodeState2.position++
            }
        }
        result.toString()
    }
}
