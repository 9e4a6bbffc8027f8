/*
 * Deletes one message, identified by the id captured at construction, through the DAO.
 */
package itau.com.avimessenger.db

import itau.com.avimessenger.feature.message.dao.MessageDao

class DeleteMessageByIdAction(private val msgId: String) : (MessageDao) -> Unit {
    override fun invoke(msgDao: MessageDao) {
        msgDao.deleteMessage(msgId)
    }
}
