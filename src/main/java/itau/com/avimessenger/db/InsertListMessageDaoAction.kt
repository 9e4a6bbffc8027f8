/*
 * Bulk-inserts the list of messages captured at construction into storage with a single DAO
 * insertAll call.
 */
package itau.com.avimessenger.db

import itau.com.avimessenger.feature.message.dao.MessageDao
import itau.com.avimessenger.feature.message.model.Message

class InsertListMessageDaoAction(private val messages: List<Message>) : (MessageDao) -> Unit {
    override fun invoke(msgDao: MessageDao) {
        msgDao.insertAll(messages)
    }
}
