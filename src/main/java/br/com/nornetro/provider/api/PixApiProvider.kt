/*
 * Defines the PIX operations as plain calls that return response objects directly rather than a
 * Call, so each result is available as soon as the method returns.
 */
package br.com.nornetro.provider.api

import br.com.nornetro.entity.api.response.PixBankingDomicileResponse
import br.com.nornetro.entity.api.response.PixConfirmationResponse
import br.com.nornetro.entity.api.response.PixEligibleStatusResponse
import br.com.nornetro.entity.api.response.PixKeyResponse
import br.com.nornetro.entity.api.response.PixPointOfSalesResponse
import br.com.nornetro.entity.api.response.PixStatusResponse

/**
 * This interface defines the contract for calling PIX APIs.
 */
interface PixApiProvider {

    fun getPixKey(pointOfSale: String): PixKeyResponse

    fun getPixPointOfSales(pointOfSale: String): PixPointOfSalesResponse

    fun getPixStatus(pointOfSale: String): PixStatusResponse

    fun getPixEligibleStatus(pointOfSale: String): PixEligibleStatusResponse

    /**
     * pointOfSale is an Int here, though every lookup takes a String, and the fields are passed
     * separately rather than as the PixReplicateKeyRequest body that PixApi sends.
     */
    fun replicateKey(pointOfSale: Int, userEmail: String, pointOfSales: List<Int>)

    fun getBankingDomicile(pvCode: String): PixBankingDomicileResponse

    /**
     * The confirmation data comes as seven separate arguments rather than a request object.
     */
    fun sendPixConfirmation(pointOfSale: String,
                            email: String,
                            ip: String,
                            bankAccountCode: Int,
                            bankName: String,
                            numberAccount: String,
                            agencyNumber: String): PixConfirmationResponse
}
