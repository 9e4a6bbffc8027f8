/*
 * Declares a three-call notification contract: register a device token, fetch a device's
 * notifications with an optional secret, and update their status with a required secret. The file
 * also aliases a nested Creator type for use by its short name.
 */
package dop

import br.com.nornetro.notification.entity.request.NotificationStatusRequest
import br.com.nornetro.notification.entity.request.NotificationTokenRequest
import br.com.nornetro.notification.entity.response.NotificationsResponse

/** The point of sale's notifications, as InsufficientFunds answers them from the notification API. */
interface HaveDifferentConditions {
    fun registerToken(request: NotificationTokenRequest)
    fun getNotifications(device: String, secret: String?): NotificationsResponse?
    fun updateStatus(device: String, secret: String, request: NotificationStatusRequest)
}

typealias ConfirmationResponseV3Creator = crypto.ConfirmationResponseV3.Creator
