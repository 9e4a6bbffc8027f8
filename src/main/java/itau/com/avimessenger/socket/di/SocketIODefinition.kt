/*
 * Creates the Socket.IO client connection. It copies reconnection, timeout and transport settings
 * from the chat toggle and attaches the optional extra headers. It then applies security options
 * and returns a socket that is already connecting to the environment's server URL.
 */
package itau.com.avimessenger.socket.di

import io.socket.client.IO
import io.socket.client.Socket as SocketConnection

import itau.com.avimessenger.builder.ChatMessenger
import itau.com.avimessenger.security.SecurityUtil
import itau.com.avimessenger.toggle.ChatToggle
import itau.com.avimessenger.util.NetworkUtil

import java.net.URISyntaxException

internal object SocketIODefinition {

    @Throws(URISyntaxException::class)
    fun create(toggle: ChatToggle): SocketConnection {
        val socketOptions: IO.Options = IO.Options()

        val server = ChatMessenger.urlEnvironment
        socketOptions.forceNew = toggle.forceNew
        socketOptions.reconnection = toggle.reconnection
        socketOptions.timeout = toggle.timeout
        socketOptions.reconnectionDelay = toggle.reconnectionDelay
        // The toggle holds a list, but the options field expects an array.
        socketOptions.transports = toggle.transports.toTypedArray()
        socketOptions.reconnectionAttempts = toggle.reconnectionAttempts
        socketOptions.randomizationFactor = toggle.randomizationFactor
        socketOptions.reconnectionDelayMax = toggle.reconnectionDelayMax
        socketOptions.extraHeaders = ExtraHeaderUtils.getExtraHeaders(toggle.isExtraHeadersEnabled)

        // Applied after every toggle value, so any option it sets takes precedence over those
        // above.
        SecurityUtil.setupOptionsForSecurity(socketOptions)

        // Calling connect() here means the caller receives a socket that is already connecting,
        // not an idle one.
        return IO.socket(
            NetworkUtil.getServerUrl(server),
            socketOptions
        ).connect()
    }
}
