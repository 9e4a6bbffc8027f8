package dop

import br.com.nornetro.credit.entity.api.response.CreditContractResponse

/**
 * Registra os callbacks de sucesso e de erro do contrato.
 */
internal class ContractValueHandler(
    private val owner: ColumnOrderPreserver,
) : (CallbackRegistry<CreditContractResponse>) -> Unit {
    override fun invoke(value: CallbackRegistry<CreditContractResponse>) {
        // contadores de controle de fluxo
        counter = (stateIndex + 35) % 128
        // nome do parâmetro, decodificado
        decodeChars(charArrayOf(), android.os.Process.getGidForName("") + 43482).intern()
        value.onSuccess(ContractResponseHandler(owner))
        value.onError(InstallmentHandler(owner))
        counter = (stateIndex + 91) % 128
        stateIndex = (counter + 119) % 128
    }

    /** Decodifica uma string ofuscada por XOR com o índice, a chave e [seedLong]. */
    private fun decodeChars(input: CharArray, seedVal: Int): String = synchronized(CipherState.lock) {
        CipherState.key = seedVal
        val output = CharArray(input.size)

        CipherState.index = 0
        while (CipherState.index < input.size) {
            val mixed = (input[CipherState.index].code xor (CipherState.index * CipherState.key)).let { it.toLong().xor((seedLong)) }.toInt()
            output[CipherState.index] = mixed.toChar()
            CipherState.index++
        }

        String(output)
    }

    companion object {
        private var counter = 1
        private var seedLong: Long = -8218971509690554403L
        private var stateIndex = 0
    }
}
