/*
 * Keeps the messenger's subjects, contacts, welcome texts, messages, options and end-session items
 * either in Room DAOs or in in-memory LiveData, choosing one path per call from a flag read once
 * when the object is built. Writers either hand data to a DAO, often inside withTransaction, or
 * replace the matching in-memory list with a new copy. Readers return the DAO result, a
 * NetworkBoundResource built over a DAO query, or the in-memory LiveData. One instance is shared
 * through getInstance, and clear resets only the in-memory side.
 */
package itau.com.avimessenger.db

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import itau.com.avimessenger.builder.ChatMessenger
import itau.com.avimessenger.feature.base.BaseDao
import itau.com.avimessenger.feature.contact.dao.ContactDao
import itau.com.avimessenger.feature.contact.dao.WelcomeDao
import itau.com.avimessenger.feature.contact.model.data.Contact
import itau.com.avimessenger.feature.contact.model.data.Welcome
import itau.com.avimessenger.feature.message.dao.MessageDao
import itau.com.avimessenger.feature.message.model.ItemNextEndSession
import itau.com.avimessenger.feature.message.model.Message
import itau.com.avimessenger.feature.message.model.MessageOptions
import itau.com.avimessenger.feature.message.model.Options
import itau.com.avimessenger.feature.subject.dao.SubjectDao
import itau.com.avimessenger.feature.subject.model.ItemNextSubject
import itau.com.avimessenger.feature.subject.model.Subject
import itau.com.avimessenger.socket.repository.NetworkBoundResource
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class MessengerDbWrapper(
    private val subjectDao: SubjectDao?,
    private val contactDao: ContactDao?,
    private val welcomeDao: WelcomeDao?,
    private val messageDao: MessageDao?
): BaseDao() {

  //live data to capture message list
  internal val listMessage = MutableLiveData<List<Message>>()

  //live data to capture subject list
  private val listSubject = MutableLiveData<List<Subject>>()

  //live data to capture item next subject list
  private val listNextSubject = MutableLiveData<List<ItemNextSubject>>()

  //live data to capture contact list
  private val listContact = MutableLiveData<List<Contact>>()

  //live data to capture options list
  private val listOptions = MutableLiveData<List<Options>>()

  //live data to capture welcome list
  private val listWelcome = MutableLiveData<List<Welcome>>()

  //item next end session list kept in memory
  private val listNextEndSession = mutableListOf<ItemNextEndSession>()

  /**
   * Output holder reused by every getListMessageOptions call, so all observers of that result see
   * the latest combined list from any call.
   */
  private val liveDataMessageOptions = MutableLiveData<List<MessageOptions>>()

  /**
   * Holds the last in-memory welcome of type "subject". The same object is returned on every call.
   */
  private val liveDataWelcomeSubject = MutableLiveData<Welcome>()

  private val liveDataWelcomeContact = MutableLiveData<Welcome>()

  /**
   * Read once at construction, so a later change to ChatMessenger.toggleRoomDatabase does not move
   * an existing instance to the other store.
   */
  internal val roomDatabaseEnabled = ChatMessenger.toggleRoomDatabase

  fun updateListSubject(subjects: List<Subject>) {
    if (!roomDatabaseEnabled) {
      listSubject.postValue(subjects)
    } else {
      subjectDao?.updateSubjects(subjects)
    }
  }

  fun getListSubject(): LiveData<List<Subject>> {
    return if (roomDatabaseEnabled) {
      return object : NetworkBoundResource<List<Subject>, List<Subject>>() {
        override fun loadFromDb(): LiveData<List<Subject>>? {
          return subjectDao?.loadSubjects()
        }
      }.asLiveData()

    } else {
      listSubject
    }
  }

  fun updateListNextSubject(subjects: List<ItemNextSubject>) {
    if (roomDatabaseEnabled) {
      subjectDao?.updateItemNextSubjects(subjects)
    } else {
      listNextSubject.postValue(subjects)
    }
  }

  /**
   * The in-memory branch filters the current value. A postValue from updateListNextSubject shows
   * up here only after it has been dispatched, and a null value gives null rather than an empty
   * list.
   */
  fun getListNextSubject(subjectId: String): List<ItemNextSubject>? {
    if (!roomDatabaseEnabled) {
      return listNextSubject.value?.filter {
        it.subjectId == subjectId
      }

    } else {
      return subjectDao?.loadItemNext(subjectId)
    }
  }

  fun updateListContact(contacts: List<Contact>) {
    if (roomDatabaseEnabled) {
       contactDao?.updateContacts(contacts)
    } else {
      listContact.postValue(contacts)
    }
  }

  fun getListContact(): LiveData<List<Contact>> {
    return if (roomDatabaseEnabled) {
      return object : NetworkBoundResource<List<Contact>, List<Contact>>() {
        override fun loadFromDb(): LiveData<List<Contact>>? {
          return contactDao?.load()
        }
      }.asLiveData()

    } else {
      listContact
    }
  }

  /**
   * In memory, idContact is compared as a string. If several contacts match, findLast returns the
   * last one.
   */
  fun getContactById(contactId: String): Contact? {
    return if (roomDatabaseEnabled) {
      contactDao?.getContact(contactId)
    } else {
      listContact.value?.findLast { c -> c.idContact.toString() == contactId }
    }
  }

  fun insertWelcome(welcome: Welcome) {
    if (roomDatabaseEnabled) {
      welcomeDao?.insertWelcome(welcome)

    } else {
      // Appends without checking duplicates, so a second welcome of the same type is kept beside
      // the first.
      val list = listWelcome.value?.plus(welcome) ?: mutableListOf(welcome)
      listWelcome.postValue(list.toMutableList())

    }
  }

  fun getWelcomeToSubject(): LiveData<Welcome> {
    return if (roomDatabaseEnabled) {
      object : NetworkBoundResource<Welcome, Welcome>() {
        override fun loadFromDb(): LiveData<Welcome>? {
          return welcomeDao?.loadWelcomeToSubject()
        }
      }.asLiveData()
    } else {
      // Each match is assigned in turn, so the last "subject" welcome in the list is what
      // observers end up holding. LiveData.setValue must run on the main thread. The value is
      // taken only when this is called, so later inserts do not refresh it.
      listWelcome.value?.filter { it.type == "subject" }?.forEach {
        liveDataWelcomeSubject.value = it
      }
      liveDataWelcomeSubject
    }
  }

  fun getWelcomeToContact(): LiveData<Welcome> {
    return if (!roomDatabaseEnabled) {
      listWelcome.value?.filter { it.type == "contact" }?.forEach {
        liveDataWelcomeContact.value = it
      }
      liveDataWelcomeContact

    } else {
      object : NetworkBoundResource<Welcome, Welcome>() {
        override fun loadFromDb(): LiveData<Welcome>? {
          return welcomeDao?.loadWelcomeToContact()
        }
      }.asLiveData()
    }
  }

  fun insertListMessage(messages: List<Message>) {
    if (!roomDatabaseEnabled) {
      launchIO {
        listMessage.run {
          // Copies the list before adding so that the assigned value is a new list instance rather
          // than the one observers already hold.
          val temp: MutableList<Message> = value?.toMutableList() ?: ArrayList()
          temp.addAll(messages)
          value = temp
        }
      }
    } else {
      messageDao?.withTransaction {
        messages.forEach { message ->
          messageDao.insertMessage(message)
        }
      }
    }
  }

  /**
   * In Room the options are written before the message, all inside one transaction.
   */
  fun insertMessage(message: Message, options: List<Options>) {
    if (roomDatabaseEnabled) {
      messageDao?.withTransaction {
        options.forEach {
          messageDao.insertOptions(it)
        }
        messageDao.insertMessage(message)
      }
    } else {
      launchIO {
        listOptions.run {
          // Options already stored for this msgId are dropped before the new ones are added. For
          // example, old options o1 and o2 for message m are replaced by o3 when insertMessage(m,
          // [o3]) runs. The message itself is appended without a duplicate check.
          val tempOption: MutableList<Options> = value?.filter { it.optionsMsgId != message.msgId }?.toMutableList() ?: ArrayList()
          tempOption.addAll(options)
          value = tempOption
        }
        listMessage.run {
          val temp: MutableList<Message> = value?.toMutableList() ?: ArrayList()
          temp.add(message)
          value = temp
        }
      }
    }
  }

  fun updateMessage(message: Message) {
    if (roomDatabaseEnabled) {
      messageDao?.withTransaction {
        messageDao.updateMessage(message)
      }
    } else {
      launchIO {
        listMessage.run {
          // Every entry with the same msgId is removed and the new one is appended, so the updated
          // message moves to the end of the list and getLastMessage returns it.
          val temp: MutableList<Message> = value?.filter { it.msgId != message.msgId }?.toMutableList() ?: ArrayList()
          temp.add(message)
          value = temp
        }
      }
    }
  }

  fun updateMessageDeliveredStatus(msgId: String, msgStatus: String) {
    if (roomDatabaseEnabled) {
      messageDao?.withTransaction {
        messageDao.updateMessageDeliveredStatus(msgStatus, msgId)
      }
    } else {
      launchIO {
        // The status object of the last matching message is changed in place. Assigning a copied
        // list then makes observers receive a change notification. If status is null, nothing is
        // changed but the list is still reassigned.
        listMessage.value?.lastOrNull { it.msgId == msgId }?.let { message ->
          message.status?.delivered = msgStatus
          listMessage.value = listMessage.value?.toMutableList()
        }
      }
    }
  }

  fun updateMessageReadStatus(msgId: String, msgStatus: String) {
    if (roomDatabaseEnabled) {
      messageDao?.withTransaction {
        messageDao.updateMessageReadStatus(msgStatus, msgId)
      }
    } else {
      launchIO {
        listMessage.value?.lastOrNull { it.msgId == msgId }?.let { message ->
          message.status?.read = msgStatus
          listMessage.value = listMessage.value?.toMutableList()
        }
      }
    }
  }

  fun deleteAllMessage() {
    if (roomDatabaseEnabled) {
      messageDao?.withTransaction {
        messageDao.deleteAllMessage()
      }
    } else {
      // This uses postValue directly instead of launchIO, so it is not queued behind launchIO
      // blocks.
      listMessage.postValue(ArrayList())
    }
  }

  fun deleteMessageById(messageId: String) {
    if (roomDatabaseEnabled) {
      messageDao?.withTransaction {
        messageDao.deleteMessageById(messageId)
      }
    } else {
      launchIO {
        // If the current value is null, let is skipped and the list stays null.
        listMessage.value?.filter { message -> message.msgId != messageId }?.toMutableList()?.let { message ->
          listMessage.value = message
        }
      }
    }
  }

  fun getLastMessage() : Message? {
    return if (roomDatabaseEnabled) {
        messageDao?.getLastMessage()
    } else {
      listMessage.value?.lastOrNull()
    }
  }

  /**
   * Checks only the in-memory list, whatever the flag says, so with Room enabled it reflects only
   * what was put in listMessage.
   */
  internal fun messageAlreadyExists(msgId: String) : Boolean {
    return listMessage.value?.any { it.msgId == msgId } ?: false
  }

  internal fun updateListOptions(options: List<Options>) {
    if (!roomDatabaseEnabled) {
      listOptions.postValue(options)
    } else {
      messageDao?.updateOptions(options)
    }
  }

  /**
   * Both branches write into the shared liveDataMessageOptions and return it from switchMap. With
   * Room and a null messageDao, loadFromDb returns null.
   */
  fun getListMessageOptions(contactId: String): LiveData<List<MessageOptions>> {
    return object : NetworkBoundResource<List<MessageOptions>, List<MessageOptions>>() {
      override fun loadFromDb(): LiveData<List<MessageOptions>>? {
        return if (roomDatabaseEnabled) {
          messageDao?.let { dao ->
            dao.loadMessageOptions(contactId).switchMap {
              val list = mutableListOf<MessageOptions>()
              list.addAll(it)
              liveDataMessageOptions.postValue(list)
              return@switchMap liveDataMessageOptions
            }
          }
        } else {
          // The in-memory result is rebuilt only when listMessage changes, so a change to
          // listOptions alone does not refresh it. For example, with messages A (contact 1) and B
          // (contact 2) and options x for A, asking for contact 1 yields one MessageOptions(A,
          // [x]). A message with no options gets an empty list.
          listMessage.switchMap {
            val list = mutableListOf<MessageOptions>()
            listMessage.value?.filter {
              it.contactId == contactId
            }?.forEach { message ->
              val msgOptions = listOptions.value?.filter {
                it.optionsMsgId == message.msgId
              }
              list.add(MessageOptions(message, msgOptions ?: listOf()))
            }
            liveDataMessageOptions.postValue(list)
            return@switchMap liveDataMessageOptions
          }
        }
      }
    }.asLiveData()
  }

  fun deleteAllOptions() {
    if (roomDatabaseEnabled) {
      messageDao?.withTransaction {
        messageDao.deleteAllOptions()
      }
    } else {
      listOptions.postValue(ArrayList())
    }
  }

  /**
   * In-memory items are plain list entries that observers are not told about, and duplicates are
   * kept.
   */
  fun insertNextEndSession(items: List<ItemNextEndSession>) {
    if (!roomDatabaseEnabled) {
      listNextEndSession.addAll(items)
    } else {
      messageDao?.withTransaction {
        items.forEach { item ->
          messageDao.insertNextEndSession(item)
        }
      }
    }
  }

  fun getNextEndSession(msgId: String, msgLabel: String): List<ItemNextEndSession>? {
    return if (!roomDatabaseEnabled) {
      listNextEndSession.filter {
        it.msgId == msgId && it.label == msgLabel
      }
    } else {
      messageDao?.loadItemNext(msgId, msgLabel)
    }
  }

  fun deleteNextEndSession() {
    if (!roomDatabaseEnabled) {
      // In memory, clearing the end-session items also empties listOptions.
      listOptions.postValue(ArrayList())
      listNextEndSession.clear()
    } else {
      messageDao?.withTransaction {
        messageDao.deleteNextEndSession()
      }
    }
  }

  /**
   * Resets only the in-memory holders, including the shared message-options output. Room tables
   * are not touched.
   */
  fun clear() {
    listSubject.postValue(ArrayList())
    listNextSubject.postValue(ArrayList())
    listContact.postValue(ArrayList())
    listMessage.postValue(ArrayList())
    listOptions.postValue(ArrayList())
    listWelcome.postValue(ArrayList())
    liveDataMessageOptions.postValue(ArrayList())
    listNextEndSession.clear()
  }

  // Runs the given block on the main thread of this scope, one block after another, so each
  // in-memory change reads the list the one before it set
  private fun launchIO(function: MessengerDbWrapper.() -> Unit): Job {
    return launch {
      function(this@MessengerDbWrapper)
    }
  }

  companion object {

    /**
     * Volatile so that a thread reading instance sees a write made inside the synchronized block.
     */
    @Volatile
    private var instance: MessengerDbWrapper? = null

    /**
     * Only the DAOs passed on the first call are used. Later calls return the existing instance
     * and ignore their arguments.
     */
    fun getInstance(
        subjectDao: SubjectDao?,
        contactDao: ContactDao?,
        welcomeDao: WelcomeDao?,
        messageDao: MessageDao?): MessengerDbWrapper {
      synchronized(MessengerDbWrapper) {
        if (instance == null) {
          instance =
              MessengerDbWrapper(subjectDao, contactDao, welcomeDao, messageDao)
        }
        return instance ?: throw kotlin.NullPointerException(
            "null cannot be cast to non-null type itau.com.avimessenger.db.MessengerDbWrapper")
      }
    }
  }

}
