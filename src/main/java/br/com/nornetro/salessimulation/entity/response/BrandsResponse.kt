package br.com.nornetro.salessimulation.entity.response

import dop.`findByOperantionType$default`
import dop.launchAttributionResponseTasks
import dop.launchSdkClickResponseTasks

@`findByOperantionType$default`
@launchAttributionResponseTasks(ICustomTabsCallback = true)
data class BrandsResponse(
    @launchSdkClickResponseTasks(onMessageChannelReady = "brands")
    val brands: List<SimulationBrand>
)
