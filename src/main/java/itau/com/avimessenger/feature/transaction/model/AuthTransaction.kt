package itau.com.avimessenger.feature.transaction.model

import dop.ErrorsEmptyActivity_ViewBinding

/**
 * Equality and hashCode include the nested Transaction, and every field is mutable, so changing a
 * hashed instance breaks lookups.
 */
data class AuthTransaction(
    var tenantId: String,
    var contactId: String,
    var hashId: String,
    var transaction: Transaction
) {
    data class Transaction(
        var codigoTransacao: String,
        var nomeTipoTransacao: String,
        var dtHoraInicioTransacao: String,
        var origemTransacao: String,
        var textoStatusAutorizacao: String,
        var opkey: String,
        var dadosTransacao: ErrorsEmptyActivity_ViewBinding
    )
}
