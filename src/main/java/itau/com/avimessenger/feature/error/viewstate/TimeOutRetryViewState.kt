/*
 * Three singleton states; TimeOutRetryUtils only ever holds the last two, never ConnectionTimeOut.
 */
package itau.com.avimessenger.feature.error.viewstate

/** Which screen a join timeout leads to. */
sealed class TimeOutRetryViewState {
    object ConnectionTimeOut : TimeOutRetryViewState()
    object FirstTimeOutRetry : TimeOutRetryViewState()
    object AlreadyTimeOutRetried : TimeOutRetryViewState()
}
