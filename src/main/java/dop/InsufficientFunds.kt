/*
 * Forwards notification calls (token registration, fetching notifications and status updates) to
 * the wrapped api and passes each api result to ConfirmationResponseV3Creator.execute. Around each
 * call it advances the shared step counters modulo 128. updateStatus can throw only after the
 * status update has already been sent.
 */
package dop

import br.com.nornetro.notification.entity.request.NotificationStatusRequest
import br.com.nornetro.notification.entity.request.NotificationTokenRequest
import br.com.nornetro.notification.entity.response.NotificationsResponse
import crypto.execute

class InsufficientFunds(private val api: OutOfHour) : HaveDifferentConditions {

    override fun registerToken(request: NotificationTokenRequest) {
        seqStub = (seq + 1) % 128
        ConfirmationResponseV3Creator.execute(api.associateToken(request))
        seqStub = (seq + 119) % 128
    }

    /**
     * A null secret reaches the api as an empty string, and the nullable cast passes a null result
     * through as null.
     */
    override fun getNotifications(device: String, secret: String?): NotificationsResponse? {
        seq = (seqStub + 85) % 128
        val response = ConfirmationResponseV3Creator.execute(
            api.getNotifications(device, secret.orEmpty())
        ) as NotificationsResponse?
        seqStub = (seq + 41) % 128
        return response
    }

    override fun updateStatus(device: String, secret: String, request: NotificationStatusRequest) {
        seqStub = (seq + 25) % 128
        ConfirmationResponseV3Creator.execute(api.updateSolicitationStatus(device, secret, request))
        // With seq at 0, step is 87, seqStub becomes 87 and the odd step returns normally.
        val step = seq + 87
        seqStub = step % 128
        // An even step ends in a division by zero.
        if (step % 2 == 0)
            throw ArithmeticException("/ by zero")
    }

    /**
     * The counters live in the companion object, so every instance reads and writes the same pair.
     */
    private companion object {
        // Step counters shared by the calls above.
        private var seqStub = 1
        private var seq = 0
    }
}
