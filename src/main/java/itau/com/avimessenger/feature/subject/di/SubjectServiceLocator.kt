/*
 * Provides the SubjectRepository, built from the messenger database wrapper and the app socket
 * held by two other locators. initInstancesSuccessfuly creates and caches the repository.
 * clearInstances drops it. getSubjectRepository returns the cached one or builds a throwaway.
 */
package itau.com.avimessenger.feature.subject.di

import itau.com.avimessenger.db.di.MessengerDBServiceLocator
import itau.com.avimessenger.di.base.ChatServiceLocator
import itau.com.avimessenger.feature.subject.repository.SubjectRepository
import itau.com.avimessenger.socket.di.AppSocketServiceLocator

object SubjectServiceLocator: ChatServiceLocator() {
    override fun dependencyList(): List<ChatServiceLocator> {
        // Names the locators whose instances this one reads while building the repository.
        return listOf(MessengerDBServiceLocator, AppSocketServiceLocator)
    }

    override fun clearInstances() {
        subjectRepositoryCleanable = null
    }

    /**
     * Any Throwable from building the repository is printed and reported as false. The cached
     * field then keeps whatever value it held before.
     */
    override fun initInstancesSuccessfuly(): Boolean =
            try {
                subjectRepositoryCleanable =
                        SubjectRepository(
                                MessengerDBServiceLocator.getMessengerDbWrapperDataBase(),
                                AppSocketServiceLocator.appSocket)
                true
            } catch (t: Throwable) {
                t.printStackTrace()
                false
            }

    private var subjectRepositoryCleanable: SubjectRepository? = null

    // When no instance was initialized, a new repository is built and returned without being stored.
    fun getSubjectRepository(): SubjectRepository = subjectRepositoryCleanable ?: run {
                val messengerDbWrapper = MessengerDBServiceLocator.getMessengerDbWrapperDataBase()
                // The socket may be null here, and the repository is built with it anyway.
                val appSocket = AppSocketServiceLocator.appSocket
                SubjectRepository(messengerDbWrapper, appSocket)
            }
}
