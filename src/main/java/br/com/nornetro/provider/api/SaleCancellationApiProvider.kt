/*
 * Defines the cancellation operations, returning responses directly instead of a Call.
 */
package br.com.nornetro.provider.api

import br.com.nornetro.entity.api.request.SaleCancellationHistoricRequest
import br.com.nornetro.entity.api.request.SaleCancellationRequest
import br.com.nornetro.entity.api.response.SaleCancellationHistoricResponse
import br.com.nornetro.entity.api.response.SaleCancellationResponse
import crypto.OtpHeaders

interface SaleCancellationApiProvider {

    fun postSaleCancellation(request: SaleCancellationRequest): SaleCancellationResponse

    /**
     * This takes a typed OtpHeaders object, while SaleCancellationApi.postSaleCancellationWithOtp
     * expects a plain string-to-string header map.
     */
    fun postSaleCancellationWithOtp(headers: OtpHeaders, body: SaleCancellationRequest): SaleCancellationResponse

    /**
     * History filters come as a SaleCancellationHistoricRequest object rather than the query map
     * the API sends.
     */
    fun getCancellationHistoric(request: SaleCancellationHistoricRequest): SaleCancellationHistoricResponse

}
