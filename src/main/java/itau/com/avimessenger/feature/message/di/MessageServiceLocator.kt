/*
 * Supplies the message feature's ExternalUrlMapper and MessageRepository. initInstancesSuccessfuly
 * builds both once, from the stored application context and from the socket, mapper and database
 * locators named in dependencyList, and keeps them in the cleanable fields. When those fields are
 * set, the getters return the cached instances; otherwise they build a new instance on every call
 * without storing it. clearInstances empties the fields, which sends the getters back to that
 * build-per-call path.
 */
package itau.com.avimessenger.feature.message.di

import android.content.Context
import itau.com.avimessenger.builder.ContextApplication
import itau.com.avimessenger.db.di.MessengerDBServiceLocator
import itau.com.avimessenger.di.base.ChatServiceLocator
import itau.com.avimessenger.feature.di.MapperServiceLocator
import itau.com.avimessenger.feature.message.mapper.ExternalUrlMapper
import itau.com.avimessenger.feature.message.repository.MessageRepository
import itau.com.avimessenger.socket.di.AppSocketServiceLocator

object MessageServiceLocator: ChatServiceLocator() {

    /**
     * Read once, when the object is first initialized. If the application context was null at that
     * moment it stays null, and every path that needs it throws IllegalArgumentException from
     * requireNotNull.
     */
    private var context: Context? = ContextApplication.applicationContext?.get()

    internal fun getExternalUrlMapper(): ExternalUrlMapper {
        return externalUrlMapperCleanable ?: requireNotNull(context)
                .let { ExternalUrlMapper(context = it) }

    }

    fun getMessageRepository(): MessageRepository {
        // The return inside run exits getMessageRepository directly with the freshly built
        // repository, which is not kept in messageRepositoryCleanable.
        return messageRepositoryCleanable ?: run {
            val appSocket = AppSocketServiceLocator.appSocket
            val messageMapper = MapperServiceLocator.messageMapper
            val messengerDbWrapperDataBase = MessengerDBServiceLocator.getMessengerDbWrapperDataBase()
            return MessageRepository(
                    appSocket = appSocket,
                    messageMapper = messageMapper,
                    messengerDbWrapper = messengerDbWrapperDataBase
            )
        }
    }

    // #region Internal -----------------------------------------------------------------------

    private var messageRepositoryCleanable: MessageRepository? = null
    private var externalUrlMapperCleanable: ExternalUrlMapper? = null

    override fun dependencyList(): List<ChatServiceLocator> = listOf(
            AppSocketServiceLocator,
            MapperServiceLocator,
            MessengerDBServiceLocator
    )

    /**
     * Any Throwable, including the IllegalArgumentException from a null context, is printed and
     * reported as false. The mapper field may already be set when the later repository
     * construction throws.
     */
    override fun initInstancesSuccessfuly(): Boolean {
        return try {
            externalUrlMapperCleanable = ExternalUrlMapper(context = requireNotNull(context))

            val appSocket = AppSocketServiceLocator.appSocket
            val messageMapper = MapperServiceLocator.messageMapper
            val messengerDbWrapperDataBase = MessengerDBServiceLocator.getMessengerDbWrapperDataBase()
            messageRepositoryCleanable = MessageRepository(
                    appSocket = appSocket,
                    messageMapper = messageMapper,
                    messengerDbWrapper = messengerDbWrapperDataBase
            )
            return true
        } catch (tr: Throwable) {
            tr.printStackTrace()
            return false
        }

    }

    override fun clearInstances() {
        externalUrlMapperCleanable = null
        messageRepositoryCleanable = null
    }

    // #endregion ----------------------------------------------------------------------------

}
