/*
 * Counts down 60 seconds in one-second ticks, publishing a plural remaining-time string and a
 * formatted resend message to the view model on each tick, and clearing its timer-running flag
 * when finished.
 */
package dop

import android.os.CountDownTimer

class ResendTimer internal constructor(private val products: PinViewModel) :
    CountDownTimer(60000, 1000) {

    override fun onTick(millisUntilFinished: Long) {
        // Integer division truncates, so 59900 ms left gives 59 seconds.
        val seconds = millisUntilFinished / 1000

        products.remainingTime().value = ResourceStrings.getQuantityString(
            products as ResourceProvider, R.plurals.seconds_remaining, seconds.toInt(), seconds)

        val fullText = ResourceStrings.getString(
            products as ResourceProvider, R.string.resend_countdown, seconds.toString().padStart(2, '0'))

        products.resendMessage().value = products.formatResendMessage(fullText)
    }

    override fun onFinish() {
        products.timerRunning().updateValue(false)
    }
}
