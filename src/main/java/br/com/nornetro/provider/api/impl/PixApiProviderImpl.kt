/*
 * Implements PixApiProvider by forwarding each call to the injected PixApi and passing the
 * returned response through handleResponse. The eligibility query is the exception: it uses
 * handleResponseWithConverter with the injected PixErrorConverter. Confirmation and key
 * replication first build request objects from their arguments, while the other calls pass their
 * string argument straight through. No state is kept beyond the two injected collaborators.
 */
package br.com.nornetro.provider.api.impl

import br.com.nornetro.entity.api.request.PixConfirmationRequest
import br.com.nornetro.entity.api.request.PixReplicateKeyRequest
import br.com.nornetro.entity.api.response.PixBankingDomicileResponse
import br.com.nornetro.entity.api.response.PixConfirmationResponse
import br.com.nornetro.entity.api.response.PixEligibleStatusResponse
import br.com.nornetro.entity.api.response.PixKeyResponse
import br.com.nornetro.entity.api.response.PixPointOfSalesResponse
import br.com.nornetro.entity.api.response.PixStatusResponse
import br.com.nornetro.provider.api.PixApi
import br.com.nornetro.provider.api.PixApiProvider
import br.com.nornetro.provider.api.errorConverter.PixErrorConverter

import network.handleResponse
import network.handleResponseWithConverter

class PixApiProviderImpl(
        private val pixApi: PixApi,
        private val notFoundErrorConverter: PixErrorConverter
) : PixApiProvider {

    /**
     * Only this method hands the error converter to the response handler, so failures of the
     * eligibility lookup can be mapped differently from those of the other calls.
     */
    override fun getPixEligibleStatus(pointOfSale: String): PixEligibleStatusResponse {
        return pixApi
                .getPixEligibleStatus(pointOfSale)
                .handleResponseWithConverter(notFoundErrorConverter)
    }

    override fun getPixStatus(pointOfSale: String): PixStatusResponse {
        return pixApi.getPixStatus(pointOfSale).handleResponse()
    }

    override fun sendPixConfirmation(
            pointOfSale: String,
            email: String,
            ip: String,
            bankAccountCode: Int,
            bankName: String,
            numberAccount: String,
            agencyNumber: String
    ): PixConfirmationResponse {
        // pointOfSale is parsed with toInt, so a non-numeric or out-of-range string throws
        // NumberFormatException before any request is sent; for example, "1234" becomes 1234.
        return pixApi.sendPixConfirmation(
                PixConfirmationRequest(
                        pointOfSale.toInt(),
                        email,
                        bankAccountCode,
                        bankName,
                        numberAccount,
                        agencyNumber
                )
        ).handleResponse()
    }

    override fun getPixKey(pointOfSale: String): PixKeyResponse {
        return pixApi.getPixKey(pointOfSale).handleResponse()
    }

    override fun getPixPointOfSales(pointOfSale: String): PixPointOfSalesResponse {
        return pixApi.getPixPointOfSales(pointOfSale).handleResponse()
    }

    override fun replicateKey(pointOfSale: Int, userEmail: String, pointOfSales: List<Int>) {
        // handleResponse is still applied so the response goes through the same handling, but its
        // value is discarded because this method returns Unit.
        pixApi.replicateKey(PixReplicateKeyRequest(pointOfSale, userEmail, pointOfSales)).handleResponse()
    }

    override fun getBankingDomicile(pvCode: String): PixBankingDomicileResponse {
        return pixApi.getBankingDomicile(pvCode).handleResponse()
    }
}
