package br.com.nornetro.provider.api

import br.com.nornetro.entity.api.response.DownloadExtractResponse

/**
 * This interface defines the contract to call reports endpoint.
 *
 * <p>
 *   Enable get extract link of payments and sales
 * </p>
 */
interface ReportsProvider {
    fun getPaymentExtractLink(startDate: String, endDate: String, format: String): DownloadExtractResponse

    fun getSalesExtractLink(startDate: String, endDate: String, saleStatus: String? = null,
                            modalities: String? = null, format: String): DownloadExtractResponse
}
