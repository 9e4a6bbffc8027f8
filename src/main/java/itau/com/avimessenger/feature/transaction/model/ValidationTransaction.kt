package itau.com.avimessenger.feature.transaction.model

/**
 * @param eTransacoes transacoes para validacao
 * @param contactId identificacao de referencia para o contato
 */
data class ValidationTransaction(
    var eTransacoes: ETransacoes = ETransacoes(),
    var contactId: String = "",
    var tenantId: String = "",
    var hashId: String = "",
    var type: String = "",
    var ip: String = ""
) {
    /**
     * Wraps the validated device list; in each entry only status can change, while idDisp, tms and
     * descDisp stay fixed once built.
     */
    data class ETransacoes(
        var dispValidados: List<DispValidados> = emptyList()
    )

    /**
     * @param idDisp identificador do dispositivo
     * @param descDisp descricao do dispositivo
     */
    data class DispValidados(
        val idDisp: String = "",
        val tms: String = "",
        val descDisp: String = "",
        var status: String = ""
    )
}
