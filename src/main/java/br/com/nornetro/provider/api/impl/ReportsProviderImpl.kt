/*
 * Adapts the receivables and sales report clients to ReportsProvider: each method hands its
 * arguments unchanged to one client and passes the client's reply through ResponseUnwrapper.unwrap
 * before casting it.
 */
package br.com.nornetro.provider.api.impl

import br.com.nornetro.entity.api.response.DownloadExtractResponse
import br.com.nornetro.provider.api.ReceivablesReportsApi
import br.com.nornetro.provider.api.ReportsProvider
import br.com.nornetro.provider.api.SalesReportsApi

import common.ResponseUnwrapper

class ReportsProviderImpl(
    private val receivablesReportsApi: ReceivablesReportsApi,
    private val salesReportsApi: SalesReportsApi
): ReportsProvider {
    override fun getPaymentExtractLink(
        startDate: String,
        endDate: String,
        format: String
    ): DownloadExtractResponse {
        // The cast to the non-null DownloadExtractResponse throws if unwrap returns null or
        // another type, so callers get a typed response or an exception.
        return ResponseUnwrapper.unwrap(
            receivablesReportsApi.getPaymentExtractLink(startDate, endDate, format)
        ) as DownloadExtractResponse
    }

    override fun getSalesExtractLink(
        startDate: String,
        endDate: String,
        saleStatus: String?,
        modalities: String?,
        format: String
    ): DownloadExtractResponse {
        // saleStatus and modalities are nullable and are handed on as given, null included.
        return ResponseUnwrapper.unwrap(
            salesReportsApi.getSalesExtractLink(startDate, endDate, saleStatus, modalities, format)
        ) as DownloadExtractResponse
    }
}
