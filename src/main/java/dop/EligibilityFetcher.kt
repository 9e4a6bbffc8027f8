package dop

import br.com.nornetro.credit.entity.api.response.CreditEligibilityResponse

/**
 * Implementação concreta que recupera os dados de elegibilidade
 * utilizando o serviço de crédito.
 */
class EligibilityFetcher(
    /**
     * Serviço responsável por consultar elegibilidade.
     */
    private val service: CreditEligibilityService
) : EligibilityProvider {

    /**
     * Executa a chamada ao serviço e converte a resposta
     * em um objeto de domínio.
     */
    override fun fetchEligibility(): CreditEligibilityResponse {
        val rawResponse = service.requestEligibility(null)
        return rawResponse.parse()
    }
}
