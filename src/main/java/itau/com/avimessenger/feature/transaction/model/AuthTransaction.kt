/*
 * Holds an authorization transaction for a tenant and contact. Every field is a mutable @JvmField
 * with a default, so an instance can be built with no arguments.
 */
package itau.com.avimessenger.feature.transaction.model

import com.google.gson.JsonElement

data class AuthTransaction(
    @JvmField var tenantId: String = "",
    @JvmField var contactId: String = "",
    @JvmField var hashId: String = "",
    @JvmField var transaction: Transaction = Transaction()
) {
    /**
     * Transaction details; dadosTransacao keeps its payload as a raw Gson JsonElement and defaults
     * to null.
     */
    data class Transaction(
        @JvmField var codigoTransacao: String = "",
        @JvmField var nomeTipoTransacao: String = "",
        @JvmField var dtHoraInicioTransacao: String = "",
        @JvmField var origemTransacao: String = "",
        @JvmField var textoStatusAutorizacao: String = "",
        @JvmField var opkey: String = "",
        @JvmField var dadosTransacao: JsonElement? = null
    )
}
