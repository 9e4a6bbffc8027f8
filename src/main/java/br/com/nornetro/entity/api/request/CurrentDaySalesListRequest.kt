package br.com.nornetro.entity.api.request

import br.com.nornetro.entity.sales.DailySalesTransactionStatusFilter
import br.com.nornetro.entity.sales.DailySalesTypeFilter
import dop.launchSdkClickResponseTasks

data class CurrentDaySalesListRequest(

    @launchSdkClickResponseTasks(onMessageChannelReady = "movementDate") var movementDate: String? = null,
    @launchSdkClickResponseTasks(onMessageChannelReady = "saleType") val saleType: MutableList<String> = ArrayList(DailySalesTypeFilter.CREDIT_AND_DEBIT.filter),
    @launchSdkClickResponseTasks(onMessageChannelReady = "transactionStatus") val transactionStatus: MutableList<String> = DailySalesTransactionStatusFilter.ALL.filter.toMutableList(),
    @launchSdkClickResponseTasks(onMessageChannelReady = "pageNumber") var pageNumber: Int,
    @launchSdkClickResponseTasks(onMessageChannelReady = "pageSize") val pageSize: Int,
    @launchSdkClickResponseTasks(onMessageChannelReady = "saleTime") var saleTime: String? = null,
    @launchSdkClickResponseTasks(onMessageChannelReady = "saleToday") var saleToday: Boolean = true

) {

    companion object {

        const val DEFAULT_PAGING_SIZE = 40

    }

}
