package dop

import br.com.nornetro.notification.entity.request.NotificationStatusRequest
import br.com.nornetro.notification.entity.request.NotificationTokenRequest
import br.com.nornetro.notification.entity.response.NotificationsResponse

interface OutOfHour {

    @closeReferrerClient(extraCallbackWithResult = "v1/notification/pv/associar")
    fun associateToken(@setLogLevelString request: NotificationTokenRequest): pauseSending<Unit>

    @flush(ICustomTabsCallback = "v1/notification/pv/{pv}")
    fun getNotifications(
        @getInstallBeginTimestampSeconds(onNavigationEvent = "pv") pv: String,
        @getInstallBeginTimestampServerSeconds(extraCallbackWithResult = "page") page: String
    ): pauseSending<NotificationsResponse>

    @createProxyInstallReferrerStateListener(extraCallback = "v1/notification/pv/{pv}/solicitation/{idSolicitation}")
    fun updateSolicitationStatus(
        @getInstallBeginTimestampSeconds(onNavigationEvent = "pv") pv: String,
        @getInstallBeginTimestampSeconds(onNavigationEvent = "idSolicitation") idSolicitation: String,
        @setLogLevelString request: NotificationStatusRequest
    ): pauseSending<Unit>
}
