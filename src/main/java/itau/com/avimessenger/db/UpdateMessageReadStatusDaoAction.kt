/*
 * Writes a read status for the captured message id through the DAO, with the constructor taking
 * status before id.
 */
package itau.com.avimessenger.db

import itau.com.avimessenger.feature.message.dao.MessageDao

class UpdateMessageReadStatusDaoAction(private val status: String, private val msgId: String) :
    (MessageDao) -> Unit {
    override fun invoke(msgDao: MessageDao) {
        msgDao.updateReadStatus(status, msgId)
    }
}
