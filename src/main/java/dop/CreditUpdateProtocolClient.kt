package dop

import app.CreditProtocolApi
import br.com.nornetro.credit.entity.api.request.CreditUpdateProtocolRequest
import br.com.nornetro.credit.entity.api.response.CreditUpdateProtocolResponse

/**
 * Cliente para atualização de protocolo.
 *
 * Responsável por delegar a chamada ao [CreditUpdateService] e
 * converter a resposta recebida.
 */
class CreditUpdateProtocolClient(
    private val service: CreditProtocolApi
) : CreditUpdateProtocolApi {

    override fun updateProtocol(
        protocol: String,
        request: CreditUpdateProtocolRequest
    ): CreditUpdateProtocolResponse =
        service.updateProtocol(protocol, request).parse()
}
