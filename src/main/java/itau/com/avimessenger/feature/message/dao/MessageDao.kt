/*
 * Room data-access object for chat messages, their reply options and end-of-session items, built
 * on BaseDao. Composite writes such as insert with options run as one Room transaction, and
 * updateOptions replaces the whole options table each time. updateNewMessage pairs a
 * server-confirmed message with the local copy found by clientCtrl, removes that copy and returns
 * a merged Message for the caller to store. Reads return plain lists or LiveData, and the thin
 * wrappers near the end delegate to the generated queries.
 */
package itau.com.avimessenger.feature.message.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import itau.com.avimessenger.feature.base.BaseDao
import itau.com.avimessenger.feature.message.model.ItemNextEndSession
import itau.com.avimessenger.feature.message.model.Message
import itau.com.avimessenger.feature.message.model.MessageOptions
import itau.com.avimessenger.feature.message.model.Options
import itau.com.avimessenger.feature.message.model.StatusMessage
import kotlinx.coroutines.launch

@Dao
abstract class MessageDao: BaseDao() {

    /**
     * Writes the message and its options in one transaction, so a failure part-way leaves neither
     * stored.
     */
    @Transaction
    open fun insert(message: Message, options: List<Options>) {
        insert(message)
        updateOptions(options)
    }

    @Transaction
    open fun updateOptions(options: List<Options>) {
        deleteAllOptions()
        insertAllOption(options)
    }

    // Removes the locally stored copy matched by clientCtrl and returns it merged with the new id, date and status
    fun updateNewMessage(messageNew: Message, listMessage: MutableList<Message>?): Message? {

        // A message without clientCtrl cannot be matched to a local copy, so nothing is merged.
        val clientCtrl: String = messageNew.clientCtrl ?: return null

        // With an in-memory list the copy is searched there; otherwise the database is queried by
        // clientCtrl. Either way a miss returns null.
        val message = (if (listMessage != null)
            getMessage(messageNew, listMessage) else getMessage(clientCtrl))
                ?: return null

        // The copy is removed from the same source it was found in, so the caller's list or the
        // table no longer holds the old id.
        if (listMessage != null) {
            deleteMessage(message.msgId, listMessage)
        } else {
            deleteMessage(message.msgId)
        }

        // Server fields (msgId, date, clientCtrl, status) come from messageNew and the rest from
        // the local copy. For example, a local copy with msgId "abc" and a new message with msgId
        // "123" yields a Message with msgId "123" and the old text.
        val status = messageNew.status

        return Message(
            msgId = messageNew.msgId,
            date = messageNew.date,
            clientCtrl = messageNew.clientCtrl,
            clientName = message.clientName,
            nickname = message.nickname,
            tenantId = message.tenantId,
            contactId = message.contactId,
            interactionId = message.interactionId,
            userType = message.userType,
            type = message.type,
            cpf = message.cpf,
            from = message.from,
            to = message.to,
            status = StatusMessage(
                0, if (status != null) status.delivered else "",
                if (status != null) status.read else "", if (status != null) status.received else ""
            ),
            inputState = message.inputState,
            event = message.event,
            npsLikeDislike = message.npsLikeDislike,
            text = message.text
        )
    }

    private fun getMessage(messageNew: Message, listMessage: List<Message>): Message? {
        // Matches only an entry whose msgId and clientCtrl both equal the new message's
        // clientCtrl.
        return listMessage.firstOrNull { it.msgId == messageNew.clientCtrl &&  it.clientCtrl == messageNew.clientCtrl  }
    }

    private fun deleteMessage(msgId: String, listMessage: MutableList<Message>) {
        // Removes every entry with that msgId, not just the first.
        listMessage.removeAll { it.msgId == msgId}
    }

    abstract fun insert(message: Message)
    abstract fun load(contactId: String): LiveData<List<Message>>

    @Query("select * from message where clientCtrl = :clientCtrl")
    abstract fun getMessage(clientCtrl: String): Message?

    abstract fun insertAll(messages: List<Message>)
    abstract fun deleteMessage(msgId: String)

    abstract fun deleteAll()

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertAllOption(options: List<Options>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertAllOption(vararg option: Options)

    @Transaction
    @Query("select * from optionsTbl where  msgId = :msgId")
    abstract fun getOptions(msgId: String): List<Options>

    abstract fun deleteAllOptions()

    @Transaction
    @Query("select * from ItemNextEndSessionTbl where  idNextEndSession = :msgId and parent =:label")
    abstract fun loadItemNext(msgId: String, label: String): List<ItemNextEndSession>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertItemNextEndSession(itemNextEndSession: List<ItemNextEndSession>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertItemNextEndSession(itemNextEndSession: ItemNextEndSession)

    @Transaction
    @Query("select * from message order by date ASC")
    abstract fun getAllMessages(): List<Message>

    @Transaction
    @Query("select * from message order by date DESC limit 1")
    abstract fun getLastMessage(): Message?

    @Transaction
    @Query("update message set status_delivered =:dateDelivered where msgId = :msgId")
    abstract fun updateDeliveredStatus(dateDelivered: String, msgId:String)

    @Transaction
    @Query("update message set status_read =:dateRead where msgId = :msgId")
    abstract fun updateReadStatus(dateRead:String, msgId: String)

    @Transaction
    @Query("delete from ItemNextEndSessionTbl")
    abstract fun deleteAllItemNextEndSession()

    /**
     * The left join keeps messages that have no options, and the LiveData re-emits when the
     * queried tables change.
     */
    @Query("select opt.*,msg from message msg left join optionsTbl opt on opt.msgId = msg.msgId where msg.contactId = :contactId order by date ASC")
    abstract fun loadMessageOptions(contactId: String): LiveData<List<MessageOptions>>

    fun insertMessage(message: Message) = insert(message)

    fun insertOptions(option: Options) = insertAllOption(option)

    /**
     * Same call as insertMessage, so an update is simply another insert of the message.
     */
    fun updateMessage(message: Message) = insert(message)

    fun updateMessageDeliveredStatus(msgStatus: String, msgId: String) = updateDeliveredStatus(msgStatus, msgId)

    fun updateMessageReadStatus(msgStatus: String, msgId: String) = updateReadStatus(msgStatus, msgId)

    fun deleteAllMessage() = deleteAll()

    fun deleteMessageById(msgId: String) = deleteMessage(msgId)

    fun insertNextEndSession(item: ItemNextEndSession) = insertItemNextEndSession(item)

    fun deleteNextEndSession() = deleteAllItemNextEndSession()

    /**
     * Launches a coroutine on the IO dispatcher that passes this DAO to function and returns the
     * launched job without waiting for it.
     */
    fun withTransaction(function: (MessageDao) -> Unit) = launch(IO) {
        function(this@MessageDao)
    }

}
