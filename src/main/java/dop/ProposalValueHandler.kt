package dop

import android.text.TextUtils
import br.com.nornetro.credit.entity.api.response.CreditCreateProposalResponse

/**
 * Registra os callbacks de sucesso e de erro da criação da proposta.
 */
internal class ProposalValueHandler(
    private val owner: ColumnOrderPreserver,
) : (CallbackRegistry<CreditCreateProposalResponse>) -> Unit {
    override fun invoke(value: CallbackRegistry<CreditCreateProposalResponse>) {
        // contadores de controle de fluxo
        val step = counter + 21
        stateIndex = step % 128
        // nome do parâmetro, decodificado
        decodeChars(charArrayOf(), TextUtils.indexOf("", '0', 0, 0) + 21840).intern()
        value.onSuccess(ProposalResponseInvoker(owner))
        value.onError(ProposalErrorHandler(owner))
        val inner = stateIndex + 67
        counter = inner % 128
        if (inner % 2 == 0) throw ArithmeticException("/ by zero")
        if (step % 2 != 0) throw NullPointerException()
        val last = counter + 91
        stateIndex = last % 128
        if (last % 2 != 0) throw NullPointerException()
    }

    companion object {
        private var stateIndex = 0
        private var seedLong: Long = 109165633849410970L
        private var counter = 1
    }

    /** Decodifica uma string ofuscada por XOR com o índice, a chave e [seedLong]. */
    private fun decodeChars(input: CharArray, d: Int): String = synchronized(CipherState.lock) {
        CipherState.key = d
        val output = CharArray(input.size)

        CipherState.index = 0
        while (CipherState.index < input.size) {
            output[CipherState.index] = (input[CipherState.index].code xor (CipherState.index * CipherState.key)).let { it.toLong().xor((seedLong)) }.toInt().toChar()
            CipherState.index++
        }
        String(output)
    }
}
