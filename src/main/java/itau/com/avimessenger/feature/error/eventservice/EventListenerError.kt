package itau.com.avimessenger.feature.error.eventservice

import itau.com.avimessenger.R
import itau.com.avimessenger.feature.error.viewstate.TimeOutRetryViewState

/**
 * The `onTokenInvalid` method receives an optional error parameter of type String, which indicates the type of token invalid.
 *
 * The `onInvalidSession` method does not receive any parameters and should implement the logic to be executed when an invalid session is detected.
 *
 * The `onTimeOutJoin` method receives a parameter of type TimeOutRetryViewState, which represents the timeout view.
 *
 * The `onUnknownError` method does not receive any parameters and is called for errors of unknown type.
 *
 * The `errorImage` property of type Int is defined for further usage.
 */
interface EventListenerError {

    fun onTokenInvalid(errorType: String?) {}

    fun onInvalidSession() {}

    fun onTimeOutJoin(timeOutRetryViewState: TimeOutRetryViewState) {}

    fun onUnknownError() {}

    val errorImage: Int
        get() = R.mipmap.ilustra_farol

}
