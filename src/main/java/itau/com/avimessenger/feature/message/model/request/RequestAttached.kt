/*
 * Carries seventeen request values as an immutable data class, so equality, hashing and copy
 * compare or duplicate every field together.
 */
package itau.com.avimessenger.feature.message.model.request

data class RequestAttached(
    val eCanal: String,
    val eLogo: String,
    val eApelido: String,
    val eAssunto: Int?,
    val eChpras: String,
    val atendimento: String,
    val eCartao: String,
    val eAgencia: String,
    val eConta: String,
    val bklSession: String,
    val eNomecliente: String,
    val eProdutodn: String,
    val Conpo: String,
    val emailAddress: String,
    val eEmissor: String,
    val eSegmento: String,
    val queue: String,
) {
    /**
     * Every String field becomes empty and eAssunto becomes null, the only nullable field, so
     * readers must handle null there rather than expect zero.
     */
    constructor(): this(
        eCanal = "",
        eLogo = "",
        eApelido = "",
        eAssunto = null,
        eChpras = "",
        atendimento = "",
        eCartao = "",
        eAgencia = "",
        eConta = "",
        bklSession = "",
        eNomecliente = "",
        eProdutodn = "",
        Conpo = "",
        emailAddress = "",
        eEmissor = "",
        eSegmento = "",
        queue = "",
    )
}
