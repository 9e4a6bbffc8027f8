/*
 * Supplies the messenger database, its four DAOs and a wrapper built from those DAOs as a
 * ChatServiceLocator with no dependencies. initInstancesSuccessfuly opens the database from the
 * application context, caches each DAO read from it, then builds the wrapper from those cached
 * DAOs; clearInstances drops all six references. Until init has run, or after a clear, each getter
 * falls back to calling MessengerDb.getInstance again, so calls still work but nothing is cached
 * here.
 */
package itau.com.avimessenger.db.di

import itau.com.avimessenger.builder.ContextApplication
import itau.com.avimessenger.db.MessengerDb
import itau.com.avimessenger.db.MessengerDbWrapper
import itau.com.avimessenger.di.base.ChatServiceLocator
import itau.com.avimessenger.feature.contact.dao.ContactDao
import itau.com.avimessenger.feature.contact.dao.WelcomeDao
import itau.com.avimessenger.feature.message.dao.MessageDao
import itau.com.avimessenger.feature.subject.dao.SubjectDao

object MessengerDBServiceLocator : ChatServiceLocator() {

    private var messengerDbCleanable: MessengerDb? = null
    private var messengerDbWrapperCleanable: MessengerDbWrapper? = null
    private var contactDaoCleanable: ContactDao? = null
    private var messageDaoCleanable: MessageDao? = null
    private var subjectDaoCleanable: SubjectDao? = null
    private var welcomeDaoCleanable: WelcomeDao? = null

    /**
     * The DAO getters chain off this with ?., so a null database gives null DAOs.
     */
    fun getMessengerDb() =
        messengerDbCleanable ?: MessengerDb.getInstance(ContextApplication.applicationContext?.get())

    fun getMessengerDbWrapperDataBase(): MessengerDbWrapper =
        messengerDbWrapperCleanable ?: MessengerDbWrapper.getInstance(
            getSubjectDao(),
            getContactDao(),
            getWelcomeDao(),
            getMessageDao()
        )

    fun getContactDao() = contactDaoCleanable ?: getMessengerDb()?.contactDao()

    fun getMessageDao() = messageDaoCleanable ?: getMessengerDb()?.messageDao()

    fun getSubjectDao() = subjectDaoCleanable ?: getMessengerDb()?.subjectDao()

    fun getWelcomeDao() = welcomeDaoCleanable ?: getMessengerDb()?.welcomeDao()

    /**
     * With no application context this returns false and sets no field; an exception partway
     * through is printed and also gives false, keeping the fields already set.
     */
    public override fun initInstancesSuccessfuly(): Boolean {
        try {
            ContextApplication.applicationContext?.get()?.let{
                messengerDbCleanable = MessengerDb.getInstance(it)
                // getMessengerDb now returns the instance cached just above, so all four DAOs come
                // from the same database object.
                contactDaoCleanable = getMessengerDb()?.contactDao()
                messageDaoCleanable = getMessengerDb()?.messageDao()
                subjectDaoCleanable = getMessengerDb()?.subjectDao()
                welcomeDaoCleanable = getMessengerDb()?.welcomeDao()
                messengerDbWrapperCleanable = MessengerDbWrapper.getInstance(
                    getSubjectDao(),
                    getContactDao(),
                    getWelcomeDao(),
                    getMessageDao()
                )
                return true
            }
            return false
        } catch (ex: Throwable) {
            ex.printStackTrace()
        }
        return false
    }

    public override fun clearInstances() {
        messengerDbWrapperCleanable = null
        messengerDbCleanable = null
        contactDaoCleanable = null
        messageDaoCleanable = null
        subjectDaoCleanable = null
        welcomeDaoCleanable = null
    }

    public override fun dependencyList(): List<ChatServiceLocator> {
        return listOf()
    }
}
