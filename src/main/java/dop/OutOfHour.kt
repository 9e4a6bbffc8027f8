/*
 * Declares the HTTP endpoints for notifications: associating a token, fetching one page of
 * notifications for a pv, and updating one solicitation's status; each call returns a pauseSending
 * of its body type.
 */
package dop

import br.com.nornetro.notification.entity.request.NotificationStatusRequest
import br.com.nornetro.notification.entity.request.NotificationTokenRequest
import br.com.nornetro.notification.entity.response.NotificationsResponse

interface OutOfHour {

    @POST("v1/notification/pv/associar")
    fun associateToken(@Body request: NotificationTokenRequest): pauseSending<Unit>

    @GET("v1/notification/pv/{pv}")
    fun getNotifications(
        @Path("pv") pv: String,
        @Query("page") page: String
    ): pauseSending<NotificationsResponse>

    @PUT("v1/notification/pv/{pv}/solicitation/{idSolicitation}")
    fun updateSolicitationStatus(
        @Path("pv") pv: String,
        @Path("idSolicitation") idSolicitation: String,
        @Body request: NotificationStatusRequest
    ): pauseSending<Unit>
}
