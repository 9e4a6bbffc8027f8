/*
 * Provider view of the receipt history API: getReceipts yields ServiceReceipts instead of the raw
 * response list, while getDetails keeps ServiceReceiptsDetailResponse.
 */
package br.com.nornetro.provider.api

import br.com.nornetro.entity.servicereceipt.ServiceReceipts
import br.com.nornetro.entity.servicereceipt.ServiceReceiptsDetailResponse

interface ServiceReceiptApiProvider {
    fun getReceipts(
        pvs: Int,
        startDate: String?,
        endDate: String?,
        offset: Int,
        limit: Int,
        receiptTypes: String?
    ): ServiceReceipts

    fun getDetails(
        pvs: Int,
        registerKey: String?,
        receiptId: String?
    ): ServiceReceiptsDetailResponse
}
