/*
 * Supplies a ContactRepository wired to the socket, the contact mapper and the database wrapper,
 * all taken from the locators listed in dependencyList. initInstancesSuccessfuly stores one
 * instance, and every read of contactRepository returns it until clearInstances drops it. Reads
 * outside that window each get a fresh repository.
 */
package itau.com.avimessenger.feature.contact.di

import itau.com.avimessenger.db.di.MessengerDBServiceLocator
import itau.com.avimessenger.di.base.ChatServiceLocator
import itau.com.avimessenger.feature.contact.repository.ContactRepository
import itau.com.avimessenger.feature.di.MapperServiceLocator
import itau.com.avimessenger.socket.di.AppSocketServiceLocator

/**
 * Holds the contact repository, built from the socket, the contact mapper and the database
 * wrapper. Before init, or after clear, each read builds a new, unstored one.
 */
object ContactServiceLocator : ChatServiceLocator() {

    private var contactRepositoryCleanable: ContactRepository? = null

    val contactRepository: ContactRepository
        get() = contactRepositoryCleanable ?: createContactRepository()

    private fun createContactRepository() = ContactRepository(
        appSocket = AppSocketServiceLocator.appSocket,
        contactMapper = MapperServiceLocator.contactMapper,
        messengerDbWrapper = MessengerDBServiceLocator.getMessengerDbWrapperDataBase()
    )

    override fun dependencyList(): List<ChatServiceLocator> = listOf(
        MessengerDBServiceLocator,
        AppSocketServiceLocator,
        MapperServiceLocator
    )

    /**
     * Returns false and keeps the earlier field value when building throws, so a failed first init
     * leaves every read building a fresh repository.
     */
    override fun initInstancesSuccessfuly(): Boolean =
        try {
            contactRepositoryCleanable = createContactRepository()
            true
        } catch (throwable: Throwable) {
            throwable.printStackTrace()
            false
        }

    override fun clearInstances() {
        contactRepositoryCleanable = null
    }
}
