/*
 * Runs two DAO deletes in order: all options first, then all next-end-session items.
 */
package itau.com.avimessenger.db

import itau.com.avimessenger.feature.message.dao.MessageDao

object DeleteNextEndSessionAction : (MessageDao) -> Unit {
    override fun invoke(msgDao: MessageDao) {
        msgDao.deleteAllOptions()
        msgDao.deleteAllItemNextEndSession()
    }
}
