/*
 * Builds and holds the socket stack as lazily cleared singletons. Initialization goes in a fixed
 * order: a SocketMapper built on the shared Gson, then a live connection configured from the chat
 * toggle, then the values-catcher mapper and catcher, and finally an AppSocket wired from those
 * pieces. The public getters expose the nullable backing fields, so they return null before a
 * successful init and after clearInstances.
 */
package itau.com.avimessenger.socket.di

import io.socket.client.Socket as SocketConnection

import itau.com.avimessenger.di.base.ChatServiceLocator
import itau.com.avimessenger.di.base.WithoutDependenciesServiceLocator
import itau.com.avimessenger.socket.AppSocket
import itau.com.avimessenger.socket.feature.valuecatcher.SocketValuesCatcher
import itau.com.avimessenger.socket.feature.valuecatcher.mapper.SocketValuesCatcherMapper
import itau.com.avimessenger.socket.mapper.SocketMapper
import itau.com.avimessenger.toggle.di.ToggleServiceLocator

object AppSocketServiceLocator : ChatServiceLocator() {

    /**
     * Listed because initialization reads ToggleServiceLocator.chatToggle to configure the
     * connection.
     */
    override fun dependencyList(): List<ChatServiceLocator> = listOf(
        ToggleServiceLocator,
    )

    private var appSocketCleanable: AppSocket? = null
    private var socketCleanable: SocketConnection? = null
    private var socketMapperCleanable: SocketMapper? = null
    private var socketValuesCatcherCleanable: SocketValuesCatcher? = null
    private var socketValuesCatcherMapperCleanable: SocketValuesCatcherMapper? = null

    val socketMapper: SocketMapper?
        get() = socketMapperCleanable

    val socket: SocketConnection?
        get() = socketCleanable

    val appSocket: AppSocket?
        get() = appSocketCleanable

    val socketValuesCatcher: SocketValuesCatcher?
        get() = socketValuesCatcherCleanable

    /**
     * Any Throwable, such as a URISyntaxException from SocketIODefinition.create, is printed and
     * turned into false. Fields assigned before the throw stay set. For example, if create fails,
     * socketMapper is non-null while socket stays null.
     */
    override fun initInstancesSuccessfuly(): Boolean {
        return try {
            socketMapperCleanable = SocketMapper(
                gson = WithoutDependenciesServiceLocator.gson
            )

            socketCleanable = SocketIODefinition.create(
                toggle = ToggleServiceLocator.chatToggle
            )

            socketValuesCatcherMapperCleanable = SocketValuesCatcherMapper()
            socketValuesCatcherCleanable = SocketValuesCatcher(
                socketValuesCatcherMapper = socketValuesCatcherMapperCleanable,
            )

            // Must run last: it reads the socket, socketMapper and socketValuesCatcher getters,
            // which only return the fields assigned above. Moving it earlier would hand AppSocket
            // nulls.
            appSocketCleanable = AppSocket(
                socket = socket,
                socketMapper = socketMapper,
                socketValuesCatcher = socketValuesCatcher,
            )

            true
        } catch (throwable: Throwable) {
            throwable.printStackTrace()

            false
        }
    }

    /**
     * Only drops the references held here; closing the connection opened by create is not done in
     * this method.
     */
    override fun clearInstances() {

        appSocketCleanable = null
        socketCleanable = null
        socketMapperCleanable = null
        socketValuesCatcherCleanable = null
        socketValuesCatcherMapperCleanable = null
    }
}
