/*
 * Fetches the access token from ChatMessenger, reports failures, and returns the response
 * unchanged. A Success whose token is null or empty and any Error both go through trackError,
 * which logs an analytics error and notifies the optional error listener. An Error also stores its
 * cause in MessengerSession.lastError first. Disabled has no side effects.
 */
package itau.com.avimessenger.util

import itau.com.avimessenger.builder.ChatMessenger
import itau.com.avimessenger.feature.base.ToggleTokenFlow
import itau.com.avimessenger.util.analytics.AnalyticsUtil

object TokenUtil {

    private const val ANALYTIVS_PAGE_TOKEN_CLOUD_AUTH_EXCEPTION = "CloudAuthException"
    private const val ANALYTICS_PAGE_TOKEN_NO_CHANNEL = "Erro:TokenErroNoCanal"
    private const val ANALYTICS_ACTION_CHAT = "Chat"

    fun getAccessToken(): ToggleTokenFlow {
        val response = ChatMessenger.accessTokenFlow()
        when (response) {
            is ToggleTokenFlow.Success -> {
                if (response.accessToken.isNullOrEmpty()) {
                    trackError()
                }
            }

            is ToggleTokenFlow.Error -> {
                // Stored before trackError runs, so the listener notified there can already read
                // the cause.
                MessengerSession.lastError = response.errorCause
                trackError()
            }

            is ToggleTokenFlow.Disabled -> Unit
        }

        return response
    }

    private fun trackError() {
        AnalyticsUtil.trackError(
            ANALYTICS_PAGE_TOKEN_NO_CHANNEL,
            ANALYTICS_ACTION_CHAT
        )
        // Skipped silently when no error listener is set.
        ChatMessenger.eventListenerError?.onTokenInvalid(
            ANALYTIVS_PAGE_TOKEN_CLOUD_AUTH_EXCEPTION
        )
    }
}
