/*
 * Hosts implement startFragment, and the default methods build error or contact fragments from
 * view states and pass them to it. The error helpers configure an ErrorFragment or
 * TimeOutErrorFragment with an ErrorViewState, so a host only decides how a fragment is shown.
 */
package itau.com.avimessenger.builder.listener

import androidx.fragment.app.Fragment
import itau.com.avimessenger.feature.contact.ui.ContactFragment
import itau.com.avimessenger.feature.error.ui.ErrorFragment
import itau.com.avimessenger.feature.error.ui.timeout.TimeOutErrorFragment
import itau.com.avimessenger.feature.error.viewstate.ErrorViewState
import itau.com.avimessenger.feature.error.viewstate.TimeOutRetryViewState
import itau.com.avimessenger.util.NetworkUtil

interface FragmentListener {

    /**
     * addToBackStack defaults to true for direct callers, but every helper here passes false.
     */
    fun startFragment(fragment: Fragment, addToBackStack: Boolean = true)

    fun startUnknownErrorFragment(screenSuffix: String? = null,
                                  shouldIgnorePageview: Boolean = false) {
        startFragment(fragment = ErrorFragment
                .newInstance(errorViewState = ErrorViewState.Unknown(screenSuffix = screenSuffix),
                        shouldIgnorePageView = shouldIgnorePageview), addToBackStack = false)
    }

    fun startInvalidSessionFragment() {
        this.startFragment(fragment = ErrorFragment
                .newInstance(errorViewState = ErrorViewState.InvalidSession(),
                        shouldIgnorePageView = false), addToBackStack = false)
    }

    fun startTokenChannelInvalid(errorType: String) {
        this.startFragment(fragment = ErrorFragment
                .newInstance(errorViewState = ErrorViewState.TokenChannelInvalid(errorType = errorType),
                        shouldIgnorePageView = false), addToBackStack = false)
    }

    /**
     * There are three cases. ConnectionTimeOut shows a connection-timeout screen, and the first
     * retry reopens the contact screen in reconnect mode. After a retry has already happened, the
     * error shown depends on whether the network is up.
     */
    fun startTimeOutJoinFragment(timeOutRetryViewState: TimeOutRetryViewState) {
        startFragment(fragment = when (timeOutRetryViewState) {
            is TimeOutRetryViewState.ConnectionTimeOut -> {
                TimeOutErrorFragment.newInstance(errorViewState = ErrorViewState.ConnectionTimeout())
            }
            is TimeOutRetryViewState.FirstTimeOutRetry -> {
                ContactFragment.newInstance(isTryingToReconnect = true)
            }
            is TimeOutRetryViewState.AlreadyTimeOutRetried -> {
                // Network availability is read at the moment the fragment is built.
                TimeOutErrorFragment.newInstance(errorViewState = when (NetworkUtil.isAvailable) {
                    true -> {
                        ErrorViewState.Timeout()
                    }
                    false -> {
                        ErrorViewState.TimeoutNoConnection()
                    }
                })
            }
        }, addToBackStack = false)
    }
}
