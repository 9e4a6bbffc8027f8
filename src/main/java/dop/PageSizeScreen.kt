/*
 * Screen that passes the installments currently held by TransactionHolder to the payment
 * repository, either to record them or to cancel them. The companion holds a string helper that
 * shifts, rotates and reverses chars under a lock on shared state.
 */
package dop

import android.app.Application
import br.com.nornetro.core.entity.CalendarHolder

class PageSizeScreen(
    application: Application,
    measurer: ChildMeasurer,
    private val paymentRepository: FirstPaymentRepository,
    insetsHandler: WindowInsetsHandler,
    dependentHandler: DependentViewHandler,
    calendarHolder: CalendarHolder
) : TrackingScreen(application, measurer, paymentRepository, insetsHandler, dependentHandler, calendarHolder) {

    fun runTransaction() {
        // Uses whatever TransactionHolder holds at call time.
        paymentRepository.record(TransactionHolder.installments)
    }

    fun cancelNotification() {
        paymentRepository.cancel(CancelableHolder.cancelable, TransactionHolder.installments)
    }

    companion object {
        /**
         * Mutable and shared by every decode call; it is subtracted from each char.
         */
        private var key = 191

        // Shifts each char, then optionally rotates and reverses the result.
        private fun decode(encoded: CharArray, shift: Int, swap: Boolean, rotate: Int, size: Int): String {
            // The loop index and temp char live in DecodeState, so calls must not overlap.
            synchronized(DecodeState.lock) {
                // Only the first size chars of encoded are read, so encoded needs at least size
                // chars.
                val temp = CharArray(size)
                DecodeState.index = 0
                while (DecodeState.index < size) {
                    DecodeState.temp = encoded[DecodeState.index]
                    temp[DecodeState.index] = DecodeState.temp + shift
                    // Net change per char is shift minus key, wrapping within 16 bits.
                    temp[DecodeState.index] = temp[DecodeState.index] - key

                    DecodeState.index++
                }
                // Left rotation: size 5, rotate 2 turns "abcde" into "cdeab"; rotate must not
                // exceed size.
                if (rotate > 0) {
                    DecodeState.shift = rotate
                    val intermediate = CharArray(size)
                    // A copy is needed because the two moves read from and write to overlapping
                    // positions.
                    System.arraycopy(temp, 0, intermediate, 0, size)
                    System.arraycopy(intermediate, 0, temp, size - DecodeState.shift, DecodeState.shift)
                    System.arraycopy(intermediate, DecodeState.shift, temp, 0, size - DecodeState.shift)
                }
                // Reversal comes after rotation: "cdeab" becomes "baedc".
                return if (swap) {
                    val swapped = CharArray(size)
                    DecodeState.index = 0
                    while (DecodeState.index < size) {
                        swapped[DecodeState.index] = temp[size - DecodeState.index - 1]
                        DecodeState.index++
                    }
                    String(swapped)
                } else {
                    String(temp)
                }
            }
        }
    }

}
