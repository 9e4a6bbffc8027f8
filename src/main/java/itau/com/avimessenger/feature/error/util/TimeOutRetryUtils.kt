/*
 * Keeps one process-wide state that starts at FirstTimeOutRetry. updateTimeOutRetryViewState moves
 * it to AlreadyTimeOutRetried, and resetTimeOutRetryViewState moves it back.
 */
package itau.com.avimessenger.feature.error.util

import itau.com.avimessenger.feature.error.viewstate.TimeOutRetryViewState

/** Remembers whether the one automatic retry after a join timeout has been used. */
object TimeOutRetryUtils {

    var timeOutRetryViewState: TimeOutRetryViewState = TimeOutRetryViewState.FirstTimeOutRetry
        /**
         * Only the two methods below can change it.
         */
        private set

    fun updateTimeOutRetryViewState() {
        timeOutRetryViewState = TimeOutRetryViewState.AlreadyTimeOutRetried
    }

    fun resetTimeOutRetryViewState() {
        timeOutRetryViewState = TimeOutRetryViewState.FirstTimeOutRetry
    }
}
