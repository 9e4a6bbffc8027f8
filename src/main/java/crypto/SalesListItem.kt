/*
 * Wraps one current-day sale response as a list entry, exposing its status, type, installments,
 * value, time and brand, and classifying the status as negative or not.
 */
package crypto

import br.com.nornetro.entity.api.response.CurrentDaySalesListItemResponse

class SalesListItem(val currentDay: CurrentDaySalesListItemResponse) : SalesListEntry() {

    /**
     * Each property is read from the response once, when the item is constructed.
     */
    val transactionStatus: String = currentDay.transactionStatus
    val saleType: String = currentDay.saleType
    val installments: Int = currentDay.installments
    val transactionValue: Double = currentDay.transactionValue
    val saleTime: String = currentDay.saleTime
    val brandCode: Int = currentDay.brandCode
    private val brandName: String = currentDay.brandName

    // True when the transaction status maps to one of the three statuses checked below.
    fun isNegativeStatus(): Boolean {
        val status = SaleStatus.Type.fromValue(transactionStatus)
        return status == SaleStatus.Type.DENIED || status == SaleStatus.Type.CANCELED || status == SaleStatus.Type.UNDONE
    }
}
