package br.com.nornetro.entity.api.response

import br.com.nornetro.entity.sales.SalesOfDay
import dop.`findByOperantionType$default`
import dop.launchAttributionResponseTasks
import dop.launchSdkClickResponseTasks

@`findByOperantionType$default`
@launchAttributionResponseTasks(ICustomTabsCallback = true)
data class SaleResults(
    @launchSdkClickResponseTasks(onMessageChannelReady = "salesDaily") val dailySales: List<SalesOfDay>?
)
