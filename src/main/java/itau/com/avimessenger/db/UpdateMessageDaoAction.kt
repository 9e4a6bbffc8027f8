/*
 * Lets the DAO combine an incoming message with the wrapper's current list, then stores any
 * returned row either through the DAO or in the in-memory list.
 */
package itau.com.avimessenger.db

import itau.com.avimessenger.feature.message.dao.MessageDao
import itau.com.avimessenger.feature.message.model.Message

class UpdateMessageDaoAction(
    private val message: Message,
    private val wrapper: MessengerDbWrapper
) : (MessageDao) -> Unit {
    override fun invoke(msgDao: MessageDao) {
        // A null result from updateNewMessage means nothing is stored.
        msgDao.updateNewMessage(message, wrapper.listMessage.value as MutableList<Message>?)?.let { row ->
            if (wrapper.roomDatabaseEnabled) {
                // When roomDatabaseEnabled is true, the row is persisted through the DAO.
                msgDao.insert(row)
            } else {
                // Otherwise the row is appended to the in-memory list, which starts as a one-item
                // list if it is null.
                wrapper.listMessage.postValue(
                        (wrapper.listMessage.value?.plus(row) ?: mutableListOf(row)).toMutableList()
                )
            }
        }
    }
}
