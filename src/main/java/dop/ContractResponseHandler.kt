/*
 * Handles a successful contract response by passing it to the owner's sendContractSuccess,
 * advancing two modulo-128 counters before and after the call. The counters live in the companion
 * object, so every instance reads and advances the same values. The private decode builds a string
 * from byteTable, or shortTable when byteTable is null. It holds DecodeState2.lock and starts from
 * c + seed, then adds each table entry, shifted by e and XORed with d, to the previous character.
 */
package dop

import android.graphics.ImageFormat
import android.text.TextUtils
import android.view.KeyEvent
import android.view.ViewConfiguration
import br.com.nornetro.credit.entity.api.response.CreditContractResponse

/**
 * Callback de sucesso do contrato: repassa a resposta ao [ColumnOrderPreserver].
 */
internal class ContractResponseHandler(
    private val owner: ColumnOrderPreserver,
) : (CreditContractResponse) -> Unit {
    /**
     * From the initial values counter 1 and stateIndex 0, stateIndex becomes 120 and counter 103,
     * step is 215 and counter becomes 87, and then 45. The response is forwarded before the parity
     * check, so it has already reached the owner if the exception is thrown.
     */
    override fun invoke(response: CreditContractResponse) {
        // contadores de controle de fluxo
        stateIndex = (counter + 119) % 128
        counter = (stateIndex + 111) % 128
        ColumnOrderPreserver.sendContractSuccess(owner, response)
        val step = stateIndex + 95
        counter = step % 128
        if (step % 2 == 0) throw ArithmeticException("/ by zero")
        counter = (stateIndex + 53) % 128
    }

    companion object {
        private var seed: Int = 1069580123
        private var stateIndex = 0
        private var counter = 1
        private var offsetBase: Int = 48464509
        private var shortTable: ShortArray? = null
        private var byteTable: ByteArray? = byteArrayOf()
        private var maskOffset: Int = 77
    }

    /** Decodifica uma string ofuscada a partir das tabelas de bytes ou shorts. */
    private fun decode(a: Int, b: Int, c: Int, d: Byte, e: Short): String = synchronized(DecodeState2.lock) {
        val localBytes = byteTable
        val localShorts = shortTable
        val result = StringBuilder()
        // A length of -1 is a sentinel: the real length is then read from the table entry at
        // offsetBase + a.
        var length = b + maskOffset
        val offset = length == -1
        if (offset) {
            length = if (localBytes != null) (localBytes[offsetBase + a] + maskOffset).toByte().toInt() else (localShorts!![offsetBase + a] + maskOffset).toShort().toInt()
        }
        // A zero or negative length gives an empty string.
        if (length > 0) {
            // The index starts at the last entry of the run and walks down; in the sentinel case
            // the +1 skips the entry that held the length.
            DecodeState2.index = a + length - 2 + offsetBase + (if (offset) 1 else 0)
            DecodeState2.current = (c + seed).toChar()
            result.append(DecodeState2.current)
            DecodeState2.previous = DecodeState2.current
            DecodeState2.position = 1
            while (DecodeState2.position < length) {
                val mixed = if (localBytes != null) {
                    (localBytes[DecodeState2.index--] + e).toByte().toInt() xor d.toInt()
                } else {
                    (localShorts!![DecodeState2.index--] + e).toShort().toInt() xor d.toInt()
                }
                // Each character is the previous one plus the mixed value, truncated to 16 bits by
                // toChar.
                DecodeState2.current = (DecodeState2.previous.code + mixed).toChar()
                result.append(DecodeState2.current)
                DecodeState2.previous = DecodeState2.current
                DecodeState2.position++
            }
        }
        result.toString()
    }
}
