/*
 * Writes a delivered status for the captured message id through the DAO, and the constructor takes
 * status first, then id.
 */
package itau.com.avimessenger.db

import itau.com.avimessenger.feature.message.dao.MessageDao

class UpdateMessageDeliveredStatusDaoAction(private val status: String, private val msgId: String) :
    (MessageDao) -> Unit {
    override fun invoke(msgDao: MessageDao) {
        msgDao.updateDeliveredStatus(status, msgId)
    }
}
